package talroVel.basic;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Tasks run on the game thread during update, in posting order, once their delay in ms has passed;
 * tasks posted while a pass runs wait for the next pass.
 */
public class TaskQueue
{
    private LinkedList pending = new LinkedList();

    public void post( Runnable task )
    {
        synchronized ( this.pending )
        {
            this.pending.add( new PendingTask( this, task ) );
        }
    }

    public void postDelayed( Runnable task, int delay )
    {
        synchronized ( this.pending )
        {
            this.pending.add( new PendingTask( this, task, delay ) );
        }
    }

    public void update( float frameTime )
    {
        LinkedList due = new LinkedList();
        synchronized ( this.pending )
        {
            for ( Iterator i = this.pending.iterator(); i.hasNext(); )
            {
                PendingTask task = (PendingTask)i.next();
                task.delay -= frameTime;
                if ( task.delay <= 0 )
                {
                    due.add( task );
                    i.remove();
                }
            }
        }
        for ( Iterator i = due.iterator(); i.hasNext(); )
        {
            ( (PendingTask)i.next() ).task.run();
        }
    }
}
