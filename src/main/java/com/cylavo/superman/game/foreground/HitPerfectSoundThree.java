/*
 * When run, plays the perfect sound through the scene of the Hits that posted it, after a delay.
 */
package com.cylavo.superman.game.foreground;

import com.cylavo.spaceJumper.R;

class HitPerfectSoundThree implements Runnable {
	final Hits hits;
	HitPerfectSoundThree(Hits hits) {
		this.hits = hits;
	}
	@Override
	public void run() {
        hits.scene.getSoundManager().playSound(R.raw.perfect);
	}
}
