/*
 * When run, calls start on the PressableSprite it was built with.
 */
package com.cylavo.superman.interfaces;

class StartRunnable implements Runnable {
	final PressableSprite owner;

	StartRunnable(PressableSprite owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.start();
	}
}
