/*
 * A particle system that emits sparks from one fixed point, reusing a pool of 70 SparkSprite
 * objects handed out by a RoundRobinScheduler instead of creating a sprite per emission.
 */
package com.cylavo.superman.game.buff;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;
import talroVel.extend.RoundRobinScheduler;
import talroVel.particle.ParticleSys;

public class BuffParticles extends ParticleSys {
	private RoundRobinScheduler pool;
	public BuffParticles(Scene scene, TransformNode parent,
			LayerType layerType) {
		super(scene, parent, layerType);
		setEmitterPosition(400, 240);
		setMaxParticles(28);
		SparkSprite[] balls = new SparkSprite[70];
        for (int i = 0; i < balls.length; i++) {
            balls[i] = new SparkSprite(this);
        }
        pool = new RoundRobinScheduler(balls);
	}

	@Override
	protected void emitParticle() {
		// A null from the pool skips this emission entirely.
		SparkSprite s = (SparkSprite)pool.next();
		if (s != null) {
			s.reset(emitterX, emitterY);
			addParticle(s);
		}
	}

}
