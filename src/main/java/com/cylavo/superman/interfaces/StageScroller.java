/*
 * Holds the stage buttons and eases its x offset to a target over 800 through scrollTo. It defines
 * five snap points 400 apart, used by snapPosition. Touch input is registered through a
 * ScrollTouchListener at the BUTTON_ABOVE layer.
 */
package com.cylavo.superman.interfaces;

import talroVel.basic.ElfType;
import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;
import talroVel.extend.count.Easing;
import talroVel.extend.count.ElfCounter;
import talroVel.extend.count.ElfCounter.Mode;

class StageScroller extends TransformNode {

	final StageSelectScreen owner;
	private final float scrollDuration = 800f; 
	ElfCounter scrollCounter;
	private float[] snapPoints;

	public StageScroller(StageSelectScreen screen, Scene scene, LayerType type) {
		super(scene, type);
		this.owner = screen;
		scrollCounter = new ElfCounter(0f, 0f, scrollDuration, 0f, Mode.STAY, Easing.SMOOTH);
		snapPoints = new float[5];
		for (int i = 0; i < snapPoints.length; ++i)
			snapPoints[i] = 400 * (i + 1);
		scene.addTouchListener(new ScrollTouchListener(this), ElfType.BUTTON_ABOVE);
	}
	
	// Nearest snap point above the position, or the one below it when not moving up
	float snapPosition(boolean upOrDown, float center) {
		// Clamps to 400 below and 2000 above. Example: a centre of 1000 returns 1200 when upOrDown
		// is true and 800 when false. An exact 800 gives 1200 or 800.
		if (center <= snapPoints[0])
			return snapPoints[0];
		if (center >= snapPoints[snapPoints.length - 1])
			return snapPoints[snapPoints.length - 1];
		for (int i = 0; i < snapPoints.length; ++i) {
			if (upOrDown && snapPoints[i] > center)
				return snapPoints[i];
			if (!upOrDown && snapPoints[i] > center)
				return snapPoints[i-1];
		}
		return 0f;
	}

	@Override
	public void onUpdate(float dt) {
		if (!scrollCounter.isFinished()) {
			scrollCounter.update(dt);
			// Only the x offset moves, and y is kept.
			setOffset(scrollCounter.getValue(), getY());
		}
	}

	public void scrollTo(float x) {
		// Starting from the current x lets a new target take over mid-scroll without a jump.
		scrollCounter.restart(getX(), x, scrollDuration, scrollDuration);
	}

}
