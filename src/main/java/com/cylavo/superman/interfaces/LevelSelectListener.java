/*
 * On a stage tap, scrolls to that stage's button and then opens mission selection for that stage.
 */
package com.cylavo.superman.interfaces;

import talroVel.extend.ChangeListener;

// 点击关卡
class LevelSelectListener extends ChangeListener {
	final StageSelectScreen owner;

	LevelSelectListener(StageSelectScreen owner) {
		this.owner = owner;
	}

	@Override
	public void onChange(int value) {
		// Only values 0 to 4 are acted on. Any other value is ignored.
		if (value >= 0 && value < 5) {
			owner.scroller.scrollTo(owner.stageButtons[value].getX2());
			owner.switchScene(new MissionSelectScreen(owner.getActivity(), value));
		}

	}
}
