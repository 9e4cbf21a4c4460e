/*
 * Routes main menu choices. 0 opens stage selection, 1 the activity's leaderboard, 2 a new
 * CoverScene, and other values do nothing.
 */
package com.cylavo.superman.interfaces;

import talroVel.extend.ChangeListener;

// 点击菜单
class MenuListener extends ChangeListener {
	final MainMenuScreen owner;

	MenuListener(MainMenuScreen owner) {
		this.owner = owner;
	}

	@Override
	public void onChange(int value) {
		switch (value) {
		case 0:
			owner.switchScene(new StageSelectScreen(owner.getActivity()));
			break;
		case 1:
			owner.getActivity().openLeaderboard();
			break;
		case 2:
			owner.switchScene(new CoverScene(owner.getActivity()));// 返回主菜单
			break;
		}
	}
}
