/*
 * Shows a run's score and its level. addScore doubles the gain under the DOUBLE particle buff,
 * adds it to the running total and publishes that total to Main.scoreManage. It then restarts an
 * animation during which the signed gain is drawn, squashed vertically, in place of the total;
 * once the animation completes, the total is shown again.
 */
package com.cylavo.superman.game.foreground;

import com.cylavo.spaceJumper.Main;
import com.cylavo.spaceJumper.TextureIds;
import com.cylavo.superman.game.buff.BuffManage;
import com.cylavo.superman.game.buff.BuffManage.ParticleBuf;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.Sprite;
import talroVel.basic.TransformNode;
import talroVel.extend.count.CounterSequence;
import talroVel.extend.count.ElfCounter;
import talroVel.opengl.ImageRegistry;
import talroVel.opengl.draw.DrawHelper;
import talroVel.opengl.draw.Numbers;
import talroVel.opengl.draw.Numbers.NumberMode;

import javax.microedition.khronos.opengles.GL10;

public class ScoreSprite extends Sprite{
	
	private int score;
	private int lastGain;
	
	private CounterSequence scoreAnimation = new CounterSequence(
			new ElfCounter(0, 1, 300, 300),
			new ElfCounter(1, 1, 400, 400),
			new ElfCounter(1, 0, 300, 300)
	);
	
	private final float baseX = 0;
	private final float baseY = 40;
	
	private final int level;
	
	private Numbers scoreNumbers;
	private Numbers gainNumbers;
	private final int[] levelDigits;
	
	public ScoreSprite(Scene scene, TransformNode parent, LayerType layer, int level) {
		super(scene, parent, layer);
		
		this.level = level;
		// A new run starts from 0, so the last run's score is not read as this one's.
		Main.scoreManage.setCurrentScore(0);
		
		scoreNumbers = new Numbers(TextureIds.ids245, null, NumberMode.UNSIGNED);
		gainNumbers = new Numbers(TextureIds.ids245, null, NumberMode.SIGNED);
		setPosition(36, 460);
		// Advances the animation by 2000 before the first frame; onDraw shows the total rather
		// than the gain whenever isComplete() holds.
		scoreAnimation.update(2000);
		
		// The level never changes, so its digit textures are built once; they show level + 1, so
		// level 0 draws 1.
		Numbers levelDigitsHolder = new Numbers(TextureIds.ids245, null, NumberMode.UNSIGNED);
		levelDigitsHolder.setValue(level + 1);		
		levelDigits = levelDigitsHolder.getTextureIds();
	}
	
	@Override
	public void onUpdate(float deltaTime) {
		if (!scoreAnimation.isComplete()){
			scoreAnimation.update(deltaTime);
		}
	}

	public void addScore(int gain){
		// Example: a gain of 5 under ParticleBuf.DOUBLE gives lastGain 10, which is added to score
		// and shown as a signed gain.
		final int gainMultiplier = (BuffManage.getParticleBuf() == ParticleBuf.DOUBLE) ? 2 : 1;
		
		lastGain = gain * gainMultiplier;
		score += lastGain;
		
		scoreAnimation.restart();
		scoreNumbers.setValue(score);
		gainNumbers.setValue(lastGain);
		Main.scoreManage.setCurrentScore(score);
	}
	
	@Override
	public void onDraw(GL10 gl) {
		ImageRegistry.draw(215);
		gl.glPushMatrix();
		gl.glTranslatef(baseX + 40, 0, 0);
		if (!scoreAnimation.isComplete()){
			// baseX is 0, so this is glScalef(1, value, 1): only the height follows the animation.
			gl.glScalef(baseX + 1, scoreAnimation.getValue(), baseX + 1);
			DrawHelper.drawSequenceRight(gl, gainNumbers.getTextureIds(), 0.7f);
		} else {
			DrawHelper.drawSequenceRight(gl, scoreNumbers.getTextureIds(), 0.7f);
		}
		gl.glPopMatrix();
		
		gl.glTranslatef(baseX - 14, baseY - 70, 0);
		ImageRegistry.draw(223);
		gl.glTranslatef(baseX + 20, 0, 0);
		// From level 11 up, a single fixed image replaces the level digits.
		if (level >= 11){
			DrawHelper.drawShiftedRight(gl, 251);
		} else {
			DrawHelper.drawSequenceRight(gl, levelDigits, 0.7f);
		}
	}
	

}
