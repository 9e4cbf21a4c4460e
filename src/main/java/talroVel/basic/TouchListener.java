package talroVel.basic;

import android.view.MotionEvent;

/**
 * Receives touches in logical coordinates; returning true consumes the event.
 */
public interface TouchListener
{
    public boolean onTouch( MotionEvent event );
}
