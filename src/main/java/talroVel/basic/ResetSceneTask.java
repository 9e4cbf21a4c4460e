/*
 * Runnable that reloads its scene by calling load each time it runs.
 */
package talroVel.basic;

class ResetSceneTask implements Runnable
{
    final Scene scene;

    ResetSceneTask( Scene scene )
    {
        this.scene = scene;
    }

    @Override
    public void run()
    {
        this.scene.load();
    }
}
