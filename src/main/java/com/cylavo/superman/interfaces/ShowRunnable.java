/*
 * Attaches the burst copy passed as sp when BurstEffect's delayed task runs.
 */
package com.cylavo.superman.interfaces;

class ShowRunnable implements Runnable {
	private final BurstEffect effect;
	final BurstEffect owner;

	ShowRunnable(BurstEffect owner, BurstEffect sp) {
		this.owner = owner;
		this.effect = sp;
	}

	@Override
	public void run() {
		effect.attach();
	}
}
