/*
 * Checks engine pieces under Robolectric: that starting Main registers every sprite, that
 * TaskQueue runs posted work in order once its delay passes, that LoopThread flags its end, that a
 * second start in one process binds only textures its own GL made, and that time spent paused
 * never reaches the game as one long frame.
 */
package talroVel.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cylavo.spaceJumper.ResourceIds;
import com.cylavo.superman.game.resources.ImageLoadTask;
import com.cylavo.superman.interfaces.MainMenuScreen;

import gl.StandInGL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import talroVel.opengl.ImageRegistry;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class EngineTest
{
    @Test
    public void everyFrameAndDrawableLoadsOnceMainStarts() throws Exception
    {
        new StartRunner().start();
        // Every frame id from 128 to 481 and each public field of ResourceIds must map to a
        // sprite; getInt(null) needs each such field to be a static int-convertible value.
        for ( int id = 128; id <= 481; id++ )
        {
            assertNotNull( "frame " + id, ImageRegistry.getSprite( id ) );
        }
        for ( Field field : ResourceIds.class.getFields() )
        {
            assertNotNull( field.getName(), ImageRegistry.getSprite( field.getInt( null ) ) );
        }
    }

    @Test
    public void tasksRunInOrderOnceTheirDelayHasPassed()
    {
        final TaskQueue queue = new TaskQueue();
        final List<String> ran = new ArrayList<String>();
        queue.postDelayed( () -> ran.add( "after 50 ms" ), 50 );
        queue.post( () -> {
            ran.add( "first" );
            queue.post( () -> ran.add( "posted while running" ) );
        } );
        // update takes the ms just played; after one, only the plain post has run, so a task
        // posted while running waits for a later pass.
        queue.update( 16 );
        assertEquals( Arrays.asList( "first" ), ran );
        queue.update( 16 );
        queue.update( 16 );
        assertEquals( Arrays.asList( "first", "posted while running" ), ran );
        // Three updates make 48 ms, short of the 50 ms delay; the fourth reaches 64 and runs the
        // delayed task last.
        queue.update( 16 );
        assertEquals( Arrays.asList( "first", "posted while running", "after 50 ms" ), ran );
    }

    @Test
    public void loopThreadRunsItsLoopThenFlagsTheEnd() throws Exception
    {
        AtomicBoolean finished = new AtomicBoolean();
        LoopThread thread = new LoopThread( new ImageLoadTask( new String[0] ), finished );
        thread.start();
        // join waits for the thread to end and makes the flag it set visible here.
        thread.join();
        assertTrue( finished.get() );
    }

    @Test
    public void aMainStartedAgainInTheSameProcessUploadsItsTextures()
    {
        new StartRunner().start();
        // The second context hands out other ids: a bound id it never made is a dead texture.
        final Set<Integer> made = new HashSet<Integer>();
        final Set<Integer> stale = new HashSet<Integer>();
        StartRunner again = new StartRunner();
        again.gl = new StandInGL10()
        {
            // made records each id this GL hands out, counting up from 100000; glBindTexture puts
            // any other id in stale.
            private int next = 100000;

            @Override
            public void glGenTextures( int n, int[] ids, int offset )
            {
                for ( int i = 0; i < n; i++ )
                {
                    made.add( ids[offset + i] = this.next++ );
                }
            }

            @Override
            public void glBindTexture( int target, int id )
            {
                if ( !made.contains( id ) )
                {
                    stale.add( id );
                }
            }
        };
        again.start();
        assertTrue( again.runUntil( MainMenuScreen.class, 15000 ) );
        assertEquals( Collections.emptySet(), stale );
    }

    @Test
    public void timeAwayFromTheGameIsNotPlayedAsOneFrame()
    {
        StartRunner app = new StartRunner();
        app.start();
        // Idling 30 s while paused moves the clock on; after resume, run(FRAME) plays exactly one
        // frame, whose time must stay within FRAME.
        app.controller.pause();
        ShadowLooper.idleMainLooper( 30, TimeUnit.SECONDS );
        app.controller.resume();
        // Back from the background, the GL view makes a new surface before its next frame.
        app.activity.renderer.onSurfaceCreated( app.gl, null );
        app.run( StartRunner.FRAME );
        assertTrue( app.scene().getFrameTime() <= StartRunner.FRAME );
    }
}
