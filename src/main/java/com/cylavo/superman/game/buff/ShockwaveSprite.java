/*
 * A short-lived trail mark left by spawned orbs and drawn from the spawner's pool of 400. Each
 * update call restarts it at a point where, over 500, it shrinks to half its scale, fades from 1
 * to 0 and turns 90 degrees. It does not activate or attach itself; the caller attaches it.
 */
package com.cylavo.superman.game.buff;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;
import talroVel.extend.CartoonSprite;
import talroVel.extend.count.ElfCounter;

class ShockwaveSprite extends CartoonSprite {
    /**
     * Kept as a reference to the spawner whose pool this sprite belongs to.
     */
    final BurstSpawnerSprite owner;
    private final float lifeMax = 500;
    private ElfCounter alphaCounter = new ElfCounter(1, 0, lifeMax, lifeMax);
    private ElfCounter rotationCounter = new ElfCounter(0, 0, lifeMax, lifeMax);
    private ElfCounter scaleCounter = new ElfCounter(1, 0, lifeMax, lifeMax);

    public ShockwaveSprite(BurstSpawnerSprite owner, Scene scene, TransformNode layer, LayerType type) {
        super(scene, layer, type);
        this.owner = owner;
        setResId(137);
        setPrimary(CartoonSprite.Primary.ALPHA);

        setScaleCounter(scaleCounter);
        setAlphaCounter(alphaCounter);
        setRotateCounter(rotationCounter);
    }

    public void update(float xPos, float yPos, float angle, float scale) {
        super.resetCounters();
        setPosition(xPos, yPos);
        // Ends at half the starting scale; for example, an orb scale of 0.8 gives 0.8 down to 0.4.
        scaleCounter.set(scale, scale / 2, lifeMax, lifeMax);
        alphaCounter.set(1, 0, lifeMax, lifeMax);
        // Rotation starts at the orb's current angle and adds a quarter turn.
        rotationCounter.set(angle, 90 + angle, lifeMax, lifeMax);
    }
}
