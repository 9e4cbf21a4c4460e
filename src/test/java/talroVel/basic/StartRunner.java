package talroVel.basic;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavo.spaceJumper.Main;

import gl.StandInGL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.opengles.GL10;

/**
 * The start: under Robolectric it plays the host's part for Main (the GL thread's frames every 16 ms,
 * taps on the GL view) and prints one line per scene shown and per tap sent.
 * mvn -q test -Dtest=StartRunner -Dtaps="x,y ms x,y ..." (logical 800x480, y up).
 */
@RunWith(RobolectricTestRunner.class)
public class StartRunner
{
    public static final int FRAME = 16;
    public BasicGameActivity activity;
    public ActivityController<Main> controller;
    /** The app's own screen an intent opened over Main (More, leaderboard), until it finishes. */
    public Activity opened;
    /** Every intent started so far, by Main or the opened screen. */
    public final List<Intent> intents = new ArrayList<Intent>();
    private String views = "";
    /** The GL the host hands the renderer; a test may set its own before start. */
    public GL10 gl = new StandInGL10();
    private Scene shown;

    public BasicGameActivity start()
    {
        new File( "data/data/com.cylavo.spaceJumper" ).mkdirs();
        // Robolectric's MediaPlayer plays any source it is told the length of, and answers calls in
        // the wrong state as Android does. An hour long: each loop of a looping track doubles its
        // queued events, which slows every frame after a minute of short loops.
        ShadowMediaPlayer.setMediaInfoProvider( source -> new ShadowMediaPlayer.MediaInfo( 3600000, 0 ) );
        ShadowMediaPlayer.setCreateListener( ( player, shadow ) ->
                shadow.setInvalidStateBehavior( ShadowMediaPlayer.InvalidStateBehavior.EMULATE ) );
        // View animations (the banner's 2 s slides) step with the looper clock; unpaused, Robolectric
        // plays one through at once, pushing the clock on, so the game's next frame lasts seconds.
        ShadowChoreographer.setPaused( true );
        this.controller = Robolectric.buildActivity( Main.class ).setup();
        this.activity = this.controller.get();
        this.activity.renderer.onSurfaceCreated( this.gl, null );
        this.activity.renderer.onSurfaceChanged( this.gl, ScreenInfo.getScreenWidth(), ScreenInfo.getScreenHeight() );
        this.run( FRAME );
        return this.activity;
    }

    /** Plays ms of game time, a frame every 16 ms. */
    public void run( int ms )
    {
        for ( int t = 0; t < ms; t += FRAME )
        {
            ShadowLooper.idleMainLooper( FRAME, TimeUnit.MILLISECONDS );
            this.activity.renderer.onDrawFrame( this.gl );
            if ( this.activity.currentScene != this.shown )
            {
                this.shown = this.activity.currentScene;
                System.out.println( "scene " + this.shown.getClass().getSimpleName() );
            }
            this.report();
        }
    }

    /**
     * Prints each activity started, opening the app's own (More, leaderboard) over Main, and the
     * Android views shown over the GL view when they change: the banner ("left" at the bottom-left),
     * the promote pane and the opened screen.
     */
    private void report()
    {
        Intent intent = Shadows.shadowOf( this.opened != null ? this.opened : this.activity ).getNextStartedActivity();
        if ( intent != null )
        {
            this.intents.add( intent );
            Intent inner = intent.getParcelableExtra( Intent.EXTRA_INTENT );
            System.out.println( "intent " + intent.getAction() + " " + ( inner != null ? inner.getStringExtra( Intent.EXTRA_TEXT )
                    : intent.getData() != null ? intent.getData() : intent.getComponent().getShortClassName() ) );
            try
            {
                this.opened = intent.getComponent() == null ? this.opened : Robolectric.buildActivity(
                        Class.forName( intent.getComponent().getClassName() ).asSubclass( Activity.class ), intent ).setup().get();
            }
            catch ( ClassNotFoundException e )
            {
                throw new IllegalStateException( e );
            }
        }
        if ( this.opened != null && this.opened.isFinishing() )
        {
            System.out.println( "closed " + this.opened.getClass().getSimpleName() );
            this.opened = null;
        }
        StringBuilder text = new StringBuilder();
        for ( int i = 1; i < this.activity.getRootLayout().getChildCount(); i++ )
        {
            View child = this.activity.getRootLayout().getChildAt( i );
            boolean left = ( (RelativeLayout.LayoutParams) child.getLayoutParams() ).getRule( RelativeLayout.ALIGN_PARENT_LEFT ) != 0;
            if ( child.isShown() )
            {
                walk( child, text.append( left ? " left [" : " [" ), 0, null ).append( " ]" );
            }
        }
        if ( this.opened != null )
        {
            walk( this.opened.getWindow().getDecorView(), text.append( " " + this.opened.getClass().getSimpleName() + " [" ), 0, null ).append( " ]" );
        }
        if ( !text.toString().equals( this.views ) )
        {
            System.out.println( "views" + ( this.views = text.toString() ) );
        }
    }

