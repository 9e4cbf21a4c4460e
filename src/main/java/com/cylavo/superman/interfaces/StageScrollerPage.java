package com.cylavo.superman.interfaces;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;

class StageScrollerPage extends StageScroller {
	/**
	 * Holds the same StageSelectScreen reference as owner, with no added behaviour.
	 */
	final StageSelectScreen owner2;

	StageScrollerPage(StageSelectScreen scene, Scene owner, LayerType type) {
		super(scene, owner, type);
		owner2 = scene;
	}
}
