/*
 * One pooled particle for OrbitParticleSys. It draws with additive blending (source alpha, one),
 * and its position combines a straight motion with an orbit counter. All counters are built once
 * and reused. reset re-targets every counter with fresh random values for each emission, so a
 * sprite can be recycled by the round-robin pool without allocating.
 */
package com.cylavo.superman.game.buff;

import android.opengl.GLES10;

import talroVel.extend.CartoonSprite;
import talroVel.extend.RandomPool;
import talroVel.extend.count.CombinedCounter;
import talroVel.extend.count.MotionCounter;
import talroVel.extend.count.OrbitCounter;
import talroVel.extend.count.RangeCounter;

class OrbitFlareSprite extends CartoonSprite {
    /**
     * Kept so the sprite shares its owner's scene, layer and type.
     */
    final OrbitParticleSys owner;
    private MotionCounter positionCounter = new MotionCounter(0, 0, 0, 0, 0, 0, 0);
    private OrbitCounter rotationCounter = new OrbitCounter(0, 0, 0, 0, 0, 0, 0, 0, 0);
    private RangeCounter alphaCounter = new RangeCounter(1, .4f, 0);
    private RangeCounter scaleCounter = new RangeCounter(1, .4f, 0);
    private RangeCounter spinCounter = new RangeCounter(1, .4f, 0);

    private RangeCounter tintRed = new RangeCounter(1, .4f, 0);
    private RangeCounter tintGreen = new RangeCounter(1, .4f, 0);
    private RangeCounter tintBlue = new RangeCounter(1, .4f, 0);


    public OrbitFlareSprite(OrbitParticleSys owner) {
        super(owner.scene, owner.layer, owner.type);
        this.owner = owner;
        setResId(308);

        // GL_SRC_ALPHA with GL_ONE is additive blending, so overlapping flares brighten each
        // other.
        setBlendMode(GLES10.GL_SRC_ALPHA, GLES10.GL_ONE);

        setPrimary(CartoonSprite.Primary.ALPHA);
        // Coordinates come from both counters together: the straight motion plus the orbit.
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
        // Lifetime is drawn between 500 and 1000, and every counter below is given this same value
        // so they all finish together.
        float life = RandomPool.nextFloatInRange(1000f, 500f);

        // The angle is in radians over roughly one full turn (6.28), and the radius is between 5
        // and 10.
        float angle = RandomPool.nextFloatInRange(6.28f, 0);
        float radius = RandomPool.nextFloatInRange(10f, 5f);

        // The third and fourth values form a vector of length radius in direction angle; for
        // example, angle 0 and radius 8 give (8, 0).
        positionCounter.set(emitterX, emitterY, radius * (float) Math.cos(angle), radius * (float) Math.sin(angle), 0, 0, life);

        // The orbit phase is drawn independently of the motion angle above.
        rotationCounter.set(0, 0, 1, RandomPool.nextFloatInRange(6.28f, 0), 30, 40, 0, -30, life);

        alphaCounter.set(0.4f, .3f, life);
        scaleCounter.set(2, .2f, life);
        float spinStart = RandomPool.nextFloatInRange(0, 360);
        float spinAdd = RandomPool.nextFloatInRange(-45, 45);
        // The spin ends within 45 degrees of where it starts; for example, start 100 with add -20
        // gives 100 to 80.
        spinCounter.set(spinStart, spinStart + spinAdd, life);

        tintRed.set(0.15f, 0.35f, life);
        tintGreen.set(0.9f, 0.2f, life);
        tintBlue.set(0.3f, 0.8f, life);
    }
}
