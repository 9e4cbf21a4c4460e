/*
 * Resource sprite of BACKGROUND type that shows one image, placed at the inherited layer node's
 * current x and y.
 */
package talroVel.extend;

import talroVel.basic.ElfType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;

public class BackgroundSprite extends ResourceSprite {
	
	
	public BackgroundSprite( Scene scene, TransformNode parent, int resId ) {
		super(scene, parent, ElfType.BACKGROUND );
		setResId( resId );
		setPosition(layer.getX(), layer.getY());
		
	}
}
