package com.cylavo.superman.game;

/**
 * Deferred task that attaches the owning ScrollLayer's menu.
 */
class StartCounterTask implements Runnable {
	final ScrollLayer owner;

	StartCounterTask(ScrollLayer scrollLayer) {
		owner = scrollLayer;
	}

	@Override
	public void run() {
		owner.menu.attach();
	}
}
