/*
 * Runnable that, when the scene runs it, spawns the sprite showing one mission item, identified by
 * its index in the owning ItemMission's items array, and adds it to the sprite layer.
 */
package com.cylavo.superman.game.mission;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.Sprite;
import talroVel.basic.TransformNode;

class ItemLauncher implements Runnable {

	final ItemMission owner;
	private final Scene scene;
	private final TransformNode spriteLayer;
	private final LayerType resources;
	private final int index;

	ItemLauncher(ItemMission owner, Scene scene, TransformNode spriteLayer,
			LayerType resources, int index) {
		this.owner = owner;
		this.scene = scene;
		this.spriteLayer = spriteLayer;
		this.resources = resources;
		this.index = index;
	}

	@Override
	public void run() {
		Sprite sprite = new LaunchedItemSprite(this, scene, spriteLayer,
				resources, index);
		spriteLayer.add(sprite);
		// The x is only a start value, because the sprite's counter sets x on every update; y
		// spaces rows 40 apart: index 0 gets 100, index 2 gets 20.
		sprite.setPosition(10000f, 100 - index * 40);
	}

}
