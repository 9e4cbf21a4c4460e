/*
 * Deferred action that calls onPause on the activity's current scene when run.
 */
package talroVel.basic;

class PauseSceneTask implements Runnable
{
    final BasicGameActivity activity;

    PauseSceneTask( BasicGameActivity activity )
    {
        this.activity = activity;
    }
    
    @Override
    public void run()
    {
        activity.currentScene.onPause();
    };
}
