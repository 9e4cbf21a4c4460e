package talroVel.basic;

/**
 * A task which reports how far it has progressed.
 *
 */
public interface Progressive extends Runnable {
	/**
	 * Returns the task's progress.
	 */
	float getProgress();
}
