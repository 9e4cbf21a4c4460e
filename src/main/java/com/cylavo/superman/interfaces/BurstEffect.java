/*
 * Fades and scales a touch burst and schedules delayed copies of itself at the same point. Each
 * effect hides itself and its copies when ticks stop arriving on time.
 */
package com.cylavo.superman.interfaces;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;
import talroVel.extend.CartoonSprite;
import talroVel.extend.count.ElfCounter;

import java.util.LinkedList;

/**
 * 点击时的粒子动画
 *
 */
public class BurstEffect extends CartoonSprite {

	private LinkedList children;
	private long lastTime;
	private ElfCounter alphaCounter;
	private ElfCounter scaleCounter;
	private final float span=600;

	public BurstEffect(Scene scene, TransformNode layer, LayerType type,
			float x, float y, int count) {
		super(scene, layer, type);
		// The alpha counter gets 1 then 0, and the scale counter 0 then 2. Each takes the 600 span
		// for both remaining arguments.
		alphaCounter = new ElfCounter(1, 0, span, span);
		scaleCounter = new ElfCounter(0, 2, span, span);
		children = new LinkedList();
		setResId(160);
		setPosition(x, y);
		setAlphaCounter(alphaCounter);
		setScaleCounter(scaleCounter);
		setPrimary(Primary.ALPHA);
		// Copies are built with count 0, so they make no copies of their own. With count 2, one
		// copy is attached after (int)(600*1/2) = 300 ms.
		for (int i = 1; i < count; i++) {
			BurstEffect sp = new BurstEffect(this.scene, this.layer, this.type, x,
					y, 0);
			children.add(sp);
			this.scene.postDelayedTask(new ShowRunnable(this, sp),
					(int) (span * i / count));
		}
		lastTime = System.currentTimeMillis();
	}

	@Override
	public void onTick(float delta) {
		// lastTime is not refreshed while paused. A pause longer than 200 ms therefore also hides
		// the effect on the next unpaused tick.
		if (scene.isPaused()) {
			setVisible(false);
		} else {
			long now = System.currentTimeMillis();
			// If more than 200 ms passed since the last tick, visibility is turned off for this
			// effect and its copies.
			if (now > lastTime + 200) {
				setVisible(false);
				for (BurstEffect element : (LinkedList<BurstEffect>) children) {
					element.setVisible(false);
				}				
			}
			lastTime=now;
		}
	}

}
