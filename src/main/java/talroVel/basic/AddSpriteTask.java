package talroVel.basic;

/**
 * Inserts one sprite into its container when run, so insertion can be deferred.
 */
class AddSpriteTask implements Runnable
{
    final SpriteList container;
    private final Sprite entity;

    AddSpriteTask(SpriteList container, Sprite entity)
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
