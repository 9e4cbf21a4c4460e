/*
 * A particle emitter that owns a fixed pool of 70 flare sprites and hands them out round-robin on
 * each emission. The emitter position set here is only an initial value. ParticleBuff.setup moves
 * it, and TimedBuffSprite moves it to the player every update.
 */
package com.cylavo.superman.game.buff;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;
import talroVel.extend.RoundRobinScheduler;
import talroVel.particle.ParticleSys;

/**
 * Particle system for the orbiting flare sprites.
 */
public class OrbitParticleSys extends ParticleSys {
    private RoundRobinScheduler pool;

    public OrbitParticleSys(Scene scene, TransformNode parent, LayerType type) {
        super(scene, parent, type);
        setEmitterPosition(400f, 240f);
        setEmissionRate(40);
        OrbitFlareSprite[] pairs = new OrbitFlareSprite[70];
        for (int f = 0; f < pairs.length; f++) {
            pairs[f] = new OrbitFlareSprite(this);
        }
        pool = new RoundRobinScheduler(pairs);
    }

    @Override
    protected void emitParticle() {
        // When the pool yields nothing, this emission is skipped.
        OrbitFlareSprite p = (OrbitFlareSprite) pool.next();
        if (p == null) return;
        // The sprite is re-randomized at the current emitter position before the base system
        // starts tracking it.
        p.reset(emitterX, emitterY);
        addParticle(p);
    }
}
