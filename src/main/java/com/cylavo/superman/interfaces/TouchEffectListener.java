/*
 * Spawns a burst with count 2 at each touch point, at most once per 100 ms and never while the
 * owner is paused.
 */
package com.cylavo.superman.interfaces;

import android.view.MotionEvent;

import talroVel.basic.ElfType;
import talroVel.basic.TouchListener;

class TouchEffectListener implements TouchListener {
	final BaseScene owner;
	private long lastTouchTime;

	TouchEffectListener(BaseScene owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(MotionEvent event) {
		long now = System.currentTimeMillis();
		// Any action counts, moves included, so touches at 1000, 1050 and 1120 ms make bursts at
		// 1000 and 1120. lastTouchTime starts at 0, so the first touch passes.
		if (now - lastTouchTime >= 100 && !owner.isPaused()) {
			new BurstEffect(owner, 
					owner.getForegroundLayer(),
					ElfType.BACKGROUND, 
					event.getX(),
					event.getY(), 
					2).attach();
			lastTouchTime = now;
		}
		return false;
	}
}
