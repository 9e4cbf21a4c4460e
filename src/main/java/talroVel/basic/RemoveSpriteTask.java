package talroVel.basic;

/**
 * Inserts one sprite into its container when run, so insertion can be deferred.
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
        this.container.insertSorted( this.entity );
    }
}
