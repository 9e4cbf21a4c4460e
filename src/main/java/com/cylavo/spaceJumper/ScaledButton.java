package com.cylavo.spaceJumper;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;
import talroVel.extend.ConditionalImageView;

/**
 * Adds nothing to ConditionalImageView; the image ids and the position pass through
 * unchanged.
 */
public class ScaledButton extends ConditionalImageView{
	public ScaledButton(Scene scene, TransformNode parent,
			LayerType layer, LayerType touchLayer, int imageResId,
			int imageResIdPressed, float x, float y) {
		super(scene, parent, layer, touchLayer, imageResId,
				imageResIdPressed, x, y);
	}

}
