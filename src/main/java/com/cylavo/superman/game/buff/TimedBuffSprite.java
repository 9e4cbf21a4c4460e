/*
 * Keeps a handed-over particle system running around the player for a fixed time. setParticles
 * activates the sprite, restarts the timer at 30000 and restarts the system. Each update moves the
 * emitter to the player and counts down. After time runs out, emission stops, and once the last
 * particle is gone the global particle buff returns to NORMAL. setParticles must be called before
 * the first update or draw.
 */
package com.cylavo.superman.game.buff;

import com.cylavo.superman.game.PlayerSprite;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.Sprite;
import talroVel.basic.TransformNode;
import talroVel.particle.ParticleSys;

import javax.microedition.khronos.opengles.GL10;

public class TimedBuffSprite extends Sprite {
    private ParticleSys particles;
    private final float maxTime = 30000;
    private float timeLeft = maxTime;
    private PlayerSprite player;

    public TimedBuffSprite(Scene scene, TransformNode parent, LayerType type,PlayerSprite player) {
        super(scene, parent, type);
        this.player=player;
    }

    @Override
    public void onUpdate(float deltaT) {
        super.onUpdate(deltaT);
        // The emitter follows the player before particles advance, so new particles appear where
        // the player is this frame.
        particles.setEmitterPosition(player.getX2(),player.getY2());
        // At 16 per frame, 30000 runs out after 1875 updates.
        timeLeft -= deltaT;
        particles.onUpdate(deltaT);
        // once time is up, stop emitting and end the buff when the last particle is gone
        if (timeLeft < 0) {
            particles.stopEmitting();
            // The sprite stays active until the remaining particles have died out, not at the
            // moment time ends.
            if (particles.getParticleCount() <= 0){
                BuffManage.setParticleBuf(BuffManage.ParticleBuf.NORMAL);
                setActive(false);
            }
        }
    }

    public void setParticles(ParticleSys particles) {
        // Any system already held is restarted before it is replaced.
        if (this.particles != null) {
            this.particles.restart();
        }
        setActive(true);
        // Picking up another buff while one is running restarts the full 30000.
        timeLeft = maxTime;
        this.particles = particles;
        this.particles.restart();
    }

    @Override
    public void onDraw(GL10 canvas) {
        particles.onDraw(canvas);
    }
}
