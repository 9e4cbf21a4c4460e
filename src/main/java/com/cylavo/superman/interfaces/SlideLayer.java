/*
 * Slides a layer horizontally to the screen centre over 1000 each time animateSlide is called,
 * from the left or the right depending on openLeft. Whenever the counter has finished, the layer
 * is held at the centre.
 */
package com.cylavo.superman.interfaces;

import com.cylavo.spaceJumper.PositionConstants;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;
import talroVel.extend.count.Easing;
import talroVel.extend.count.ElfCounter;
import talroVel.extend.count.ElfCounter.Mode;

public class SlideLayer extends TransformNode {

	private ElfCounter slideCounter;
	private boolean openLeft;
	
	public SlideLayer(Scene owner, LayerType type) {
		super(owner, type);
		slideCounter = new ElfCounter(0f, 0f, 0, 0, Mode.STAY, Easing.SMOOTH);
		openLeft = true;
	}

	@Override
	public void onUpdate(float dt) {
		// 滑入过程中跟随计数器，结束后停在屏幕中心
		if (!slideCounter.isFinished()) {
			slideCounter.update(dt);
			setOffset(slideCounter.getValue(), PositionConstants.SCREEN_SIZE.y / 2);
		}
		else {
			setOffset(PositionConstants.SCREEN_SIZE.x / 2, PositionConstants.SCREEN_SIZE.y / 2);
		}
	}

	/**
	 * Only animateSlide reads the flag, so a change takes effect at the next slide.
	 */
	public void setOpenLeft(boolean flag) {
		openLeft = flag;
	}
	
	/**
	 * With openLeft, the offset runs from -0.5 to 0.5 screen widths, so the layer enters from just
	 * past the left edge. Otherwise it runs from 1.5 widths, entering from the right.
	 */
	public void animateSlide() {
		if (openLeft) {
			slideCounter.restart(-PositionConstants.SCREEN_SIZE.x * 0.5f, PositionConstants.SCREEN_SIZE.x * 0.5f, 1000f, 1000f);
		}
		else {
			slideCounter.restart(PositionConstants.SCREEN_SIZE.x * 1.5f, PositionConstants.SCREEN_SIZE.x * 0.5f, 1000f, 1000f);
		}
	}
	
}
