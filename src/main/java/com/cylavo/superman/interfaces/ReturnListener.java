/*
 * Sends every change to the owning CoverScene's goBack and ignores the index.
 */
package com.cylavo.superman.interfaces;

import talroVel.extend.ChangeListener;

class ReturnListener extends ChangeListener {

	final CoverScene owner;

	ReturnListener(CoverScene scene) {
		owner = scene;
	}

	@Override
	public void onChange(int currentIndex) {
		owner.goBack();
	}
}
