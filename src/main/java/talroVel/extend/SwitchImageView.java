/*
 * Image button that toggles the sound volume on each click through a ToggleCallback and shows an
 * image matching the current state. Each onDraw reassigns the ids from isVolumeOff, so the
 * constructor's swap only matters until the first draw.
 */
package talroVel.extend;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;

import javax.microedition.khronos.opengles.GL10;

public class SwitchImageView extends ElfImageView
{
    private int onResId;
    private int offResId;
    
    
    public SwitchImageView(Scene scene, TransformNode parent, LayerType layer, LayerType touchLayer,
                         int onResId, int offResId, float x, float y) {

        super(scene, parent, layer, touchLayer, onResId, offResId);
        setPosition(x, y);

        this.onResId = onResId;
        this.offResId = offResId;

        if (!scene.getSoundManager().isVolumeOff())
        {
            swapResIds();
        }

        setListener(new ToggleCallback(this));

    }

    @Override
    public void onDraw(GL10 gl) 
    {
        // With volume off, onResId is the unpressed image; with volume on, offResId is.
        if(scene.getSoundManager().isVolumeOff()) {
            unpressedResId = onResId;
            pressedResId = offResId;
        } else {
            unpressedResId = offResId;
            pressedResId = onResId;
        }

        super.onDraw(gl);
    }
	
}
