package talroVel.extend;

/**
 * Click callback for ElfImageView. It receives the int argument registered with setCallback.
 */
public abstract class ChangeListener
{

    /**
     * Called when a click on an ElfImageView is handled.
     * @param value - The argument registered with the callback
     */
    public abstract void onChange(int value);


}
