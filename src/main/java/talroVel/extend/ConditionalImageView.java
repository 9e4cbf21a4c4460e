/*
 * Image button that mutes or unmutes sound on each click through a PlayPauseCallback, and shows an
 * on or off image that matches the sound manager's mute state.
 */
package talroVel.extend;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;

import javax.microedition.khronos.opengles.GL10;

public class ConditionalImageView extends ElfImageView
{
    private int onResId;
    private int offResId;
    
    
    public ConditionalImageView(Scene scene, TransformNode parent, LayerType layer, LayerType touchLayer,
                         int onResId, int offResId, float x, float y) {

        // The base class starts on offResId when it is nonzero, until the first draw re-maps the
        // ids from the mute state.
        super(scene, parent, layer, touchLayer, onResId, offResId);
        
        this.onResId = onResId;
        this.offResId = offResId;
        
        setPosition(x, y);
        setListener(new PlayPauseCallback(this));

    }
        

    /**
     * Shows onResId unpressed while music plays and offResId while muted. The state is re-read on
     * every draw.
     */
    @Override
    public void onDraw(GL10 gl) 
    {
        if(!scene.getSoundManager().isMuted()) {
            unpressedResId = onResId;
            pressedResId = offResId;
        } else {
            unpressedResId = offResId;
            pressedResId = onResId;
        }

        super.onDraw(gl);
    }
	
}
