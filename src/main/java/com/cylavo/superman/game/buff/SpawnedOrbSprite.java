/*
 * A pooled orb launched by BurstSpawnerSprite. It moves over 8000 from its start point by minus
 * one screen size on each axis and turns 1440 degrees, four full turns, in that time. Every 100 it
 * drops a ShockwaveSprite from the owner's pool, matching its own position, rotation and scale.
 * Launch and release adjust the owner's activeOrbs count.
 */
package com.cylavo.superman.game.buff;

import android.graphics.PointF;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;
import talroVel.extend.CartoonSprite;
import talroVel.extend.RandomPool;
import talroVel.extend.count.ElfCounter;
import com.cylavo.spaceJumper.PositionConstants;

class SpawnedOrbSprite extends CartoonSprite {
    final BurstSpawnerSprite owner;
    /**
     * These two points are handed to moveCounter at construction, and launch sets them again
     * before resetting it.
     */
    private final PointF startPoint = new PointF();
    private final PointF endPoint = new PointF();
    private ElfCounter moveCounter = new ElfCounter(startPoint, endPoint, 8000, 8000);
    private ElfCounter angleCounter = new ElfCounter(0, 1440, 8000, 8000);
    /**
     * Its only use is as a repeating 100-length timer for dropping shockwaves.
     */
    private ElfCounter trailCounter = new ElfCounter(0, 0, 100, 100);

    public SpawnedOrbSprite(BurstSpawnerSprite owner, Scene scene, TransformNode layer, LayerType type) {
        super(scene, layer, type);
        this.owner = owner;

        setResId(137);
        setPrimary(CartoonSprite.Primary.COORDINATE);
        setCoordinateCounter(moveCounter);
        setRotateCounter(angleCounter);
        setAlpha(1);
    }

    // periodically leaves a shockwave behind at the current position
    @Override
    public void onUpdate(float deltaT) {
        super.onUpdate(deltaT);
        trailCounter.update(deltaT);
        // The timer restarts before the pool lookup, so an empty pool only skips this one
        // shockwave.
        if (trailCounter.isDone()) {
            trailCounter.restart();
            ShockwaveSprite shock = (ShockwaveSprite) owner.burstPool.next();
            if (shock == null) return;
            // The shockwave copies the orb's current position, rotation and x scale.
            shock.update(getX2(), getY2(), getRotation(), getScaleX());
            shock.attach();
        }
    }

    public void launch(float xPos, float yPos, float direction) {
        super.resetCounters();
        // Each orb gets a uniform scale between 0.5 and 1.
        float scale = RandomPool.nextFloatInRange(1, 0.5f);
        setScale(scale, scale);
        angleCounter.set(direction, 1440 + direction, 8000, 8000);
        startPoint.set(xPos, yPos);
        // For example, on an 800 by 480 screen, a start at (1000, 600) ends at (200, 120).
        endPoint.set(xPos - PositionConstants.screenSize.x, yPos - PositionConstants.screenSize.y);
        moveCounter.set(startPoint, endPoint, 8000, 8000);
        trailCounter.restart();
        // Each launch increments activeOrbs and onRelease decrements it. They must stay paired or the
        // spawner's orb limit drifts.
        ++owner.activeOrbs;
    }


    @Override
    public void onRelease() {
        --owner.activeOrbs;
    }
}
