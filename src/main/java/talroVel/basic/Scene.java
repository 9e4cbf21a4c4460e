/*
 * Base class for one game screen, owning a touch dispatcher, a task queue and a LayerManager
 * seeded with a background and a foreground layer. Each frame, update stores the frame time, calls
 * the onFrame hook, advances queued tasks, then post-updates and ticks the layers; draw renders
 * the layers in list order. Scene changes, UI-thread work and sound access are forwarded to the
 * owning activity. The hooks onLoad, onFrame, onEnter and onExit are empty here for subclasses,
 * and texture names recorded with registerTextures let unloadTexturesExcept drop the rest.
 */
package talroVel.basic;

import android.view.MotionEvent;

import talroVel.opengl.ImageRegistry;

import java.util.Iterator;
import java.util.LinkedList;

import javax.microedition.khronos.opengles.GL10;

public abstract class Scene
{
    private BasicGameActivity activity;

    private TouchDispatcher touchDispatcher;
    private TaskQueue taskQueue;

    private TransformNode backgroundLayer;
    private TransformNode foregroundLayer;
    /**
     * Names registered through registerTextures, in call order and possibly repeated.
     */
    LinkedList loadedTextures = new LinkedList();
    private LayerManager layers;
    private float frameTime;

    public Scene( BasicGameActivity activity )
    {
        this.activity = activity;
        this.touchDispatcher = new TouchDispatcher();
        this.taskQueue = new TaskQueue();

        this.layers = new LayerManager( this );

        // Layer constructors read ScreenInfo sizes, so ScreenInfo.init must run before a Scene is
        // built or these layers get zero-sized bounds.
        this.backgroundLayer = new BackgroundLayer( this );
        this.foregroundLayer = new ForegroundLayer( this );

        // Appended without sorting, background first, so the foreground is drawn after it.
        this.layers.addLayer( this.backgroundLayer );

        this.layers.addLayer( this.foregroundLayer );
    }

    private final void updateFrame( float frameTime )
    {
        // Stored first so sprites using the global speed read this frame's time during the layer
        // passes below.
        this.setFrameTime( frameTime );
        this.onFrame( frameTime );
    }

    protected void onLoad()
    {
    }

    public final void update( float frameTime )
    {
        this.updateFrame( frameTime );
        this.taskQueue.update(frameTime);
        // While paused, only tickLayers does nothing; onFrame, queued tasks and post-updates still
        // run.
        this.layers.postUpdateLayers( frameTime );
        this.layers.tickLayers( frameTime );
    }

    public void addTouchListener( TouchListener listener, LayerType type )
    {
        this.touchDispatcher.addEntry( listener, type );
    }

    public void addToBackground( Sprite sprite )
    {
        this.backgroundLayer.add( sprite );
    }

    public final void switchScene( Scene scene )
    {
        this.activity.switchScene(scene);
    }

    public void addLayer( TransformNode layer )
    {
        // Goes through the task queue, so the layer is not in the list until the queue runs the
        // insertion.
        this.layers.postAddLayer( layer );
    }

    public void postTask( Runnable runnable )
    {
        this.taskQueue.post( runnable );
    }

    public void postDelayedTask( Runnable runnable, int delay )
    {
        this.taskQueue.postDelayed( runnable, delay );
    }

    public void advance( Progressive task )
    {
        // Called from the scene's update, so the step runs on the GL thread.
        task.run();
    }

    public void runOnUi( Runnable runnable )
    {
        this.activity.runOnUi(runnable);
    }
    
    public final void setFrameTime( float frameTime )
    {
        this.frameTime = frameTime;
    }

    public final void pushScene( Scene scene )
    {
        this.activity.pushScene( scene );
    }
    
    public BasicGameActivity getActivity()
    {
        return this.activity;
    }

    protected void onFrame( float frameTime )
    {
    }

    public TransformNode getBackgroundLayer()
    {
        return this.backgroundLayer;
    }

    public TransformNode getForegroundLayer()
    {
        return this.foregroundLayer;
    }

    public final float getFrameTime()
    {
        return this.frameTime;
    }

    public void pause()
    {
        this.layers.pause();
    }

    public void resume()
    {
        this.layers.resume();
    }

    public boolean isPaused()
    {
        return this.layers.isPaused();
    }

    public SoundManager getSoundManager()
    {
        return this.activity.getSoundManager();
    }

    public void onPause()
    {
        // Both pause and stop ask the activity to pop the scene.
        this.activity.popScene();
    }
    
    public void onStop()
    {
        this.activity.popScene();
    }

    protected final void load()
    {
        this.onLoad();
    }
    protected void onEnter()
    {
    }
    protected void onExit()
    {
    }

    protected final synchronized void reset()
    {
        // Posts the reset instead of doing it in place, so it happens when the task queue next
        // advances.
        this.postTask(new ResetSceneTask(this));
    }

    protected final LinkedList getLoadedTextures()
    {
        return this.loadedTextures;
    }
    public final void draw(GL10 gl)
    {
        this.layers.drawLayers(gl);
    }
    public boolean onTouchEvent( MotionEvent event )
    {
        return this.touchDispatcher.dispatchTouch( event );
    }
    public boolean removeTouchListener(TouchListener listener)
    {
        return this.touchDispatcher.removeEntry(listener);
    }
    /**
     * Appends without checking for duplicates; synchronized on the scene, as reset is.
     */
    protected final synchronized void registerTextures(String... textures)
    {
        for (int i = 0; i < textures.length; i++)
        {
            this.loadedTextures.addLast( textures[i] );
        }
    }

    /**
     * Two passes: first collect every loaded name absent from the keep list, then unload them.
     * Example: loaded a, b, c with keep list b unloads a and c.
     */
    protected final void unloadTexturesExcept(LinkedList textures)
    {
        LinkedList toUnload = new LinkedList();
        for (Iterator i = this.loadedTextures.iterator(); i.hasNext();)
        {
            boolean keep = false;
            String loaded = (String)i.next();
            for (Iterator j = textures.iterator(); j.hasNext();)
            {
                Object next = j.next();
                // equals is called on the loaded name, so null entries in the keep list are
                // tolerated.
                if (loaded.equals(next))
                {
                    keep = true;
                    break;
                }
            }
            if (!keep)
            {
                toUnload.add( loaded );
            }
        }

        for (Iterator i = toUnload.iterator(); i.hasNext();)
        {
            // A name registered twice is passed to unloadImage twice.
            ImageRegistry.unloadImage((String)i.next());
        }
    }
}
