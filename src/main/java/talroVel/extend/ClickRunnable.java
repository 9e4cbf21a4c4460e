package talroVel.extend;

class ClickRunnable implements Runnable
{
    final ElfImageView view;

    /**
     * Creates a new instance of ClickRunnable
     * @param view - ElfImageView whose listener is notified
     */
    ClickRunnable(ElfImageView view)
    {
        this.view = view;
    }

    /**
     * Notifies the view's listener with its callback argument,
     * then calls onTap.
     */
    @Override
    public void run()
    {
        // The listener is read when the task runs, not when the click was posted.
        view.listener.onChange(view.callbackArg);
        view.onTap();
    }
}
