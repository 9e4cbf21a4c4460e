/*
 * One pooled particle for SparkParticleSys. It is built like the flare particle, with additive
 * blending, a combined motion and orbit position, and reusable counters. It differs in its
 * lifetime, a fixed radius, an orbit that shares the motion's angle, full starting alpha and a
 * blue tint. reset re-targets all counters on each emission, so pooled sprites are recycled
 * without allocation.
 */
package com.cylavo.superman.game.buff;

import android.opengl.GLES10;

import talroVel.extend.CartoonSprite;
import talroVel.extend.RandomPool;
import talroVel.extend.count.CombinedCounter;
import talroVel.extend.count.MotionCounter;
import talroVel.extend.count.OrbitCounter;
import talroVel.extend.count.RangeCounter;

final class OrbitSparkSprite extends CartoonSprite {
    /**
     * Kept so the sprite shares its owner's scene, layer and type.
     */
    final SparkParticleSys owner;
    private MotionCounter positionCounter = new MotionCounter(0, 0, 0, 0, 0, 0, 0);
    private OrbitCounter rotationCounter = new OrbitCounter(0, 0, 0, 0, 0, 0, 0, 0, 0);
    private RangeCounter alphaCounter = new RangeCounter(1, .4f, 0);
    private RangeCounter scaleCounter = new RangeCounter(1, .4f, 0);
    private RangeCounter spinCounter = new RangeCounter(1, .4f, 0);

    private RangeCounter tintRed = new RangeCounter(1, .4f, 0);
    private RangeCounter tintGreen = new RangeCounter(1, .4f, 0);
    private RangeCounter tintBlue = new RangeCounter(1, .4f, 0);


    public OrbitSparkSprite(SparkParticleSys owner) {
        super(owner.scene, owner.layer, owner.type);
        this.owner = owner;
        setResId(322);

        // Additive blending: overlapping sparks add their colors together.
        setBlendMode(GLES10.GL_SRC_ALPHA, GLES10.GL_ONE);

        setPrimary(CartoonSprite.Primary.ALPHA);
        setCoordinateCounter(new CombinedCounter(positionCounter, rotationCounter));
        setAlphaCounter(alphaCounter);
        setScaleCounter(scaleCounter);
        setRotateCounter(spinCounter);
        setColorCounters(tintRed, tintGreen, tintBlue);
    }

    // Restarts the particle at the emitter position with randomized motion, spin and color
    public void reset(float emitterX, float emitterY) {
        super.resetCounters();
        setActive(true);
        // Lifetime is drawn between 400 and 1500, and every counter below gets the same value.
        float life = RandomPool.nextFloatInRange(1500f, 400f);

        float angle = RandomPool.nextFloatInRange(6.28f, 0);
        // Both bounds are 50, so every spark starts its motion vector with length 50.
        float radius = RandomPool.nextFloatInRange(50f, 50f);

        positionCounter.set(emitterX, emitterY, radius * (float) Math.cos(angle), radius * (float) Math.sin(angle), 0, 0, life);

        // Reuses the motion angle, so the orbit lines up with the direction the spark moves in.
        rotationCounter.set(0, 0, 0, angle, 0, 80, -35, 100, life);

        // Alpha starts at 1 here, where the flare particle starts at 0.4.
        alphaCounter.set(1, .4f, life);
        scaleCounter.set(2, .2f, life);
        float spinStart = RandomPool.nextFloatInRange(0, 360);
        float spinAdd = RandomPool.nextFloatInRange(-45, 45);
        spinCounter.set(spinStart, spinStart + spinAdd, life);

        // The red and green values stay low while blue is given 0.4 and 0.8, which keeps the tint
        // bluish.
        tintRed.set(0.1f, 0.1f, life);
        tintGreen.set(0.1f, 0.2f, life);
        tintBlue.set(0.4f, 0.8f, life);
    }
}
