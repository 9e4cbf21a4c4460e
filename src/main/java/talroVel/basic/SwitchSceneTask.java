/*
 * Deferred switch that replaces the current scene without stacking the old one, then hands the new
 * scene to the scene manager.
 */
package talroVel.basic;

class SwitchSceneTask implements Runnable
{
    final BasicGameActivity activity;

    private final Scene scene;

    SwitchSceneTask( BasicGameActivity activity, Scene scene )
    {
        this.activity = activity;
        this.scene = scene;
    }
    
    @Override
    public void run()
    {
        activity.currentScene = this.scene;
        activity.sceneManager.switchScene( this.scene );
    };
}
