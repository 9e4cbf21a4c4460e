package talroVel.particle;

import talroVel.basic.LayerType;
import talroVel.basic.Positioned;
import talroVel.basic.Scene;
import talroVel.basic.Sprite;
import talroVel.basic.TransformNode;

import java.util.Iterator;
import java.util.LinkedList;

import javax.microedition.khronos.opengles.GL10;

/**
 * Sprite that emits particles through emitParticle at its emission rate (particles per second)
 * and updates and draws the live ones. Particles take this system as origin, which reports 0, 0,
 * so their positions are relative to wherever the system is drawn.
 */
public abstract class ParticleSys extends Sprite implements Positioned {

	private final LinkedList<Sprite> particles = new LinkedList<Sprite>();
	protected float emitterX;
	protected float emitterY;
	private float emissionRate = 40;
	/**
	 * The most particles alive at once.
	 */
	private int maxParticles = Integer.MAX_VALUE;
	private float due;
	private boolean emitting = true;

	public ParticleSys(Scene scene, TransformNode parent, LayerType type) {
		super(scene, parent, type);
	}

	protected abstract void emitParticle();

	protected void addParticle(Sprite particle) {
		particle.setOrigin(this);
		particles.add(particle);
	}

	public void setEmitterPosition(float x, float y) {
		emitterX = x;
		emitterY = y;
	}

	public void setEmissionRate(float rate) {
		emissionRate = rate;
	}

	public void setMaxParticles(int size) {
		maxParticles = size;
	}

	public int getParticleCount() {
		return particles.size();
	}

	public void stopEmitting() {
		emitting = false;
	}

	/**
	 * Drops the live particles and emits afresh.
	 */
	public void restart() {
		for (Sprite particle : particles) {
			particle.setActive(false);
		}
		particles.clear();
		due = 0;
		emitting = true;
	}

	/**
	 * A particle that is no longer usable after its update gets release() and is dropped, as in
	 * SpriteList.
	 */
	@Override
	public void onUpdate(float delta) {
		if (emitting) {
			due += delta * emissionRate / 1000;
			for (; due >= 1; due--) {
				if (particles.size() < maxParticles) {
					emitParticle();
				}
			}
		}
		Iterator<Sprite> it = particles.iterator();
		while (it.hasNext()) {
			Sprite particle = it.next();
			particle.update(delta);
			if (!particle.isUsable()) {
				particle.release();
				it.remove();
			}
		}
	}

	@Override
	public void onDraw(GL10 gl) {
		for (Sprite particle : particles) {
			particle.render(gl);
		}
	}

	@Override
	public float getX() {
		return 0;
	}

	@Override
	public float getY() {
		return 0;
	}
}
