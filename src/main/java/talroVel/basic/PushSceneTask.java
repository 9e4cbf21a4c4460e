/*
 * Deferred push: stacks the current scene on the activity, makes the given scene current, then
 * hands it to the scene manager.
 */
package talroVel.basic;

class PushSceneTask implements Runnable
{
    final BasicGameActivity activity;

    private final Scene scene;

    PushSceneTask( BasicGameActivity activity, Scene scene )
    {
        this.activity = activity;
        this.scene = scene;
    }
    
    @Override
    public void run()
    {
        // Must come before the reassignment below, or the previous scene would be lost.
        activity.sceneStack.addLast( activity.currentScene );
        activity.currentScene = this.scene;
        activity.sceneManager.switchScene( activity.currentScene );
    };
}
