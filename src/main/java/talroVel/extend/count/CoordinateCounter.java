package talroVel.extend.count;

/**
 * A point that moves with time. reset() restarts it; the value members are 0 unless overridden.
 */
public interface CoordinateCounter {

	public float getX();

	public float getY();

	public boolean isFinished();

	public void update(float delta);

	public default void reset() {
		restart();
	}

	public default void restart() {
	}

	public default float getValue() {
		return 0;
	}

	public default int intValue() {
		return (int) getValue();
	}
}
