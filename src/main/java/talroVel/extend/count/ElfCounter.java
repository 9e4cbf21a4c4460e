package talroVel.extend.count;

import android.graphics.PointF;

/**
 * General tween. The value runs from -> to over duration along the easing; the counter is
 * finished once life has passed (a negative life never finishes, 0 is finished at once). It runs
 * a number, a point (getX, getY) or a list of frames (getResId).
 */
public class ElfCounter implements Counter, ResidCounter, CoordinateCounter {

	public enum Mode {
		/** holds the end value after duration */
		STAY,
		/** starts over every duration */
		LOOP,
		/** goes back and forth every duration */
		RELOOP
	}

	private float from, to, fromY, toY;
	private boolean points;
	private int[] frames;
	private float duration;
	private float life;
	private Mode mode = Mode.STAY;
	private Easing easing = Easing.LINEAR;
	private float elapsed;
	private float deltaX, deltaY;

	public ElfCounter(float from, float to, float duration, float life) {
		set(from, to, duration, life);
	}

	public ElfCounter(float from, float to, float duration, float life, Mode mode, Easing easing) {
		set(from, to, duration, life, mode, easing);
	}

	public ElfCounter(PointF from, PointF to, float duration, float life) {
		set(from, to, duration, life);
	}

	public ElfCounter(PointF from, PointF to, float duration, float life, Mode mode, Easing easing) {
		setPoints(from, to, duration, life, mode, easing);
	}

	/**
	 * Without a mode the frames loop.
	 */
	public ElfCounter(int[] frames, float duration, float life) {
		setFrames(frames, duration, life);
	}

	public ElfCounter(int[] frames, float duration, float life, Mode mode, Easing easing) {
		setFrames(frames, duration, life);
		this.mode = mode;
		this.easing = easing;
	}

	private void arm(float from, float to, float fromY, float toY, boolean points, int[] frames,
			float duration, float life) {
		this.from = from;
		this.to = to;
		this.fromY = fromY;
		this.toY = toY;
		this.points = points;
		this.frames = frames;
		this.duration = duration;
		this.life = life;
		restart();
	}

	/**
	 * Re-arms with new values; mode and easing are kept.
	 */
	public void set(float from, float to, float duration, float life) {
		arm(from, to, 0, 0, false, null, duration, life);
	}

	public void set(float from, float to, float duration, float life, Mode mode, Easing easing) {
		this.mode = mode;
		this.easing = easing;
		set(from, to, duration, life);
	}

	public void restart(float from, float to, float duration, float life) {
		set(from, to, duration, life);
	}

	public void reset(float from, float to, float duration, float life) {
		set(from, to, duration, life);
	}

	/**
	 * The points are copied, so callers may change them afterwards.
	 */
	public void set(PointF from, PointF to, float duration, float life) {
		arm(from.x, to.x, from.y, to.y, true, null, duration, life);
	}

	public void setPath(PointF from, PointF to, float duration, float life) {
		set(from, to, duration, life);
	}

	public void setPoints(PointF from, PointF to, float duration, float life, Mode mode, Easing easing) {
		this.mode = mode;
		this.easing = easing;
		set(from, to, duration, life);
	}

	public void setFrames(int[] frames, float duration, float life) {
		mode = Mode.LOOP;
		easing = Easing.LINEAR;
		arm(0, 0, 0, 0, false, frames, duration, life);
	}

	/**
	 * A zero duration gives the end at once. LOOP wraps the time; RELOOP runs it back on every
	 * second pass, so a step longer than duration lands at the right phase.
	 */
	private float progress() {
		if (duration <= 0) {
			return 1;
		}
		float t = elapsed / duration;
		if (mode == Mode.LOOP) {
			t = t % 1;
		} else if (mode == Mode.RELOOP) {
			t = t % 2;
			if (t > 1) {
				t = 2 - t;
			}
		} else if (t > 1) {
			t = 1;
		}
		return easing.apply(t);
	}

	@Override
	public void update(float delta) {
		float x = getX();
		float y = getY();
		elapsed += delta;
		deltaX = getX() - x;
		deltaY = getY() - y;
	}

	@Override
	public float getValue() {
		return from + (to - from) * progress();
	}

	/**
	 * 0 unless the counter runs points.
	 */
	@Override
	public float getX() {
		return points ? getValue() : 0;
	}

	@Override
	public float getY() {
		return points ? fromY + (toY - fromY) * progress() : 0;
	}

	/**
	 * The change of x made by the last update.
	 */
	public float getDeltaX() {
		return deltaX;
	}

	public float getDeltaY() {
		return deltaY;
	}

	/**
	 * The current frame, or the value as an int when no frames are set.
	 */
	@Override
	public int getResId() {
		if (frames == null) {
			return (int) getValue();
		}
		int index = (int) (progress() * frames.length);
		return frames[index < frames.length ? index : frames.length - 1];
	}

	public int getCurrent() {
		return getResId();
	}

	public float getElapsed() {
		return elapsed;
	}

	/**
	 * Time run past the end of life.
	 */
	float getLeftover() {
		return elapsed - life;
	}

	@Override
	public boolean isFinished() {
		return life >= 0 && elapsed >= life;
	}

	public boolean isDone() {
		return isFinished();
	}

	/**
	 * True once the transition has run n times.
	 */
	public boolean reached(int n) {
		return elapsed >= n * duration;
	}

	@Override
	public void reset() {
		restart();
	}

	@Override
	public void restart() {
		elapsed = 0;
		deltaX = 0;
		deltaY = 0;
	}
}
