/*
 * When run, plays the cool sound through the scene of the Hits that posted it.
 */
package com.cylavo.superman.game.foreground;

import com.cylavo.spaceJumper.R;

class HitCoolSoundThree implements Runnable {
	final Hits hits;
	HitCoolSoundThree(Hits hits) {
		this.hits = hits;
	}
	@Override
	public void run() {
        hits.scene.getSoundManager().playSound(R.raw.cool);
	}
}
