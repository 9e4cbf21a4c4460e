/*
 * Places a point on an arc or spiral about a centre: progress() turns elapsed time into a fraction
 * from 0 to 1 that both radius() and angle() interpolate with, and getX and getY combine the two
 * by cosine and sine. update only adds time, and restart rewinds it without touching the path
 * set() stored.
 */
package talroVel.extend.count;

/**
 * An offset from (cx, cy) at a radius running r0 -> r1 and an angle in radians of
 * phase + spin * (a0 -> a1), both linear over life.
 */
public class OrbitCounter implements CoordinateCounter {

	private float cx, cy, spin, phase, r0, r1, a0, a1;
	private float life;
	private float elapsed;

	public OrbitCounter(float cx, float cy, float spin, float phase, float r0, float r1, float a0,
			float a1, float life) {
		set(cx, cy, spin, phase, r0, r1, a0, a1, life);
	}

	public void set(float cx, float cy, float spin, float phase, float r0, float r1, float a0,
			float a1, float life) {
		this.cx = cx;
		this.cy = cy;
		this.spin = spin;
		this.phase = phase;
		this.r0 = r0;
		this.r1 = r1;
		this.a0 = a0;
		this.a1 = a1;
		this.life = life;
		elapsed = 0;
	}

	private float progress() {
		// Zero or negative life, or elapsed at or past life, yields 1, so the point rests at r1
		// and a1; life 1000 with elapsed 250 yields 0.25.
		return life > 0 && elapsed < life ? elapsed / life : 1;
	}

	private float radius() {
		return r0 + (r1 - r0) * progress();
	}

	private float angle() {
		return phase + spin * (a0 + (a1 - a0) * progress());
	}

	@Override
	public float getX() {
		return cx + radius() * (float) Math.cos(angle());
	}

	@Override
	public float getY() {
		return cy + radius() * (float) Math.sin(angle());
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
