package com.cylavo.superman.game.mission;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.Sprite;
import talroVel.basic.TransformNode;
import talroVel.extend.count.Easing;
import talroVel.extend.count.ElfCounter;
import talroVel.extend.count.ElfCounter.Mode;

import javax.microedition.khronos.opengles.GL10;

// sprite for a launched mission item. it moves along x by its counter and
// lets the mission item update and draw itself.
class LaunchedItemSprite extends Sprite {

	/**
	 * Drives x only, in STAY mode.
	 */
	private ElfCounter counter = new ElfCounter(882.0f, 718.0f,
			3000.0f, -1.0f, Mode.STAY, Easing.SLIDE);

	final ItemLauncher launcher;
	private final int itemIndex;

	LaunchedItemSprite(ItemLauncher launcher, Scene scene,
			TransformNode spriteLayer, LayerType resources, int index) {
		super(scene, spriteLayer, resources);
		this.launcher = launcher;
		this.itemIndex = index;
	}

	@Override
	public void onUpdate(float dt) {
		counter.update(dt);
		// y stays at the row the launcher set; only x is animated.
		setPosition(counter.getValue(), getY2());
		// itemIndex must be within the owner's items. The launcher passes the index it was built
		// with.
		launcher.owner.items[itemIndex].update(dt);
	}

	@Override
	public void onDraw(GL10 gl) {
		launcher.owner.items[itemIndex].drawStatus(gl);
	}

}
