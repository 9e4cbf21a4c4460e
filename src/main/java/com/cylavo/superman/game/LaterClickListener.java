/*
 * Click handler that only sets the owning MenuLayer's exiting flag, whatever item was activated.
 */
package com.cylavo.superman.game;

import talroVel.extend.ChangeListener;

class LaterClickListener extends ChangeListener {
	final MenuLayer owner;

	LaterClickListener(MenuLayer owner) {
		this.owner = owner;
	}

	@Override
	public void onChange(int activatedItem) {
		owner.exiting = true;
	}
}
