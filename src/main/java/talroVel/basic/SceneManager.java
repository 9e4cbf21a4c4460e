package talroVel.basic;

import talroVel.opengl.ImageRegistry;

import java.util.Iterator;

/**
 * Switches scenes on the GL thread: the old scene exits and drops the textures the new one does not
 * use, then the new scene's textures are uploaded, it loads and it enters.
 */
class SceneManager
{
    private Scene scene;

    void switchScene( Scene next )
    {
        if ( this.scene != null )
        {
            this.scene.onExit();
            this.scene.unloadTexturesExcept( next.getLoadedTextures() );
        }
        for ( Iterator i = next.getLoadedTextures().iterator(); i.hasNext(); )
        {
            ImageRegistry.reloadImage( (String)i.next() );
        }
        this.scene = next;
        next.load();
        next.onEnter();
    }
}
