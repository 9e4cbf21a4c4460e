/*
 * Spawns rings of sparks around a fixed centre at random intervals. Each update counts a timer
 * down by the frame time. When the timer runs out, the emitter picks a new interval and a spark
 * count, takes sparks from its SparkPool and launches each one outward, spread evenly around the
 * circle. The emitter also keeps each launched spark in its own SpriteList, which it updates and
 * draws inside a translation to the centre.
 */
package com.cylavo.superman.game.effects;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.ScreenInfo;
import talroVel.basic.Sprite;
import talroVel.basic.SpriteList;
import talroVel.basic.TransformNode;
import talroVel.extend.RandomPool;

import javax.microedition.khronos.opengles.GL10;

public class BurstEmitter extends Sprite {
    private final float maxDuration = 3000;
    private final float minDuration = 2000;

    private final int burstMax = 12;
    private final int burstMin = 6;
    private float maxInterval = 700;
    private float minInterval = 350;
    /**
     * This small start value makes the first burst follow a short countdown.
     */
    private float timer = 10;
    /**
     * The ring limits are half and a third of the logical height, and each spark's travel distance
     * is drawn between them.
     */
    private final float ringOuter = ScreenInfo.getLogicalHeight() / 2;
    private final float ringInner = ScreenInfo.getLogicalHeight() / 3;

    final int variant;
    private SpriteList particles;
    SparkPool pool;

    private final float centerX;
    private final float centerY;

    public BurstEmitter(Scene scene, TransformNode layer, LayerType type, float x, float y, int resId) {
        super(scene, layer, type);
        this.centerX = x;
        this.centerY = y;
        this.variant = resId;
        this.particles = new SpriteList(this.scene, this.type);
        this.pool = new SparkPool(this);
    }

    private void spawnBurst() {
        if (timer > 0) {
            timer -= scene.getFrameTime();
        } else {
            // The next wait is a random value scaled into 350..700.
            timer = RandomPool.nextPooled() * (maxInterval - minInterval) + minInterval;
            int range = RandomPool.nextIntBelow(burstMax - burstMin + 1);
            // The count is burstMin plus the random draw; for example, a draw of 3 gives 9 sparks.
            int count = range + burstMin;
            // If the pool cannot fit the whole burst, no sparks are launched, but the timer has
            // already been reset, so the next attempt waits a full interval.
            if (this.pool.canSpawn(count)) {
                for (int i = 0; i < count; i++) {
                    float radius = RandomPool.nextFloatInRange(ringOuter, ringInner);
                    float duration = RandomPool.nextFloatInRange(maxDuration, minDuration);
                    SparkSprite particle = pool.acquire();
                    // Spark i is aimed at i*360/count degrees and may deviate within one sector.
                    // For example, 8 sparks aim at 0, 45, 90 and so on, each jittered inside a 45
                    // degree slice.
                    particle.launch(centerX, centerY, i * 360.0F / count, 360.0F / count, radius, duration);
                    particles.add(particle);
                }
            }
        }
    }

    @Override
    public void onUpdate(float time) {
        spawnBurst();
        particles.update(time);
    }

    @Override
    public void onDraw(GL10 gl) {
        // The push and pop keep the translation from affecting anything drawn after the particles.
        gl.glPushMatrix();
        gl.glTranslatef(centerX, centerY, 0);
        particles.draw(gl);
        gl.glPopMatrix();
    }
}
