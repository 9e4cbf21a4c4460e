/*
 * Image view that plays the click sound through the scene's sound manager on each tap, and
 * otherwise passes its normal and pressed image ids unchanged to ElfImageView.
 */
package com.cylavo.spaceJumper;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;
import talroVel.extend.ElfImageView;

public class ClickSoundImageView extends ElfImageView{
	public ClickSoundImageView(Scene scene, TransformNode parent,
			LayerType layer, LayerType touchLayer, int imageResId,
			int imageResIdPressed) {
		super(scene, parent, layer, touchLayer, imageResId, imageResIdPressed);
	}
	
	public ClickSoundImageView(Scene scene, TransformNode parent,
			LayerType layer, LayerType touchLayer, int imageResId,
			int imageResIdPressed, float x,
			float y) {
		super(scene, parent, layer, touchLayer, imageResId,
				imageResIdPressed);
		// Unlike the first constructor, this one also places the view at (x, y) once the
		// superclass is built.
		setPosition(x, y);
	}

	/**
	 * super.onTap is not called, so this replaces the inherited tap handling instead of adding to
	 * it.
	 */
	@Override
	public void onTap() {
		scene.getSoundManager().playSound(R.raw.click);
	}
}
