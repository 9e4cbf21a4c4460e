package talroVel.extend;

/**
 * Pauses or resumes the sound manager on each click. The callback value is ignored.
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
        if (owner.scene.getSoundManager().isPaused())
        {
            owner.scene.getSoundManager().resume();
        }
        else
        {
            owner.scene.getSoundManager().pause();
        }


    }

}
