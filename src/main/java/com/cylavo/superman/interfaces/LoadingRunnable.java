/*
 * When run, attaches a LoadingSprite on the scene's foreground layer, passing the panel's owner
 * screen and its scene.
 */
package com.cylavo.superman.interfaces;

import talroVel.basic.ElfType;

class LoadingRunnable implements Runnable {
	final ScrollPanel owner;

	LoadingRunnable(ScrollPanel owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		new LoadingSprite(owner.owner,owner.scene, owner.scene.getForegroundLayer(), ElfType.FOREGROUND).attach();
	}
}
