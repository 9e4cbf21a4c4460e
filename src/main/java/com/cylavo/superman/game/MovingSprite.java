/*
 * Shows image 254, which fades in over 1000 ms, holds for 2000 ms and fades out over 1000 ms. On
 * the same timeline its own coordinates move from y 530 to 430, hold there and return, with x
 * fixed at 400.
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

public class MovingSprite extends CartoonSprite {

	private CounterSequence alphaCounters = new CounterSequence(new ElfCounter(0.0f , 1.0f, 1000, 1000),new ElfCounter(1.0f , 1.0f, 2000, 2000),new ElfCounter(1.0f , 0.0f, 1000, 1000));
	/**
	 * Unlike LiftSprite, this path is set as the sprite's coordinate counter rather than applied
	 * to the layer offset.
	 */
	private CounterSequence moveCounters = new CounterSequence(new ElfCounter(new PointF(400, 530), new PointF(400, 430), 1000, 1000, ElfCounter.Mode.STAY, Easing.MODE_J), 
			new ElfCounter(new PointF(400, 430), new PointF(400, 430), 2000, 2000),
			new ElfCounter(new PointF(400, 430), new PointF(400, 530), 1000, 1000, ElfCounter.Mode.STAY, Easing.MODE_J));
	
	public MovingSprite(Scene scene, TransformNode parent, LayerType type) {
		super(scene, parent, type);
		this.setCoordinateCounter(moveCounters);
		this.setAlphaCounter(alphaCounters);
		this.setPrimary(CartoonSprite.Primary.ALPHA);
		this.setResId(254);
	}

}
