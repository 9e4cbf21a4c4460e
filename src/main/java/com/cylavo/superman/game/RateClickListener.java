/*
 * On any click, marks the owning MenuLayer as exiting, records in Main.rateData that the app was
 * rated, then calls ShareHelper.rateApp with the menu's scene.
 */
package com.cylavo.superman.game;

import com.cylavo.spaceJumper.Main;

import talroVel.extend.ChangeListener;
import talroVel.module.ShareHelper;

class RateClickListener extends ChangeListener {
	final MenuLayer owner;

	RateClickListener(MenuLayer owner) {
		this.owner = owner;
	}

	@Override
	public void onChange(int activatedItem) {
		owner.exiting = true;
		Main.rateData.setRated(true);
		ShareHelper.rateApp(owner.scene);
	}
}
