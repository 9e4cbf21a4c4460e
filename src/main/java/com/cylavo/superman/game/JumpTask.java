/*
 * Runnable that calls jump on the owning player when it runs.
 */
package com.cylavo.superman.game;

class JumpTask implements Runnable {
	final PlayerSprite owner;

	JumpTask(PlayerSprite playerSprite) {
		owner = playerSprite;
	}

	@Override
	public void run() {
		owner.jump();
	}
}
