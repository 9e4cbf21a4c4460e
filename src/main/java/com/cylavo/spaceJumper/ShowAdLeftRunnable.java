/*
 * Same steps as ShowAdCenterRunnable but anchored bottom-left; Main.showAdLeft posts it to the UI
 * thread.
 */
package com.cylavo.spaceJumper;

import android.view.View;

import com.google.ads.AdRequest;

class ShowAdLeftRunnable implements Runnable {
	final Main main;

	ShowAdLeftRunnable(Main main) {
		this.main = main;
	}

	@Override
	public void run() {
		main.adView.setClickable(true);
		main.adView.setVisibility(View.VISIBLE);
		main.adView.a(new AdRequest());
		main.adView.setLayoutParams(main.bottomLeftParams);
		// Cancel then reset so a show that arrives mid-slide restarts the shared animation from
		// its first frame.
		main.slideInAnimation.cancel();
		main.slideInAnimation.reset();
		main.adView.startAnimation(main.slideInAnimation);
	}
}
