/*
 * Runs a Progressive on its own thread, then sets the shared finished flag; if run throws, the
 * flag stays false.
 */
package talroVel.basic;

import java.util.concurrent.atomic.AtomicBoolean;

public class LoopThread extends Thread
{
    private Progressive loop;
    private AtomicBoolean finished;

    public LoopThread( Progressive loop, AtomicBoolean finished )
    {
        this.loop = loop;
        this.finished = finished;
    }

    @Override
    public synchronized void run()
    {
        loop.run();

        finished.set( true );
    }
}
