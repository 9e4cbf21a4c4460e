/*
 * Drags the stage scroller horizontally and, on release, animates it to a snapped position. Drags
 * beyond 10 pixels consume the touch and reset stage buttons that are not INVALID.
 */
package com.cylavo.superman.interfaces;

import android.view.MotionEvent;

import com.cylavo.spaceJumper.ClickSoundImageView;

import talroVel.basic.TouchListener;
import talroVel.extend.ElfImageView.Status;

class ScrollTouchListener implements TouchListener {
	final StageScroller owner;
	private float startX;
	private float deltaX;
	private float startOffset;

	ScrollTouchListener(final StageScroller owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Records the finger's start x and the scroller's offset, which later drag steps are
			// measured from.
			owner.scrollCounter.restart(0, 0, 1, 0);
			startX = event.getX();
			deltaX = 0;
			startOffset = owner.getX();
			break;
		case MotionEvent.ACTION_UP: {
			// 松开手指时继续移动，并自动归位
			float newOffset = owner.snapPosition(deltaX < 0, owner.getX());
			// The counter runs from the current x to the snapped offset, with 800 for both
			// remaining arguments.
			owner.scrollCounter.restart(owner.getX(), newOffset, 800, 800);
			// At 10 pixels or less, for example deltaX 8, the release falls through and the method
			// returns false.
			if (Math.abs(deltaX) > 10) {
				// 不响应按钮
				for (ClickSoundImageView icon : owner.owner.stageButtons) {
					if (icon.getStatus() != Status.INVALID) {
						icon.setStatus(Status.UNPRESSED);
					}
				}
				return true;
			}
			break;
		}
		case MotionEvent.ACTION_MOVE:
			deltaX = event.getX() - startX;
			// The offset moves against the finger, so dragging 50 to the right lowers it by 50.
			owner.setOffset(startOffset - deltaX, owner.getY());
			if (Math.abs(deltaX) > 10) {
				// 不响应按钮
				for (ClickSoundImageView icon : owner.owner.stageButtons) {
					if (icon.getStatus() != Status.INVALID) {
						icon.setStatus(Status.UNPRESSED);
					}
				}
				return true;
			}
			break;
		}
		return false;
	}
}
