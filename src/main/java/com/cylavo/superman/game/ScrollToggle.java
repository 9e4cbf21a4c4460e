/*
 * Switchable backed by the static ScrollLayer.useFirst flag, shared by all ScrollLayers. toggle
 * resets the owner's down and up counters, then flips the flag.
 */
package com.cylavo.superman.game;

import talroVel.extend.Switchable;

class ScrollToggle implements Switchable {

	ScrollToggle(ScrollLayer scrollLayer) {
		owner = scrollLayer;
	}

	@Override
	public boolean isOn() {
		return ScrollLayer.useFirst;
	}

	@Override
	public void toggle() {
		owner.downCounter.reset();
		owner.upCounter.reset();
		ScrollLayer.useFirst = !ScrollLayer.useFirst;
	}
	final ScrollLayer owner;
}
