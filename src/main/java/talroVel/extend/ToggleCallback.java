package talroVel.extend;

/**
 * Toggles the sound effects volume on and off on each click. The callback value is
 * ignored.
 */
class ToggleCallback extends ChangeListener
{
    final SwitchImageView owner;

    /**
     * Creates a new instance of ToggleCallback
     * @param owner   The owning SwitchImageView
     */
    ToggleCallback(SwitchImageView owner)
    {
        this.owner = owner;
    }

    @Override
    public void onChange(int value)
    {
        if (!owner.scene.getSoundManager().isVolumeOff())
        {
            owner.scene.getSoundManager().volumeOff();
        }
        else
        {
            owner.scene.getSoundManager().volumeOn();
        }


    }

}
