/*
 * Finishes the hide that HideAdRunnable starts: when the slide-out ends, it logs, clears the
 * animation, and makes the banner unclickable and GONE, so it stops taking layout space and
 * touches.
 */
package com.cylavo.spaceJumper;

import android.view.View;
import android.view.animation.Animation;

import talroVel.basic.Logger;

class HideAdAnimationListener implements Animation.AnimationListener {
	final HideAdRunnable runnable;

	HideAdAnimationListener(HideAdRunnable runnable) {
		this.runnable = runnable;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		Logger.log("INVISIBLE called");
		runnable.main.adView.clearAnimation();
		runnable.main.adView.setClickable(false);
		runnable.main.adView.setLongClickable(false);
		// GONE is needed because a TranslateAnimation moves only the drawing, so the view would
		// otherwise still occupy its layout slot.
		runnable.main.adView.setVisibility(View.GONE);
	}
}
