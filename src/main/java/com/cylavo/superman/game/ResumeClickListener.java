package com.cylavo.superman.game;

import talroVel.extend.ChangeListener;

/**
 * Calls onPause on the owner for any change, whatever item was activated.
 */
class ResumeClickListener extends ChangeListener {
	final GameStage owner;

	ResumeClickListener(GameStage owner) {
		this.owner = owner;
	}

	@Override
	public void onChange(int activatedItem) {
		owner.onPause();
	}
}
