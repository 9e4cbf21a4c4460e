package talroVel.extend;

/**
 * Toggles the sound manager between enabled and disabled on each click. The callback value is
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
        if (owner.scene.getSoundManager().isEnabled())
        {
            owner.scene.getSoundManager().disable();
        }
        else
        {
            owner.scene.getSoundManager().enable();
        }


    }

}
