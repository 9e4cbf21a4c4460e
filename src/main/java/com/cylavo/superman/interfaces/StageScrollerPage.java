/*
 * A StageScroller that also keeps the StageSelectScreen in its own field.
 */
package com.cylavo.superman.interfaces;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;

class StageScrollerPage extends StageScroller {
	final StageSelectScreen screen;

	StageScrollerPage(StageSelectScreen screen, Scene scene, LayerType type) {
		super(screen, scene, type);
		this.screen = screen;
	}
}
