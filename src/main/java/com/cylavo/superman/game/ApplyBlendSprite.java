/*
 * Draws the result panel's base image at the screen center, then one more image picked by the
 * owning ResultStage's jewel count. A count outside 1 to 3 draws only the base image 246.
 */
package com.cylavo.superman.game;

import talroVel.basic.ElfType;
import talroVel.basic.ScreenInfo;
import talroVel.basic.Sprite;
import talroVel.opengl.ImageRegistry;

import javax.microedition.khronos.opengles.GL10;

class ApplyBlendSprite extends Sprite {

	public ApplyBlendSprite(ResultStage stage) {
		super(stage.scene, stage, ElfType.BACKGROUND);
		owner = stage;
		setPosition(ScreenInfo.getCenterX(), ScreenInfo.getCenterY());
	}

	@Override
	public void onDraw(GL10 gl) {
		ImageRegistry.draw(246);
		switch (owner.jewelsEarned) {
		case 1:
			ImageRegistry.draw(270);
			break;
		case 2:
			ImageRegistry.draw(257);
			break;
		case 3:
			ImageRegistry.draw(205);
			break;
		}
	}

	final ResultStage owner;
}
