/*
 * Base for scenes that share a BackgroundLayer and a touch listener that spawns burst effects. On
 * load it runs the parent's loading, then posts a ShowAdRunnable.
 */
package com.cylavo.superman.interfaces;

import com.cylavo.spaceJumper.GameContext;

import talroVel.basic.BasicGameActivity;
import talroVel.basic.ElfType;

/**
 * 包含了统一的背景层，以及点击后星星特效
 * 
 */
public abstract class BaseScene extends GameContext {

	public BaseScene(BasicGameActivity activity) {
		super(activity);
		addLayer(new BackgroundLayer(this));
		addTouchListener(new TouchEffectListener(this),
				ElfType.FOREGROUND_BUTTON);
	}

	@Override
	public void onLoad() {
		super.onLoad();
		postTask(new ShowAdRunnable(this));
	}

}
