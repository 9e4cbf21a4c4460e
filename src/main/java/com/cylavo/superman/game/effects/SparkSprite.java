/*
 * A single spark of a burst. It flies outward along a RadialMotion while its alpha and scale fade
 * over the same duration. launch sets it up and registers it as active in its emitter's pool, and
 * onRelease hands it back.
 */
package com.cylavo.superman.game.effects;

import talroVel.extend.CartoonSprite;
import talroVel.extend.CartoonSprite.Primary;
import talroVel.extend.RandomPool;
import talroVel.extend.count.ElfCounter;

class SparkSprite extends CartoonSprite {
    /**
     * The alpha fades from about 0.59 to about 0.20; the durations are set per launch.
     */
    private ElfCounter alphaFade = new ElfCounter(0.5882353f, 0.19607843f, 0, 0);
    private ElfCounter scaleFade = new ElfCounter(1, 0f, 0, 0);
    private RadialMotion motion;
    final BurstEmitter owner;

    public SparkSprite(BurstEmitter emitter) {
        super(emitter.scene, emitter.layer, emitter.type);
        this.owner = emitter;
        this.motion = new RadialMotion(owner);
        this.setResId(emitter.variant);
        this.setAlphaCounter(alphaFade);
        this.setScaleCounter(scaleFade);
        this.setCoordinateCounter(motion);
        this.setPrimary(Primary.SCALE);
    }

    public void launch(float centerX, float centerY, float angle, float angleRange, float radius, float time) {
        // The angle is jittered by up to half a sector either way. For example, angle 45, range 45
        // and a draw of 0.2 give 45 * -0.3 + 45 = 31.5.
        angle = angleRange * (RandomPool.nextPooled() - 0.5f) + angle;
        this.setPosition(centerX, centerY);
        this.motion.start(angle, radius, time);
        alphaFade.set(0.5882353f, 0.19607843f, time, time);
        scaleFade.set(1, 0, time, time);
        // Activating moves this sprite to the front of the pool, so the next acquire returns a
        // different idle sprite.
        owner.pool.activate(this);
        this.setActive(true);
    }

    @Override
    public void onRelease() {
        // The sprite goes back to the tail of the pool, where acquire finds it again.
        owner.pool.release(this);
    }
}
