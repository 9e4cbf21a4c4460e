package talroVel.extend;

import java.util.Random;

/**
 * This class acts as a random pool. It keeps a pool of 2000 pseudo-random
 * floats and hands them out in turn.
 *
 */
public final class RandomPool
{
	private static Random random = null;
	private static float[] pool = new float[2000];
	private static int poolIndex = -1;
	
	static {
		// Seeded from the clock, so each process gets a different pool. The sequence repeats every
		// 2000 calls.
		random = new Random(System.currentTimeMillis());
		poolIndex = -1;
		for (int i = 0; i < pool.length; i++)
			pool[i] = random.nextFloat();
	}
	
	/**
	 * Returns the next pooled value, wrapping around at the end of the pool.
	 */
	public static float nextPooled() {
		poolIndex++;
		while (poolIndex >= pool.length)
			poolIndex -= pool.length;
		return pool[poolIndex];
	}
	
	/**
	 * @param a
	 * 			The high end of the range.
	 * @param b
	 * 			The low end of the range.
	 * @return
	 * 			A random float.
	 */
	public static float nextFloatInRange(float a, float b) {
	    // Result lies in [b, a). Example: a 10, b 4, pooled 0.5 gives 7.
	    return (nextPooled() * (a - b)) + b;
	}
	
	/**
	 * @param n
	 * 		Maximum value boundary
	 * @return
	 * 		A random x where 0 <= x < n.
	 */
	public static int nextIntBelow(int n) {
		int i = (int) (nextPooled() * n);
		// Guards against float rounding that could push the product up to n. An n of 0 returns -1.
		if (i == n)
			i--;
		return i;
	}
	
	/**
	 * @param a
	 * 			The low end of the range.
	 * @param b
	 * 			The high end of the range.
	 * @return
	 * 			A random int.
	 */
	public static int nextIntInRange(int a, int b) {
		// b is excluded: a 3, b 6 yields 3, 4 or 5.
		return nextIntBelow(b - a) + a;
	}
	
	/**
	 * @param clazz
	 * 			The constant set from which to choose.
	 * @return
	 * 			A random element from an enumeration class.
	 */
	public static Enum nextEnumConstant(Class clazz) {
		int constantIndex = nextIntBelow(clazz.getEnumConstants().length);
		return ((Enum[]) clazz.getEnumConstants())[constantIndex];
	}
	
	/**
	 * Roll a possibility over a 1.0 scale.
	 * @param possibility
	 * 			The specified possibility of success.
	 * @return
	 * 			True if the roll succeeds, false otherwise.
	 */
	public static boolean chance(float possibility) {
		// Pooled values lie in [0, 1), so 0 never succeeds and 1 always does.
		return (nextPooled() < possibility);
	}
}
