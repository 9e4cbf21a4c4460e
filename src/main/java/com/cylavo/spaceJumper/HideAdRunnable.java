/*
 * Posted to the UI thread by Main.hideAd; it anchors the banner bottom-centre, then plays
 * slideOutAnimation with fill-after and hands completion to HideAdAnimationListener.
 */
package com.cylavo.spaceJumper;

class HideAdRunnable implements Runnable {
	final Main main;

	HideAdRunnable(Main main) {
		this.main = main;
	}

	@Override
	public void run() {
		main.adView.setLayoutParams(main.bottomCenterParams);
		// Cancel then reset lets a repeated hide restart the shared animation from its first
		// frame.
		main.slideOutAnimation.cancel();
		main.slideOutAnimation.reset();
		main.slideOutAnimation.setFillEnabled(true);
		main.slideOutAnimation.setFillAfter(true);
		main.slideOutAnimation.setAnimationListener(new HideAdAnimationListener(this));
		main.adView.startAnimation(main.slideOutAnimation);
	}
}
