/*
 * A pickup actor that carries a particle system. While it waits to be hit it updates and draws
 * that system itself. On hit it hands the same system to a shared TimedBuffSprite, which keeps it
 * running around the player for a fixed time. It records which subclass was collected in
 * BuffManage. Subclasses differ only in the particle system they pass in.
 */
package com.cylavo.superman.game.buff;

import com.cylavo.superman.game.BaseActor;
import com.cylavo.superman.game.PlayerSprite;
import com.cylavo.superman.game.SequenceCounter;

import talroVel.basic.Scene;
import talroVel.basic.TransformNode;
import talroVel.particle.ParticleSys;

import javax.microedition.khronos.opengles.GL10;

public class ParticleBuff extends BaseActor {

    private final TimedBuffSprite timedBuff;
    private final ParticleSys particles;

    public ParticleBuff(Scene scene, TransformNode layer, PlayerSprite player, SequenceCounter seqCounter,TimedBuffSprite timedBuffSprite,
                        ParticleSys particles) {
        super(scene, layer, player, seqCounter);
        this.timedBuff = timedBuffSprite;
        this.particles = particles;
    }

    public void setup(BuffType itemMode, float travel, float x, float y, int layer) {
        super.setup(itemMode, travel, x, y, layer);
        // Restarts emission at (0, 0) each time the pickup is placed, so particles from an earlier
        // use do not carry over.
        particles.setEmitterPosition(0,0);
        particles.restart();
    }

    @Override
    public void setup(Enum itemMode, float travel, float x, float y, int layer) {
        // The cast throws ClassCastException if the mode is not a BuffType.
        setup((BuffType) itemMode, travel, x, y, layer);
    }

    @Override
    public void onDraw(GL10 canvas) {
        // Only the particles are drawn here.
        particles.onDraw(canvas);
    }

    @Override
    public void onIdle(float deltaT) {
        // Only the particles are advanced here.
        particles.onUpdate(deltaT);
    }

    @Override
    protected void onHit(float deltaT) {
        // The timed sprite receives this same particle system instance, not a copy, and restarts
        // it.
        timedBuff.setParticles(particles);
        layer.add(timedBuff);
        // A plain ParticleBuff matches none of these branches and leaves the particle buff
        // unchanged.
        if (this instanceof DoubleBuff) {
            BuffManage.setParticleBuf(BuffManage.ParticleBuf.DOUBLE);
        }else if (this instanceof AcceBuff){
            BuffManage.setParticleBuf(BuffManage.ParticleBuf.ACCE);
        }else if (this instanceof SpreadBuff){
            BuffManage.setParticleBuf(BuffManage.ParticleBuf.SPREAD);
        }

        // Deactivated last, after ownership of the particles has moved to the timed sprite.
        this.setActive(false);
    }

}
