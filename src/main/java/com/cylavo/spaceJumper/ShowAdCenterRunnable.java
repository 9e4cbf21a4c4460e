/*
 * Posted to the UI thread by Main.showAdCenter; it makes the banner clickable and visible, issues
 * a fresh AdRequest, anchors it bottom-centre and replays slideInAnimation from its start.
 */
package com.cylavo.spaceJumper;

import android.view.View;

import com.google.ads.AdRequest;

class ShowAdCenterRunnable implements Runnable {
	final Main main;

	ShowAdCenterRunnable(Main main) {
		this.main = main;
	}

	@Override
	public void run() {
		main.adView.setClickable(true);
		main.adView.setVisibility(View.VISIBLE);
		main.adView.a(new AdRequest());
		main.adView.setLayoutParams(main.bottomCenterParams);
		main.slideInAnimation.cancel();
		main.slideInAnimation.reset();
		main.adView.startAnimation(main.slideInAnimation);
	}
}
