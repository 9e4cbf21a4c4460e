package talroVel.extend.count;

/**
 * Linear tween from -> to that is finished when its duration ends.
 */
public class RangeCounter extends ElfCounter {

	public RangeCounter(float from, float to, float duration) {
		super(from, to, duration, duration);
	}

	public void set(float from, float to, float duration) {
		set(from, to, duration, duration);
	}

	public void start(float from, float to, float duration) {
		set(from, to, duration);
	}
}
