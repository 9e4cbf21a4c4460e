/*
 * Mutable float width and height pair.
 */
package talroVel.opengl.atlas;

public class Size
{
	public float width;
	public float height;

	public Size(float x, float y)
	{
		this.width = x;
		this.height = y;
	}
}
