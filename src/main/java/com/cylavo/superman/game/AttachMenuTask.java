/*
 * Runnable that attaches the owning ScrollLayer's menu whenever it runs.
 */
package com.cylavo.superman.game;

class AttachMenuTask implements Runnable {
	final ScrollLayer owner;

	AttachMenuTask(ScrollLayer scrollLayer) {
		owner = scrollLayer;
	}

	@Override
	public void run() {
		owner.menu.attach();
	}
}
