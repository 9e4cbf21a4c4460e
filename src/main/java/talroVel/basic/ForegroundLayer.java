/*
 * Foreground-typed layer that always reports active, so tickLayers never drops it.
 */
package talroVel.basic;

public final class ForegroundLayer extends TransformNode
{
    public ForegroundLayer( Scene scene )
    {
        super( scene , ElfType.FOREGROUND );
    }

    @Override
    public boolean isActive()
    {
        return true;
    }
}
