/*
 * Image button bound to a Switchable: each click calls toggle through onTap, and each draw picks
 * the on or off image from isOn. The listener stays the base no-op, so onTap is the only click
 * action.
 */
package talroVel.extend;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;

import javax.microedition.khronos.opengles.GL10;

public class SwitchableImageView extends ElfImageView
{
	private int onResId;
	private int offResId;
	private Switchable switchable;
	
	public SwitchableImageView(Scene scene, TransformNode parent, LayerType layer, LayerType touchLayer,
			int onResId, int offResId, Switchable switchable) 
	{
		super(scene, parent, layer, touchLayer, onResId, offResId);
		this.onResId = onResId;
		this.offResId = offResId;
		this.switchable =switchable;
	}
	
	@Override
	protected void onTap()
	{
		// Runs from the posted ClickRunnable, after the listener's onChange.
		switchable.toggle();
	}
	
	@Override
	public void onDraw(GL10 gl) 
    {
		if(switchable.isOn())
		{
			unpressedResId = onResId;
	        pressedResId = offResId;
		}
		else
		{
			unpressedResId = offResId;
	        pressedResId = onResId;
		}
		
        super.onDraw(gl);
    }
	
}
