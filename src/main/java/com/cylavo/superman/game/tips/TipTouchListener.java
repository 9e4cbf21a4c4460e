/*
 * Returns true for every event without inspecting it; BaseTip keeps it registered until the tip is
 * dismissed.
 */
package com.cylavo.superman.game.tips;

import android.view.MotionEvent;

import talroVel.basic.TouchListener;

class TipTouchListener implements TouchListener{
	final BaseTip tip;
	TipTouchListener(BaseTip tip){
		this.tip = tip;
	}
	@Override
	public boolean onTouch(MotionEvent event) {
		return true;
	}
}
