package com.cylavo.superman.game;

/**
 * Deferred task that makes the owning player jump.
 */
class RestartTask implements Runnable {
	final PlayerSprite owner;

	RestartTask(PlayerSprite playerSprite) {
		owner = playerSprite;
	}

	@Override
	public void run() {
		owner.jump();
	}
}
