/*
 * Shows a background panel at (65, 430) with the owner's jewel count drawn beside it as digit
 * textures.
 */
package com.cylavo.superman.interfaces;

import com.cylavo.spaceJumper.R;

import talroVel.basic.ElfType;
import talroVel.basic.Sprite;
import talroVel.opengl.draw.DrawHelper;

import javax.microedition.khronos.opengles.GL10;

/**
 * 在窗口上方显示宝石个数
 */
class InfoSprite extends Sprite {
	final StageSelectScreen owner;

	public InfoSprite(StageSelectScreen owner) {
		super(owner, owner.getForegroundLayer(), ElfType.FOREGROUND);
		this.owner = owner;
		setPosition(65, 430);
	}

	@Override
	public void onDraw(GL10 gl) {
		drawImage(gl, R.drawable.pickup_bg);
		// Offsets the digits 55 across and 2 up from the panel. The sequence is drawn at scale
		// 0.8.
		gl.glTranslatef(55, 2, 0);
		DrawHelper.drawSequenceRight(gl, owner.jewelNumbers.getTextureIds(), 0.8f);
	}

}
