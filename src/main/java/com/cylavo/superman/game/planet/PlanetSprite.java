/*
 * Explosion effect for a planet: it steps through a frame sequence, holds full alpha for 500 then
 * fades out over 1000, and scales to match the planet's radius. Creating one posts the sound at
 * once and spawns debris 500 later, as the fade begins.
 */
package com.cylavo.superman.game.planet;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;
import talroVel.extend.CartoonSprite;
import talroVel.extend.count.CounterSequence;
import talroVel.extend.count.Easing;
import talroVel.extend.count.ElfCounter;

public class PlanetSprite extends CartoonSprite {

	static final int[] frames = {465,466,469,463};
	private ElfCounter frameCounter = new ElfCounter(new int[] {471,468,462,457,454},500,1500,ElfCounter.Mode.STAY, Easing.EXPLOSION);

	/**
	 * Holds alpha at 1 for the first segment, then fades it to 0 in the second.
	 */
	private CounterSequence pulseCounter = new CounterSequence(
			new ElfCounter(1f, 1f, 500, 500),
			new ElfCounter(1f, 0f, 1000, 1000));
	
	private final float baseRadius =85.5f;
	float scale = 1.0f;
	public PlanetSprite(Scene scene, TransformNode parent, LayerType layer,float radius) {
		super(scene, parent, layer);
		this.setResidCounter(frameCounter);
		this.setAlphaCounter(pulseCounter);
		// For example, radius 90 gives a scale of about 1.05; PlanetDebris reads scale to size its
		// fragments.
		scale = radius/baseRadius;
		setScale(scale,scale);
		scene.postDelayedTask(new DebrisSpawner(this), 500);
		scene.postTask(new PlanetExploreSound(this));
	}

	
	
}
