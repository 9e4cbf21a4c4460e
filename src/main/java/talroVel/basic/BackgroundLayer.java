/*
 * Background-typed layer that always reports active, so tickLayers never drops it.
 */
package talroVel.basic;

public final class BackgroundLayer extends TransformNode
{
    public BackgroundLayer( Scene scene )
    {
        super( scene , ElfType.BACKGROUND );
    }

    @Override
    public boolean isActive()
    {
        return true;
    }
}
