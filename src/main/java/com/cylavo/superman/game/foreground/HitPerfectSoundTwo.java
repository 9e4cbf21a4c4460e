/*
 * When run, plays the perfect sound through the scene of the Hits that posted it, after a delay.
 */
package com.cylavo.superman.game.foreground;

import com.cylavo.spaceJumper.R;

class HitPerfectSoundTwo implements Runnable {
	final Hits hits;
	HitPerfectSoundTwo(Hits hits) {
		this.hits = hits;
	}
	@Override
	public void run() {
        hits.scene.getSoundManager().playSound(R.raw.perfect);
	}
}
