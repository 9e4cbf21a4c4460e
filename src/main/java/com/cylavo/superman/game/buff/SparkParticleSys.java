/*
 * A particle emitter for AcceBuff that owns a fixed pool of 70 orbiting spark sprites and hands
 * them out round-robin. The starting emitter position and rate are defaults; the emitter is
 * repositioned by ParticleBuff.setup and by TimedBuffSprite.
 */
package com.cylavo.superman.game.buff;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;
import talroVel.extend.RoundRobinScheduler;
import talroVel.particle.ParticleSys;

public class SparkParticleSys extends ParticleSys {
    private RoundRobinScheduler pool;

    public SparkParticleSys(Scene scene, TransformNode parent, LayerType type) {
        super(scene, parent, type);
        setEmitterPosition(400f, 240f);
        setEmissionRate(40);
        OrbitSparkSprite[] pairs = new OrbitSparkSprite[70];
        for (int f = 0; f < pairs.length; f++) {
            pairs[f] = new OrbitSparkSprite(this);
        }
        pool = new RoundRobinScheduler(pairs);
    }

    @Override
    protected void emitParticle() {
        // Skips the emission when the pool yields nothing.
        OrbitSparkSprite p = (OrbitSparkSprite) pool.next();
        if (p == null) return;
        // Re-randomized at the current emitter position before the base system tracks it.
        p.reset(emitterX, emitterY);
        addParticle(p);
    }
}
