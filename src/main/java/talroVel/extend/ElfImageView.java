/*
 * Touchable image button that registers with the scene's touch dispatcher on construction and
 * deregisters on release. A touch down inside the hit box presses it, and a later touch up still
 * inside fires the click. The click is posted to the scene as a ClickRunnable, so the listener and
 * onTap run from the task queue, not inside touch handling. Leaving the box while pressed cancels
 * the press. Each draw re-chooses the image from the status, so subclasses can change the ids
 * between draws.
 */
package talroVel.extend;

import android.view.MotionEvent;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.TouchListener;
import talroVel.basic.TransformNode;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.opengles.GL10;

public class ElfImageView extends ResourceSprite implements TouchListener 
{
    public enum Status
    {
        UNPRESSED,
        PRESSED,
        INVALID
    }

    protected int pressedResId;
    protected int unpressedResId;
    protected int invalidResId;
    /**
     * Value passed to the listener's onChange on click; it is set through setCallback.
     */
    int callbackArg;
    private AtomicBoolean pressed = new AtomicBoolean();
    private boolean callbackEnabled = true;
    /**
     * Multipliers on the image size for the hit box; 1 uses the image's own size, and 1.5 makes
     * the box half again as wide.
     */
    private float hitScaleX = 1, hitScaleY = 1;
    private Status status = Status.UNPRESSED;
    /**
     * The default listener does nothing, so with no callback set a click only calls onTap.
     */
    ChangeListener listener = new NoOpListener(this);

    public ElfImageView(Scene scene, TransformNode parent, LayerType layer,
                        LayerType touchLayer, int unpressedResId, int pressedResId)
    {
        super(scene, parent, layer);
        this.pressedResId = pressedResId;
        this.unpressedResId = unpressedResId;

        scene.addTouchListener(this, touchLayer);

        // Starts on the pressed image when one is given; the first draw replaces it with the image
        // for the current status.
        if (this.pressedResId != 0)
        {
            setResId(this.pressedResId);
        }
        else
        {
            setResId(this.unpressedResId);
        }
    }

    /**
     * invalidResId stays 0 unless setInvalidResId is called.
     */
    private void applyStatusResource()
    {
        switch(status)
        {
            case UNPRESSED:
                super.setResId(unpressedResId);
                break;
            case PRESSED:
                super.setResId( pressedResId );
                break;
            case INVALID:
                super.setResId(invalidResId);
                break;
        }

    }

    protected void onTap() { }

    public void setHitScale(float hitScaleX, float hitScaleY) {
        this.hitScaleX = hitScaleX;
        this.hitScaleY = hitScaleY;
    }

    public void setInvalidResId(int invalidResId)
    {
        this.invalidResId = invalidResId;
    }

    public void setCallback(int arg, ChangeListener listener)
    {
        this.callbackArg = arg;
        this.listener = listener;
    }

    public void setStatus(Status newStatus)
    {
        this.status = newStatus;
    }

    public void setListener(ChangeListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onDraw(GL10 gl)
    {
        applyStatusResource();

        super.onDraw(gl);
    }

    @Override
    public boolean onTouch(MotionEvent event)
    {
    	
        // An invalid button declines every touch, so listeners on later layers can take it.
        if(status == Status.INVALID)
        {
        	return false;
        }
            
        float x = event.getX();
        float y = event.getY();
        	
            
        if (! pressed.get())
        {
            // Touch coordinates go through the inherited layer node's transform before the hit
            // test.
            if (hitTest(layer.transformX(x, y), layer.transformY(x, y), hitScaleX, hitScaleY))
            {
                // Any event inside the box is consumed, but only ACTION_DOWN starts a press; a
                // move that enters the box does not.
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    pressed.set(true);
                    setStatus(Status.PRESSED);
                }
                return true;
            }
            return false;
        }
        else
        {

            if (hitTest(layer.transformX(x, y), layer.transformY(x, y), hitScaleX, hitScaleY))
            {
                // Only ACTION_UP inside the box completes the click; moves inside keep the press
                // and are still consumed.
                if (event.getAction() == MotionEvent.ACTION_UP)
                {
                    pressed.set(false);
                    setStatus(Status.UNPRESSED);
                    if (callbackEnabled)
                    {
                        scene.postTask(new ClickRunnable(this));
                    }
                }
                return true;
            }
            // The pointer left the box while pressed, so the press is cancelled without a click
            // and the event passes on.
            pressed.set(false);
            setStatus(Status.UNPRESSED);
            return false;
        }
            
            
    }

    @Override
    public void onRelease() {
        scene.removeTouchListener(this);
    }

    public void setPressedResId(int pressedResId)
    {
        this.pressedResId = pressedResId;
    }

    public Status getStatus()
    {
        return status;
    }

    public void setUnpressedResId(int unpressedResId)
    {
        this.unpressedResId = unpressedResId;
    }

    /**
     * Swaps only the stored ids; the image changes on the next draw.
     */
    public void swapResIds()
    {
        int tempResId = pressedResId;
        pressedResId = unpressedResId;
        unpressedResId = tempResId;
    }
}
