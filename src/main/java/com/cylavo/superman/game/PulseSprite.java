/*
 * Animated pulse sprite using resource 134, driven by a scale counter (the primary one) and an
 * alpha counter. resetAt moves and rotates it and restarts both counters, so the animation replays
 * from the start at the new spot.
 */
package com.cylavo.superman.game;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;
import talroVel.extend.CartoonSprite;
import talroVel.extend.count.RangeCounter;

class PulseSprite extends CartoonSprite {
	private RangeCounter fadeCounter = new RangeCounter(0.39215687f, 0.19607843f, 800.0f);
	private RangeCounter scaleCounter = new RangeCounter(0.5f, 2.0f, 800.0f);

	public PulseSprite(Scene scene, TransformNode parent, LayerType layer) {
		super(scene, parent, layer);
		
		setResId(134);
		
		setPrimary(CartoonSprite.Primary.SCALE);
		setScaleCounter(scaleCounter);
		setAlphaCounter(fadeCounter);
	}

	public void resetAt(float x, float y, float angle) {
		setPosition(x, y);
		setRotation(angle);
		fadeCounter.reset();
		scaleCounter.reset();
	}
}
