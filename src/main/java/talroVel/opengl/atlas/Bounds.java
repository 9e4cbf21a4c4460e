/*
 * Mutable rectangle given by its top-left corner plus width and height, all floats.
 */
package talroVel.opengl.atlas;

public class Bounds
{
	public float left;
	public float top;
	public float width;
	public float height;
	
	public Bounds(float left, float top, float width, float height)
	{
		this.left = left;
		this.top = top;
		this.width = width;
		this.height = height;
	}
}
