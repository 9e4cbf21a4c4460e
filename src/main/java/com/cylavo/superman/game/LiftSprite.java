/*
 * Shows one of five images that fades in, holds and fades out over the same 4000 ms timeline on
 * which moveCounters shifts the whole layer's offset, so everything on that layer moves together.
 */
package com.cylavo.superman.game;

import android.graphics.PointF;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;
import talroVel.extend.CartoonSprite;
import talroVel.extend.count.CounterSequence;
import talroVel.extend.count.Easing;
import talroVel.extend.count.ElfCounter;

public class LiftSprite extends CartoonSprite {

	private CounterSequence alphaCounters = new CounterSequence(new ElfCounter(0.0f , 1.0f, 1000, 1000),new ElfCounter(1.0f , 1.0f, 2000, 2000),new ElfCounter(1.0f , 0.0f, 1000, 1000));
	/**
	 * The layer offset drops from 240 to 340 in 1000 ms, holds for 2000 ms, then returns. The alpha
	 * counters share the same 4000 ms timeline.
	 */
	private CounterSequence moveCounters = new CounterSequence(new ElfCounter(new PointF(400, 240), new PointF(400, 340), 1000, 1000, ElfCounter.Mode.STAY, Easing.MODE_J), 
			new ElfCounter(new PointF(400, 340), new PointF(400, 340), 2000, 2000),
			new ElfCounter(new PointF(400, 340), new PointF(400, 240), 1000, 1000, ElfCounter.Mode.STAY, Easing.MODE_J));
	private final int[] frameIds = { 262, 271, 255, 224, 209 };
	
	public LiftSprite(Scene scene, TransformNode parent, LayerType type, int i) {
		super(scene, parent, type);
		// A negative index falls back to the first image, 262.
		this.setResId(frameIds[i<0?0:i]);
		this.setAlphaCounter(alphaCounters);
		this.setPrimary(CartoonSprite.Primary.ALPHA);
		setPosition(400, 530);
	}

	@Override
	public void onUpdate(float dt) {
		super.onUpdate(dt);
		moveCounters.update(dt);
		// The sprite stays at (400, 530), and only the layer offset follows the move sequence each
		// update.
		this.layer.setOffset(moveCounters.getX(), moveCounters.getY());
	}

}
