package com.cylavo.spaceJumper;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;
import talroVel.extend.SwitchImageView;

/**
 * Adds nothing to SwitchImageView; the image ids and the position pass through unchanged.
 */
public class FloatSprite extends SwitchImageView{
	public FloatSprite(Scene scene, TransformNode parent,
			LayerType layer, LayerType touchLayer, int imageResId,
			int imageResIdPressed, float x, float y) {
		super(scene, parent, layer, touchLayer, imageResId,
				imageResIdPressed, x, y);
	}

}
