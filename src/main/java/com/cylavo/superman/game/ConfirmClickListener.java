package com.cylavo.superman.game;

import talroVel.extend.ChangeListener;

/**
 * Only sets the owner's exiting flag; the activated item is ignored.
 */
class ConfirmClickListener extends ChangeListener {
	final MenuLayer owner;

	ConfirmClickListener(MenuLayer owner) {
		this.owner = owner;
	}

	@Override
	public void onChange(int activatedItem) {
		owner.exiting = true;
	}
}
