/*
 * Task-queue entry: the runnable, its queue, and a delay that the two-argument constructor sets to
 * zero.
 */
package talroVel.basic;

class PendingTask
{
    final TaskQueue queue;
    Runnable task;
    int delay;
    
    public PendingTask(TaskQueue queue, Runnable task)
    {
        this.queue = queue;
        this.task = task;
        this.delay = 0;
    }
    
    public PendingTask(TaskQueue queue, Runnable task, int delay)
    {
        this.queue = queue;
        this.task = task;
        this.delay = delay;
    }
}
