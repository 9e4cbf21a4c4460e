/*
 * Builds a scenery layer of three sprites stacked by layer type: a centred still image, a sprite
 * turned by a looping rotation counter, and another centred still image above it. On each update
 * the layer may randomly spawn a small batch of drifting sprites. Each one crosses the screen
 * diagonally, fades in, holds its alpha and grows slightly. All timing comes from counters set up
 * once per sprite.
 */
package com.cylavo.superman.interfaces;

import android.graphics.PointF;

import com.cylavo.spaceJumper.PositionConstants;

import talroVel.basic.ElfType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;
import talroVel.extend.CartoonSprite;
import talroVel.extend.CartoonSprite.Primary;
import talroVel.extend.RandomPool;
import talroVel.extend.ResourceSprite;
import talroVel.extend.count.Easing;
import talroVel.extend.count.ElfCounter;
import talroVel.extend.count.ElfCounter.Mode;
import talroVel.extend.count.CounterSequence;

import javax.microedition.khronos.opengles.GL10;

public class BackgroundLayer extends TransformNode{

	/**
	 * The three sprites are attached in back-to-front order of their layer types, so the rotating
	 * one sits between the two still images.
	 */
	public BackgroundLayer(Scene owner) {
		super(owner, ElfType.BACKGROUND_BELOW);
		
		new ResourceSprite(scene, this, ElfType.BACKGROUND, PositionConstants.SCREEN_SIZE.x / 2, PositionConstants.SCREEN_SIZE.y / 2, 
				305).attach();
		
		CartoonSprite cartoonSprite = new CartoonSprite(scene, this, ElfType.BACKGROUND_ABOVE);
		cartoonSprite.setRotateCounter(new ElfCounter(0f, 1800f, 40000f, -1f, Mode.LOOP, Easing.LINEAR));
		cartoonSprite.setResId(302);
		cartoonSprite.setPrimary(Primary.ROTATE);
		cartoonSprite.setPosition(355f, 324f);
		cartoonSprite.attach();
		
		new ResourceSprite(scene, this, ElfType.MEDIUM_SHOT_BELOW, PositionConstants.SCREEN_SIZE.x / 2, PositionConstants.SCREEN_SIZE.y / 2, 
				303).attach();
		
	}
	/**
	 * The spawn chance scales with dt. At dt = 20 it is 0.005 per update, and at dt = 40 it is
	 * 0.01, so spawns per unit of time stay about the same whatever the frame length.
	 */
	@Override
	public void onUpdate(float dt) {
		// Randomly spawns a few sprites drifting across the screen
		if (RandomPool.chance(0.005f * dt / 20f)) {
			int instantPlantCount = RandomPool.nextIntInRange(1, 4);
			for(int i = 0; i < instantPlantCount; i++) {
				CartoonSprite plantSprite = new CartoonSprite(scene, this, ElfType.FOREGROUND);
				plantSprite.setResId(304);
				plantSprite.setPrimary(Primary.COORDINATE);
				// Arguments are given high then low, so the period lies between 3000 and 7000. It
				// sets both the travel time and the length of the alpha sequence.
				float movingPeriod = RandomPool.nextFloatInRange(7000f, 3000f);
				float fromX = RandomPool.nextFloatInRange(PositionConstants.SCREEN_SIZE.x * 1.5f, PositionConstants.SCREEN_SIZE.x);
				float fromY = RandomPool.nextFloatInRange(PositionConstants.SCREEN_SIZE.y * 1.5f, PositionConstants.SCREEN_SIZE.y);
				// Every sprite moves by exactly 1.5 screen sizes on each axis. For example, a
				// start of 1.2 widths ends at -0.3 widths, so the sprite starts beyond the screen
				// edge and ends beyond the opposite one.
				float toX = fromX - PositionConstants.SCREEN_SIZE.x * 1.5f;
				float toY = fromY - PositionConstants.SCREEN_SIZE.y * 1.5f;
				plantSprite.setCoordinateCounter(new ElfCounter(new PointF(fromX, fromY), new PointF(toX, toY), movingPeriod, 
				movingPeriod, Mode.STAY, Easing.LINEAR));
				// The base scale lies between 0 and 1, and the scale counter grows it by a fifth
				// over 5000.
				float baseScale = RandomPool.nextFloatInRange(1f, 0f);
				plantSprite.setScaleCounter(new ElfCounter(baseScale, baseScale * 1.2f, 5000f, 5000f));
				float baseAlpha = RandomPool.nextFloatInRange(1f, 0.5f);
				// A fade-in of 500 followed by a hold of movingPeriod - 500 lasts exactly
				// movingPeriod, matching the movement. Because movingPeriod is at least 3000, the
				// hold is always at least 2500.
				plantSprite.setAlphaCounter(new CounterSequence(new ElfCounter(0f, baseAlpha, 500f, 500f),
						new ElfCounter(baseAlpha, baseAlpha, movingPeriod - 500f, movingPeriod - 500f)));
				plantSprite.attach();
			}
		}
	}

	@Override
	public void draw(GL10 gl) {
		super.draw(gl);
	}
}
