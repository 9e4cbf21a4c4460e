/*
 * Runnable that builds a MenuLayer on the foreground layer type, owned by the ResultStage, and
 * attaches it at once.
 */
package com.cylavo.superman.game;

import talroVel.basic.ElfType;

class ShowOverlayTask implements Runnable {
	final ResultStage owner;

	ShowOverlayTask(ResultStage owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		new MenuLayer(owner.scene, owner, ElfType.FOREGROUND).attach();
	}
}
