package talroVel.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.cylavo.spaceJumper.ResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import talroVel.opengl.ImageRegistry;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EngineTest
{
    @Test
    public void everyFrameAndDrawableLoadsOnceMainStarts() throws Exception
    {
        new StartRunner().start();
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
        queue.update( 16 );
        assertEquals( Arrays.asList( "first" ), ran );
        queue.update( 16 );
        queue.update( 16 );
        assertEquals( Arrays.asList( "first", "posted while running" ), ran );
        queue.update( 16 );
        assertEquals( Arrays.asList( "first", "posted while running", "after 50 ms" ), ran );
    }
}
