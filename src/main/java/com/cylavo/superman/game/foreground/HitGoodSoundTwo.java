/*
 * When run, plays the good sound through the scene of the Hits that posted it.
 */
package com.cylavo.superman.game.foreground;

import com.cylavo.spaceJumper.R;

class HitGoodSoundTwo implements Runnable {
	final Hits hits;
	HitGoodSoundTwo(Hits hits) {
		this.hits = hits;
	}
	@Override
	public void run() {
        hits.scene.getSoundManager().playSound(R.raw.good);
	}
}
