/*
 * One pooled particle owned by BuffParticles, the effect of DoubleBuff. It draws with additive
 * blending and has reusable counters that reset re-targets on each emission. Unlike the other
 * orbit particles, its motion vector is zero, so all movement comes from the orbit counter. It is
 * large at first (scale 4), long-lived, spins up to 90 degrees either way and has a purple-to-blue
 * tint.
 */
package com.cylavo.superman.game.buff;

import android.opengl.GLES10;

import talroVel.extend.CartoonSprite;
import talroVel.extend.RandomPool;
import talroVel.extend.count.CombinedCounter;
import talroVel.extend.count.MotionCounter;
import talroVel.extend.count.OrbitCounter;
import talroVel.extend.count.RangeCounter;

class SparkSprite extends CartoonSprite {
    /**
     * Kept so the sprite shares its owner's scene, layer and type.
     */
    final BuffParticles owner;
    private MotionCounter positionCounter = new MotionCounter(0, 0, 0, 0, 0, 0, 0);
    private OrbitCounter rotationCounter = new OrbitCounter(0, 0, 0, 0, 0, 0, 0, 0, 0);
    private RangeCounter alphaCounter = new RangeCounter(1, .4f, 0);
    private RangeCounter scaleCounter = new RangeCounter(1, .4f, 0);
    private RangeCounter spinCounter = new RangeCounter(1, .4f, 0);

    private RangeCounter tintRed = new RangeCounter(1, .4f, 0);
    private RangeCounter tintGreen = new RangeCounter(1, .4f, 0);
    private RangeCounter tintBlue = new RangeCounter(1, .4f, 0);


    public SparkSprite(BuffParticles owner) {
        super(owner.scene, owner.layer, owner.type);
        this.owner = owner;
        setResId(322);

        // Additive blending: overlapping sparks brighten each other.
        setBlendMode(GLES10.GL_SRC_ALPHA, GLES10.GL_ONE);

        setPrimary(CartoonSprite.Primary.ALPHA);
        setCoordinateCounter(new CombinedCounter(positionCounter, rotationCounter));
        setAlphaCounter(alphaCounter);
        setScaleCounter(scaleCounter);
        setRotateCounter(spinCounter);
        setColorCounters(tintRed, tintGreen, tintBlue);
    }

    // Restarts the particle at the emitter position with randomized spin and color
    public void reset(float emitterX, float emitterY) {
        super.resetCounters();
        setActive(true);
        // Lifetime is drawn between 1000 and 2000, and every counter below gets the same value.
        float life = RandomPool.nextFloatInRange(2000f, 1000f);

        // All motion terms are zero, so the straight part of the position stays at the emitter.
        positionCounter.set(emitterX, emitterY, 0, 0, 0, 0, life);
        rotationCounter.set(0, 0, 1, RandomPool.nextFloatInRange(6.28f, 0), 20, 20, 0, 30, life);

        alphaCounter.set(0.4f, .2f, life);
        scaleCounter.set(4, .2f, life);
        float spinStart = RandomPool.nextFloatInRange(0, 360);
        // The spin range is twice as wide as in the other orbit particles; for example, start 200
        // with add 90 gives 200 to 290.
        float spinAdd = RandomPool.nextFloatInRange(-90, 90);
        spinCounter.set(spinStart, spinStart + spinAdd, life);

        // Red falls from 0.75 toward 0.45 while blue rises from 0.4 toward 0.8.
        tintRed.set(0.75f, 0.45f, life);
        tintGreen.set(0.1f, 0.55f, life);
        tintBlue.set(0.4f, 0.8f, life);
    }
}
