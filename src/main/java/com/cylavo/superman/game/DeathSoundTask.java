/*
 * Runnable that plays the dead sound through the owning player's scene sound manager when run.
 */
package com.cylavo.superman.game;

import com.cylavo.spaceJumper.R;

class DeathSoundTask implements Runnable {
	final PlayerSprite owner;

	DeathSoundTask(PlayerSprite playerSprite) {
		owner = playerSprite;
	}

	@Override
	public void run() {
		owner.scene.getSoundManager().playSound(R.raw.dead);
	}
}
