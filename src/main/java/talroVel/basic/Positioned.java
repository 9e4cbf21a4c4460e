/*
 * Anything that exposes an x and y position as floats.
 */
package talroVel.basic;

public interface Positioned
{
    public abstract float getX();
    public abstract float getY();

}
