/*
 * SwitchableImageView that passes its images and Switchable through unchanged; Settings implements
 * Switchable, so a Settings instance can drive it.
 */
package com.cylavo.spaceJumper;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;
import talroVel.extend.Switchable;
import talroVel.extend.SwitchableImageView;

public class SwitchButton extends SwitchableImageView{
	public SwitchButton(Scene scene, TransformNode parent,
			LayerType layer, LayerType touchLayer, int imageResId,
			int imageResIdPressed, Switchable obj) {
		super(scene, parent, layer, touchLayer, imageResId,
				imageResIdPressed, obj);
	}

}
