/*
 * Runs 100 ms after a tip opens and calls showAdCenter on the scene's activity.
 */
package com.cylavo.superman.game.tips;

import com.cylavo.spaceJumper.Main;

class TipShowTask implements Runnable{
	final BaseTip tip;

	TipShowTask(BaseTip tip){
		this.tip = tip;
	}
	@Override
	public void run() {
		((Main) tip.scene.getActivity()).showAdCenter();
	}
}
