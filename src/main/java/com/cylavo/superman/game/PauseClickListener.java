/*
 * Click handler that forwards any activation to the owning GameStage's onPause, ignoring the item
 * index.
 */
package com.cylavo.superman.game;

import talroVel.extend.ChangeListener;

class PauseClickListener extends ChangeListener {
	final GameStage owner;

	PauseClickListener(GameStage owner) {
		this.owner = owner;
	}

	@Override
	public void onChange(int activatedItem) {
		owner.onPause();
	}
}
