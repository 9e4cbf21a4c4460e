package talroVel.basic;

import android.opengl.GLSurfaceView;
import android.os.SystemClock;

import talroVel.opengl.ImageRegistry;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the current scene on the logical canvas, y up; frame time is in ms.
 */
class GameRenderer implements GLSurfaceView.Renderer
{
    final BasicGameActivity activity;
    private long lastFrame;
    // Static like the image registry, so a Main started again in the same process uploads the
    // textures the registry still holds.
    private static boolean created;

    GameRenderer( BasicGameActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onSurfaceCreated( GL10 gl, EGLConfig config )
    {
        ImageRegistry.setGL( gl );
        // A new surface comes after a pause: the time away is not played as one frame.
        this.lastFrame = 0;
        if ( created )
        {
            // A new context has lost every texture: drop the old ids and upload again.
            ImageRegistry.unloadAll( gl );
            ImageRegistry.reloadAll( gl );
        }
        else
        {
            this.activity.getResourceManager().registerAll();
            created = true;
        }
        gl.glDisable( GL10.GL_DEPTH_TEST );
        gl.glEnable( GL10.GL_TEXTURE_2D );
        gl.glEnable( GL10.GL_BLEND );
        gl.glEnableClientState( GL10.GL_VERTEX_ARRAY );
        gl.glEnableClientState( GL10.GL_TEXTURE_COORD_ARRAY );
        gl.glClearColor( 0.0f, 0.0f, 0.0f, 1.0f );
    }

    @Override
    public void onSurfaceChanged( GL10 gl, int width, int height )
    {
        gl.glViewport( 0, 0, width, height );
        gl.glMatrixMode( GL10.GL_PROJECTION );
        gl.glLoadIdentity();
        gl.glOrthof( 0, ScreenInfo.getLogicalWidth(), 0, ScreenInfo.getLogicalHeight(), -1, 1 );
        gl.glMatrixMode( GL10.GL_MODELVIEW );
        gl.glLoadIdentity();
    }

    @Override
    public void onDrawFrame( GL10 gl )
    {
        long now = SystemClock.uptimeMillis();
        float frameTime = this.lastFrame == 0 ? 0 : now - this.lastFrame;
        this.lastFrame = now;

        // Scene switches and the Back key run here first, on the GL thread.
        this.activity.glTasks.update( frameTime );

        gl.glClear( GL10.GL_COLOR_BUFFER_BIT );
        gl.glMatrixMode( GL10.GL_MODELVIEW );
        gl.glLoadIdentity();

        Scene scene = this.activity.currentScene;
        scene.update( frameTime );
        scene.draw( gl );
    }
}
