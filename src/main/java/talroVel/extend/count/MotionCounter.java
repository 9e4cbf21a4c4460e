package talroVel.extend.count;

/**
 * A point moving from (x0, y0) with a velocity in units per second and an acceleration in units
 * per second squared. A negative life never finishes.
 */
public class MotionCounter implements CoordinateCounter {

	private float x0, y0, vx, vy, ax, ay;
	private float life;
	private float elapsed;

	public MotionCounter(float x0, float y0, float vx, float vy, float ax, float ay, float life) {
		set(x0, y0, vx, vy, ax, ay, life);
	}

	public void set(float x0, float y0, float vx, float vy, float ax, float ay, float life) {
		this.x0 = x0;
		this.y0 = y0;
		this.vx = vx;
		this.vy = vy;
		this.ax = ax;
		this.ay = ay;
		this.life = life;
		elapsed = 0;
	}

	public void start(float x0, float y0, float vx, float vy, float ax, float ay, float life) {
		set(x0, y0, vx, vy, ax, ay, life);
	}

	@Override
	public float getX() {
		float t = elapsed / 1000;
		return x0 + vx * t + ax * t * t / 2;
	}

	@Override
	public float getY() {
		float t = elapsed / 1000;
		return y0 + vy * t + ay * t * t / 2;
	}

	@Override
	public void update(float delta) {
		elapsed += delta;
	}

	@Override
	public boolean isFinished() {
		return life >= 0 && elapsed >= life;
	}

	@Override
	public void restart() {
		elapsed = 0;
	}
}
