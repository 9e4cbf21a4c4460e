package talroVel.basic;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.cylavo.spaceJumper.Main;

import gl.StandInGL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowView;

import java.io.File;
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
    private final GL10 gl = new StandInGL10();
    private Scene shown;

    public BasicGameActivity start()
    {
        new File( "data/data/com.cylavo.spaceJumper" ).mkdirs();
        // View animations (the ad banner's slides) run in real time, not skipped ahead on the clock.
        ShadowView.setUseRealViewAnimations( true );
        // Robolectric's MediaPlayer plays any source it is told the length of, and answers calls in
        // the wrong state as Android does. An hour long: each loop of a looping track doubles its
        // queued events, which slows every frame after a minute of short loops.
        ShadowMediaPlayer.setMediaInfoProvider( source -> new ShadowMediaPlayer.MediaInfo( 3600000, 0 ) );
        ShadowMediaPlayer.setCreateListener( ( player, shadow ) ->
                shadow.setInvalidStateBehavior( ShadowMediaPlayer.InvalidStateBehavior.EMULATE ) );
        this.activity = Robolectric.buildActivity( Main.class ).setup().get();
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
        }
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

    @Test
    public void run()
    {
        try { promote.PromoteServer.start( 80 ); } catch ( java.io.UncheckedIOException e ) { System.out.println( "promote server already up" ); }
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
                if ( step.contains( "," ) )
                {
                    String[] xy = step.split( "," );
                    this.tap( Float.parseFloat( xy[0] ), Float.parseFloat( xy[1] ) );
                }
                else if ( !step.isEmpty() )
                {
                    this.run( Integer.parseInt( step ) );
                }
            }
            this.run( 1000 );
        }
        finally
        {
            promote.PromoteServer.stop();
        }
    }
}
