package talroVel.extend.count;

/**
 * A clock in ms against a target in seconds; it counts only between start and stop.
 */
public class Time {

	private final int targetSeconds;
	private int elapsed;
	private boolean running;

	public Time(int targetSeconds) {
		this.targetSeconds = targetSeconds;
	}

	public void start() {
		running = true;
	}

	public void stop() {
		running = false;
	}

	public void reset() {
		elapsed = 0;
	}

	public void tick(int delta) {
		if (running) {
			elapsed += delta;
		}
	}

	public boolean isTimeUp() {
		return elapsed >= targetSeconds * 1000;
	}

	/**
	 * Seconds passed over the target, e.g. "37/120".
	 */
	@Override
	public String toString() {
		return elapsed / 1000 + "/" + targetSeconds;
	}
}
