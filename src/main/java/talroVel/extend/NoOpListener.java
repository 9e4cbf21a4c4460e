package talroVel.extend;

/**
 * Default listener. It ignores every click.
 */
class NoOpListener extends ChangeListener
{
    final ElfImageView view;

    /**
     * Creates a new instance of NoOpListener
     */
    NoOpListener(ElfImageView view)
    {
        this.view = view;
    }

    @Override
    public void onChange(int value) {
        // NO OP
    }

}
