/*
 * Contract for an ordered layer kind: an ordinal plus a successor.
 */
package talroVel.basic;

public interface LayerType
{
    public LayerType getNext();

    public abstract int ordinal();
}
