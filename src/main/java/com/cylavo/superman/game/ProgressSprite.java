/*
 * Switch button that slides its x from 786 to 622 over 3000 ms at a fixed y of 20.
 */
package com.cylavo.superman.game;

import com.cylavo.spaceJumper.SwitchButton;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;
import talroVel.extend.Switchable;
import talroVel.extend.count.Easing;
import talroVel.extend.count.ElfCounter;

class ProgressSprite extends SwitchButton {

	ProgressSprite(ScrollLayer scrollLayer, Scene scene, TransformNode parent, LayerType type1, LayerType type2, int i, int j, Switchable switchable) {
		super(scene, parent, type1, type2, i, j, switchable);
		fillCounter = new ElfCounter(786, 622, 3000, -1, ElfCounter.Mode.STAY,
				Easing.MODE_J);

		owner = scrollLayer;
	}

	/**
	 * Replaces the superclass update without calling it, so each frame only advances the slide and
	 * sets the position.
	 */
	@Override
	public void onUpdate(float dt) {
		fillCounter.update(dt);
		setPosition(fillCounter.getValue(), 20);
	}

	private ElfCounter fillCounter;
	final ScrollLayer owner;
}
