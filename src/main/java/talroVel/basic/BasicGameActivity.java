/*
 * Base Android activity for the game. onCreate reads the screen size, runs the subclass hooks for
 * images and resources, builds a GLSurfaceView with a GameRenderer and queues the start scene.
 * Switch, push and Back requests go through glTasks, which GameRenderer drains at the start of
 * each frame, while popScene changes the scene at once on the calling thread. Touches reach the
 * current scene directly from the UI thread. createStartScene must set currentScene, since it is
 * queued right after and read on every touch.
 */
package talroVel.basic;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import talroVel.opengl.ImageRegistry;

import java.util.LinkedList;

/**
 * Hosts the game: a full-screen GL view in a root layout, the current scene and the stack of
 * pushed scenes. Scene changes run on the GL thread through glTasks.
 */
public abstract class BasicGameActivity extends Activity implements View.OnTouchListener
{
    protected Scene currentScene;
    LinkedList<Scene> sceneStack = new LinkedList<Scene>();
    SceneManager sceneManager = new SceneManager();
    /**
     * post locks the task list, so UI-thread callers can post while the renderer drains it.
     */
    final TaskQueue glTasks = new TaskQueue();

    GLSurfaceView glView;
    GLSurfaceView.Renderer renderer;
    private RelativeLayout rootLayout;

    private SoundManager soundManager;
    /**
     * Ids added during loadResources are decoded only when GameRenderer gets its first surface.
     */
    private ResourceManager resourceManager = new ResourceManager( this );

    private int densityDpi;
    private int screenWidth;
    private int screenHeight;

    protected abstract void loadResources();

    protected abstract void createStartScene();

    protected abstract void setupImageSource();

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        // Android needs window features requested before setContentView, which runs further down.
        this.requestWindowFeature( Window.FEATURE_NO_TITLE );
        this.getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN );

        ActivityHolder.setActivity( this );

        // The game is landscape only, so the longer side is the width.
        DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        // A 1080 by 1920 portrait reading gives width 1920 and height 1080.
        this.screenWidth = Math.max( metrics.widthPixels, metrics.heightPixels );
        this.screenHeight = Math.min( metrics.widthPixels, metrics.heightPixels );
        this.densityDpi = metrics.densityDpi;
        ScreenInfo.init( this );

        this.soundManager = new SoundManager( this );

        ImageRegistry.setResources( this.getResources() );
        this.setupImageSource();
        ImageRegistry.preloadAll();

        this.loadResources();

        this.rootLayout = new RelativeLayout( this );
        this.glView = new GLSurfaceView( this );
        this.renderer = new GameRenderer( this );
        this.glView.setRenderer( this.renderer );
        this.glView.setOnTouchListener( this );
        this.rootLayout.addView( this.glView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT ) );
        this.setContentView( this.rootLayout );

        this.createStartScene();
        this.glTasks.post( new SwitchSceneTask( this, this.currentScene ) );
    }

    @Override
    public boolean onTouch( View view, MotionEvent event )
    {
        // Always consumed, so the view keeps receiving the rest of the gesture.
        this.currentScene.onTouchEvent( event );
        return true;
    }

    @Override
    public void onBackPressed()
    {
        // The base onBackPressed is not called, so Back pauses the scene on the GL thread instead
        // of ending the activity.
        this.glTasks.post( new PauseSceneTask( this ) );
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // GLSurfaceView requires these calls to stop and restart its GL thread.
        this.glView.onPause();
        this.soundManager.pause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        this.glView.onResume();
        this.soundManager.resume();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        this.soundManager.release();
    }

    public void switchScene( Scene scene )
    {
        // Posted, so the change happens on the GL thread before the next frame's update.
        this.glTasks.post( new SwitchSceneTask( this, scene ) );
    }

    public void pushScene( Scene scene )
    {
        this.glTasks.post( new PushSceneTask( this, scene ) );
    }

    /**
     * Leaves the current scene for the one pushed before it, or ends the activity when none is left.
     */
    public void popScene()
    {
        if ( this.sceneStack.isEmpty() )
        {
            this.finish();
        }
        else
        {
            // With sceneStack holding A then B, a first pop makes B current, a second makes A
            // current, and a third ends the activity.
            this.currentScene = this.sceneStack.removeLast();
            this.sceneManager.switchScene( this.currentScene );
        }
    }

    public void runOnUi( Runnable runnable )
    {
        // Lets code on the GL thread reach views such as rootLayout.
        this.runOnUiThread( runnable );
    }

    public SoundManager getSoundManager()
    {
        return this.soundManager;
    }

    public ResourceManager getResourceManager()
    {
        return this.resourceManager;
    }

    public RelativeLayout getRootLayout()
    {
        return this.rootLayout;
    }

    public int getDensityDpi()
    {
        return this.densityDpi;
    }

    public int getScreenWidth()
    {
        return this.screenWidth;
    }

    public int getScreenHeight()
    {
        return this.screenHeight;
    }
}
