package talroVel.extend.count;

/**
 * A value that changes with time. Times are in ms.
 */
public interface Counter {

	public float getValue();

	public boolean isFinished();

	public void update(float delta);

	public void reset();
}
