/*
 * apply picks a formula per constant; constants sharing a case give the same curve, and the rest
 * fall back to linear.
 */
package talroVel.extend.count;

/**
 * Curves that map progress 0..1 to eased progress 0..1.
 */
public enum Easing {
	LINEAR,
	DEFAULT,
	SMOOTH,
	STANDARD,
	SLIDE,
	MODE_J,
	MODE_H,
	EXPLOSION,
	BURST,
	CURVE,
	FIRST,
	SECOND,
	THIRD;

	public float apply(float t) {
		switch (this) {
		case SMOOTH:
			return t * t * (3 - 2 * t);
		case STANDARD:
			return (1 - (float) Math.cos(Math.PI * t)) / 2;
		case MODE_J:
			return t * t;
		case EXPLOSION:
		case SECOND:
			return 1 - (1 - t) * (1 - t);
		case SLIDE:
		case BURST:
		case THIRD:
			// BURST at t = 0.5 gives 1 - 0.125 = 0.875.
			return 1 - (1 - t) * (1 - t) * (1 - t);
		case CURVE:
			return (float) Math.sin(t * Math.PI / 2);
		default:
			return t;
		}
	}
}
