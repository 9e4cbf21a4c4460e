/*
 * Ignores the value it receives and makes the mission index fixed at construction the owner's
 * current mission.
 */
package com.cylavo.superman.interfaces;

import talroVel.extend.ChangeListener;

class SelectListener extends ChangeListener {
	final MissionSelectScreen owner;
	private final int index;

	SelectListener(MissionSelectScreen owner, int index) {
		this.owner = owner;
		this.index = index;
	}

	@Override
	public void onChange(int value) {
		owner.setCurrentMission(index);
	}
}
