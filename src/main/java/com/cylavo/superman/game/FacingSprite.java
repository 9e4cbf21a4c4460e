/*
 * Sprite tied to a PlanetLevel that mirrors itself horizontally every frame. Its x scale is 1 when
 * Main.settings is on and -1 when it is off.
 */
package com.cylavo.superman.game;

import com.cylavo.spaceJumper.Main;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;
import talroVel.extend.ResourceSprite;

class FacingSprite extends ResourceSprite {
	final PlanetLevel level;
	
	FacingSprite(PlanetLevel level, Scene scene,
			TransformNode parent, LayerType layer) {
		super(scene, parent, layer);
		this.level = level;
	}

	@Override
	public void onUpdate(float dt) {
		super.onUpdate(dt);
		
		if (Main.settings.isOn()) {
			setScale(1.0f, 1.0f);
		} else {
			setScale(-1.0f, 1.0f);
		}
	}
}
