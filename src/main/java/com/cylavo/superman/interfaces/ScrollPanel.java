/*
 * Slides a panel of the mission screen sideways, following MissionSelectScreen.started. While that
 * flag is false the slide-in counter drives the x offset. Once it is true the slide-out counter
 * runs, and the right-hand panel posts a LoadingRunnable once. reset must be called before each
 * showing to restart both counters and the trigger.
 */
package com.cylavo.superman.interfaces;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;
import talroVel.extend.count.Easing;
import talroVel.extend.count.ElfCounter;
import talroVel.extend.count.ElfCounter.Mode;

class ScrollPanel extends TransformNode {

	final MissionSelectScreen owner;
	/**
	 * Both counters are always replaced in the constructor, so these first values are never used.
	 */
	private ElfCounter slideInCounter = new ElfCounter(0f, 0f, 1000f, -1f, Mode.STAY, Easing.SMOOTH);
	private ElfCounter slideOutCounter = new ElfCounter(0f, 0f, 1000f, 1000f, Mode.STAY, Easing.SMOOTH);
	private boolean triggered = false;
	private final float halfWidth, halfHeight;
	private final boolean onRight;
	
	public ScrollPanel(MissionSelectScreen owner, Scene scene, LayerType type, float x, float y, float width, float height) {
		super(scene, type, x, y, width, height);
		this.owner = owner;
		halfWidth = width / 2f;
		halfHeight = height / 2f;
		// The test means the panel's centre lies past x 400. For the right panel, 520 * 2 + 260 =
		// 1300 passes. For the grid, 25 * 2 + 470 = 520 does not.
		onRight = x * 2 + width > 800f;
		if (x * 2 + width > 800f) {
			// The right panel moves 1200 to the left of halfWidth, and the other moves 1200 to the
			// right.
			slideInCounter = new ElfCounter(halfWidth - 1200f, halfWidth, 1000f, -1f, Mode.STAY, Easing.SMOOTH);
			// Sliding out takes 2000, twice the slide-in time.
			slideOutCounter = new ElfCounter(halfWidth, halfWidth - 1200f, 2000f, 2000f, Mode.STAY, Easing.SMOOTH);
		}
		else {
			slideInCounter = new ElfCounter(halfWidth + 1200f, halfWidth, 1000f, -1f, Mode.STAY, Easing.SMOOTH);
			slideOutCounter = new ElfCounter(halfWidth, halfWidth + 1200f, 2000f, 2000f, Mode.STAY, Easing.SMOOTH);
		}
	}
	
	@Override
	public void onPostUpdate(float dt) {
		if (owner.started) {

			if (!slideOutCounter.isFinished()) {
				slideOutCounter.update(dt);
				setOffset(slideOutCounter.getValue(), halfHeight);
			}
			// Only the right panel posts the loading task, once per reset, after 500.
			if (!triggered && onRight) {
				triggered = true;
				scene.postDelayedTask(new LoadingRunnable(this), 500);
			}
		}
		else {
			// The slide-in counter is updated every frame while not started, even after it has
			// finished.
			slideInCounter.update(dt);
			setOffset(slideInCounter.getValue(), halfHeight);
		}
	}

	public void reset() {
		triggered = false;
		slideInCounter.reset();
		slideOutCounter.reset();
		// Parks the panel off-screen until the next post-update applies the restarted counter.
		setOffset(-10000f, -10000f);
	}
}
