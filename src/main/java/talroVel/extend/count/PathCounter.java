/*
 * Adapts an ElfCounter to CoordinateCounter by passing each call straight to the wrapped instance,
 * so any other holder of that counter sees the same time and state.
 */
package talroVel.extend.count;

/**
 * Follows the points of an ElfCounter.
 */
public class PathCounter implements CoordinateCounter {

	private final ElfCounter counter;

	public PathCounter(ElfCounter counter) {
		this.counter = counter;
	}

	@Override
	public float getX() {
		return counter.getX();
	}

	@Override
	public float getY() {
		return counter.getY();
	}

	@Override
	public void update(float delta) {
		counter.update(delta);
	}

	@Override
	public boolean isFinished() {
		return counter.isFinished();
	}

	@Override
	public void restart() {
		counter.restart();
	}
}
