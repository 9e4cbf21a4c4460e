package talroVel.opengl;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/**
 * Utility class of buffers and such
 */
public final class GlBuffers {
	
	protected static final int[] vertexIndices = new int[]{
		1, 3, 0,
		1, 4, 0,
		2, 4, 0,
		2, 3, 0
	};

	protected static final int[] texIndices = new int[]{
		1, 3,
		1, 4,
		2, 4,
		2, 3
	};

	/**
	 * Two triangles, 0-1-3 and 1-2-3, over the four corners in the order createVertexBuffer writes
	 * them.
	 */
	private static final short[] indices = {0, 1, 3, 1, 2, 3};
	/**
	 * Direct, native-order memory with 2 bytes per short, as GL reads client arrays. One buffer is
	 * shared by every sprite.
	 */
	private static final ShortBuffer indexBuffer = ByteBuffer
		.allocateDirect(indices.length * 2)
			.order(ByteOrder.nativeOrder())
				.asShortBuffer();
	
	static {
		// Rewinds to the start so GL reads from index 0; nothing writes to the buffer afterwards.
		indexBuffer.put(indices);
		((Buffer) indexBuffer).position(0);
	}
	
	/** calculates the power-of-two ceiling of i*/
	public static int ceilPowerOfTwo(int i) {
		// Smallest power of two that is at least i. For example, 100 gives 128, 64 gives 64, and 1
		// or less gives 1. Meant for i up to 2^30.
		int n = 0, x = i;
		while (x > (1 << n))
			++n;
		return (1 << n);
	}

	/** creates and returns a buffer containing the texture-coordinates specified
	 * respectivly
	 * 
	 * @return A FloatBuffer
	 */
	public static FloatBuffer createTexCoordBuffer(float t1x, float t1y, float t2x, float t2y) {

		// Corners run (t1x,t1y), (t1x,t2y), (t2x,t2y), (t2x,t1y), matching the vertex order.
		float[] texCoords = { t1x, t1y, t1x, t2y, t2x, t2y, t2x, t1y };

		FloatBuffer texBuffer = ByteBuffer
			.allocateDirect(texCoords.length << 2)
				.order(ByteOrder.nativeOrder())
					.asFloatBuffer();

		texBuffer.put(texCoords);
		((Buffer) texBuffer).position(0);
		
		return texBuffer;
	}
	
	/**
	 * @return the index buffer. 
	 */
	public static ShortBuffer getIndexBuffer() {
		return indexBuffer;
	}

	/** Create a buffer containing the 3d-coordinates of the vertices specified
	 * respectivly
	 * 
	 * @return A FloatBuffer
	 */
	public static FloatBuffer createVertexBuffer(float v1x, float v1y, float v2x, float v2y) {
		// Flat quad with z = 0; 12 floats take 48 bytes.
		float[] vertices = {
			v1x, v1y, 0,
			v1x, v2y, 0,
			v2x, v2y, 0,
			v2x, v1y, 0
		};

		FloatBuffer vertexBuffer = ByteBuffer
			.allocateDirect(vertices.length << 2)
				.order(ByteOrder.nativeOrder())
					.asFloatBuffer();

		vertexBuffer.put(vertices);
		((Buffer) vertexBuffer).position(0);
		return vertexBuffer;
	}
	
	/** tests if i is a power-of-two*/
	public static boolean isPowerOfTwo(int i) {
		// Also returns true for 0, since 0 & -1 is 0. For example, 64: 63 & 64 is 0.
		return ((i - 1)&i) == 0;
	}
	
}
