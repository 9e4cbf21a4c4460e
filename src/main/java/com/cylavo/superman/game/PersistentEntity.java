package com.cylavo.superman.game;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;

/**
 * Always reports itself active, so it stays while empty. PlanetLevel uses it as its background node.
 */
class PersistentEntity extends TransformNode {
	final PlanetLevel level;

	PersistentEntity(PlanetLevel level, Scene scene, LayerType layer) {
		super(scene, layer);
		this.level = level;
	}

	@Override
	public boolean isActive() {
		return true;
	}

}