    /** Adds the texts of the shown views under view to text, and those with the id to found. */
    private static StringBuilder walk( View view, StringBuilder text, int id, List<View> found )
    {
        if ( view.isShown() && view instanceof TextView )
        {
            text.append( " " ).append( ( (TextView) view ).getText().toString().replace( '\n', '/' ) );
        }
        if ( view.isShown() && view.getId() == id )
        {
            found.add( view );
        }
        for ( int i = 0; view instanceof ViewGroup && i < ( (ViewGroup) view ).getChildCount(); i++ )
        {
            walk( ( (ViewGroup) view ).getChildAt( i ), text, id, found );
        }
        return text;
    }

    /** Clicks the n-th shown view with the given id name in the opened screen, or else in Main. */
    public void click( String name, int n )
    {
        Activity top = this.opened != null ? this.opened : this.activity;
        System.out.println( "click " + name + " " + n );
        List<View> found = new ArrayList<View>();
        walk( top.getWindow().getDecorView(), new StringBuilder(), top.getResources().getIdentifier( name, "id", top.getPackageName() ), found );
        found.get( n ).performClick();
        this.run( FRAME );
    }

    /** Plays until a scene of the given class shows, for at most ms; true when it does. */
    public boolean runUntil( Class<? extends Scene> type, int ms )
    {
        for ( int t = 0; t < ms && !type.isInstance( this.activity.currentScene ); t += FRAME )
        {
            this.run( FRAME );
        }
        return type.isInstance( this.activity.currentScene );
    }

    /** A finger down and up at the logical point, then a few frames. */
    public void tap( float x, float y )
    {
        System.out.println( "tap " + (int) x + "," + (int) y );
        this.touch( MotionEvent.ACTION_DOWN, x, y );
        this.run( 3 * FRAME );
        this.touch( MotionEvent.ACTION_UP, x, y );
        this.run( 3 * FRAME );
    }

    public void touch( int action, float x, float y )
    {
        long now = SystemClock.uptimeMillis();
        float px = x * ScreenInfo.getScreenWidth() / ScreenInfo.getLogicalWidth();
        float py = ( ScreenInfo.getLogicalHeight() - y ) * ScreenInfo.getScreenHeight() / ScreenInfo.getLogicalHeight();
        MotionEvent event = MotionEvent.obtain( now, now, action, px, py, 0 );
        this.activity.glView.dispatchTouchEvent( event );
        event.recycle();
    }

    public Scene scene()
    {
        return this.activity.currentScene;
    }

    public boolean musicPlaying()
    {
        return this.activity.getSoundManager().player.isPlaying();
    }

    /** One step of -Dtaps: x,y taps, a number waits ms, back presses Back, click:ID[:n] clicks an Android view. */
    public void step( String step )
    {
        if ( step.equals( "back" ) )
        {
            System.out.println( "back" );
            ( this.opened != null ? this.opened : this.activity ).onBackPressed();
        }
        else if ( step.startsWith( "click:" ) )
        {
            String[] id = ( step + ":0" ).split( ":" );
            this.click( id[1], Integer.parseInt( id[2] ) );
        }
        else if ( step.contains( "," ) )
        {
            String[] xy = step.split( "," );
            this.tap( Float.parseFloat( xy[0] ), Float.parseFloat( xy[1] ) );
        }
        else if ( !step.isEmpty() )
        {
            this.run( Integer.parseInt( step ) );
        }
    }

    @Test
    public void run()
    {
        try
        {
            promote.PromoteServer.start( 80 );
        }
        catch ( java.io.UncheckedIOException e )
        {
            System.out.println( "promote stand-in already running" );
        }
        try
        {
            this.start();
            String taps = System.getProperty( "taps", "" ).trim();
            if ( taps.isEmpty() )
            {
                this.runUntil( com.cylavo.superman.interfaces.MainMenuScreen.class, 15000 );
            }
            for ( String step : taps.split( "\\s+" ) )
            {
                this.step( step );
            }
            this.run( 1000 );
            // The user leaves the game: Main pauses and saves, as on a device.
            this.controller.pause();
        }
        finally
        {
            promote.PromoteServer.stop();
        }
    }
}
