/*
 * Composes two coordinate counters: their positions add, both step by the same delta, and the sum
 * finishes only when both parts have.
 */
package talroVel.extend.count;

/**
 * The sum of two moving points.
 */
public class CombinedCounter implements CoordinateCounter {

	private final CoordinateCounter first;
	private final CoordinateCounter second;

	public CombinedCounter(CoordinateCounter first, CoordinateCounter second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public float getX() {
		return first.getX() + second.getX();
	}

	@Override
	public float getY() {
		return first.getY() + second.getY();
	}

	@Override
	public void update(float delta) {
		first.update(delta);
		second.update(delta);
	}

	@Override
	public boolean isFinished() {
		return first.isFinished() && second.isFinished();
	}

	@Override
	public void restart() {
		// Calls each part's reset; the interface default for reset forwards to restart, so parts
		// that only override restart still rewind.
		first.reset();
		second.reset();
	}
}
