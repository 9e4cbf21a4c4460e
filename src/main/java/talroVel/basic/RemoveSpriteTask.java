package talroVel.basic;

/**
 * Removes one sprite from its container when run, so removal can be deferred.
 */
class RemoveSpriteTask implements Runnable
{
    final SpriteList container;
    private final Sprite entity;

    RemoveSpriteTask(SpriteList container, Sprite entity)
    {
        this.container = container;
        this.entity = entity;
    }
    
    @Override
    public void run()
    {
        this.container.remove( this.entity );
    }
}
