/*
 * Reverses the BaseTip constructor when the OK button fires: it starts the slide-out, unblocks
 * touches, resumes the game and restores the time scale.
 */
package com.cylavo.superman.game.tips;

import com.cylavo.spaceJumper.Main;

import talroVel.extend.ChangeListener;

class TipDismissListener extends ChangeListener {
	final BaseTip tip ;
	TipDismissListener(BaseTip tip){
		this.tip = tip;
	}
	@Override
	public void onChange(int index) {
		tip.dismissed = true;
		tip.scene.removeTouchListener(tip.touchHandler);
		tip.gameLayer.resume();
		tip.scene.getForegroundLayer().setTimeScale(1f);
		((Main)tip.scene.getActivity()).hideAd();
		
	}
}
