package talroVel.extend;

/**
 * Mutes or unmutes the music on each click. The callback value is ignored.
 */
class PlayPauseCallback extends ChangeListener
{
    final ConditionalImageView owner;

    /**
     * Creates a new instance of PlayPauseCallback
     * @param owner   The owning ConditionalImageView
     */
    PlayPauseCallback(ConditionalImageView owner)
    {
        this.owner = owner;
    }

    @Override
    public void onChange(int value)
    {
        if (owner.scene.getSoundManager().isMuted())
        {
            owner.scene.getSoundManager().unmute();
        }
        else
        {
            owner.scene.getSoundManager().mute();
        }


    }

}
