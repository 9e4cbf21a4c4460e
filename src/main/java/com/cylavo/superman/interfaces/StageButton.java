/*
 * Draws one stage button in the stage scroller and scales it up to 1.3 while it is within 200 of
 * the layer's x. It shrinks back to 1 when it leaves that range. A small state machine restarts
 * the scale counter only on state changes. Drawing adds the stage icon and, for locked stages,
 * overlays plus the jewel cost.
 */
package com.cylavo.superman.interfaces;

import com.cylavo.spaceJumper.ClickSoundImageView;
import com.cylavo.spaceJumper.TextureIds;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;
import talroVel.extend.ElfImageView.Status;
import talroVel.extend.count.Easing;
import talroVel.extend.count.ElfCounter;
import talroVel.extend.count.ElfCounter.Mode;
import talroVel.opengl.draw.DrawHelper;
import talroVel.opengl.draw.Numbers;
import talroVel.opengl.draw.Numbers.NumberMode;

import javax.microedition.khronos.opengles.GL10;

class StageButton extends ClickSoundImageView {

	final StageSelectScreen screen;
	private final int stageIndex;
	private final float baseScale = 1f;
	private final float selectedScale = 1.3f;
	private final float animDuration = 600f;
	private ElfCounter scaleCounter = new ElfCounter(baseScale, baseScale, 0f, 0f, Mode.STAY, Easing.SMOOTH);
	/**
	 * 0 is the initial state, left on the first approach and never re-entered. 1 means shrinking
	 * toward or at the base scale, and 2 means growing toward or at the selected scale.
	 */
	private int state = 0;
	private Numbers costNumbers;

	StageButton(StageSelectScreen screen, Scene scene, TransformNode layer, LayerType type, LayerType touchLayer, int normalId, int pressedId, int index) {
		super(scene, layer, type, touchLayer, normalId, pressedId);
		this.screen = screen;
		stageIndex = index;
		costNumbers = new Numbers(TextureIds.UNLOCK_DIGITS, null, NumberMode.UNSIGNED);
	}

	@Override
	public void onUpdate(float dt) {
		super.onUpdate(dt);
		final boolean nearPoint = Math.abs(getX2() - layer.getX()) < 200f; 
		switch (state) {
		case 0:
			if (nearPoint) {
				state = 2;
				// Restarting from the current scale keeps an interrupted shrink from jumping.
				scaleCounter.restart(getScaleX(), selectedScale, animDuration, animDuration);
			}
			break;
		case 1:
			if (nearPoint) {
				state = 2;
				scaleCounter.restart(getScaleX(), selectedScale, animDuration, animDuration);
			}
			else {
				scaleCounter.update(dt);
				setScale(scaleCounter.getValue(), scaleCounter.getValue());
			}
			break;
		case 2:
			if (nearPoint) {
				scaleCounter.update(dt);
				setScale(scaleCounter.getValue(), scaleCounter.getValue());
			}
			else {
				state = 1;
				// Shrinks back from whatever scale the grow reached.
				scaleCounter.restart(getScaleX(), baseScale, animDuration, animDuration);
			}
			break;
		}	
	}

	@Override
	public void onDraw(GL10 gl) {
		super.onDraw(gl);
		drawImage(gl, screen.stageIcons[stageIndex]);
		if (getStatus() == Status.INVALID) {
			drawImage(gl, 294);
			drawImage(gl, 287);
			// The push and pop keep the translation local to the cost digits.
			gl.glPushMatrix();
			gl.glTranslatef(10f, -69f, 0f);
			// The cost shown comes from getUnlockJewels. For example, stage 2 shows 45.
			costNumbers.setValue(JewelsManage.getUnlockJewels(stageIndex));
			DrawHelper.drawSequenceRight(gl, costNumbers.getTextureIds(), 0.8f);
			gl.glPopMatrix();
			drawImage(gl, 291);
		}
	}

}
