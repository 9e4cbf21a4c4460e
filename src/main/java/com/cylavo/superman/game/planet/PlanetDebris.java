/*
 * Makes one animated fragment of an exploding planet: a random frame placed at a random angle near
 * the centre, which drifts outward along that angle while it shrinks, fades and spins. Every
 * animation shares one random duration, so they all end together.
 */
package com.cylavo.superman.game.planet;

import talroVel.extend.CartoonSprite;
import talroVel.extend.count.ElfCounter;
import talroVel.extend.count.MotionCounter;
import talroVel.extend.RandomPool;

class PlanetDebris extends CartoonSprite {
	final PlanetSprite planet;
	private MotionCounter driftMotion;
	private ElfCounter scaleCounter;
	private ElfCounter fadeCounter;


	private ElfCounter spinCounter;

	public PlanetDebris(PlanetSprite planet) {
		super(planet.scene, planet.layer, planet.type);
		this.planet = planet;
		setResId(PlanetSprite.frames[RandomPool
				.nextIntBelow(PlanetSprite.frames.length)]);

		// The angle covers a full turn in radians, so fragments scatter in every direction.
		float angle = RandomPool.nextFloatInRange(6.2831855f, 0);
		// 85.5 is the base radius of the explosion sprite
		float r = 85.5f * planet.scale * RandomPool.nextPooled()
				* 0.5f;
		float v = RandomPool.nextFloatInRange(250f, 100f);
		float x = planet.getX2() + r * (float) Math.cos(angle);
		float y = planet.getY2();
		y += r * (float) Math.sin(angle);

		// The velocity uses the same angle as the offset, so each fragment moves straight away
		// from the centre at 100 to 250.
		float vx = v * (float) Math.cos(angle);
		float vy = v * (float) Math.sin(angle);

		driftMotion = new MotionCounter(x, y, vx, vy, 0, 50, -1);
		// The duration of 1000 to 3000 drives the scale, fade and spin alike; the scale halves and
		// the alpha goes from 1 to 0.
		float dur = RandomPool.nextFloatInRange(3000, 1000);
		float scale = planet.scale * RandomPool.nextPooled() * 0.5f;
		scaleCounter = new ElfCounter( scale, scale/2, dur,
				dur);
		fadeCounter = new ElfCounter( 1f, 0f, dur, dur);

		float r0 = RandomPool.nextFloatInRange(360, 0);
		// The spin ends up to one full turn either way from its random start angle.
		float r1 = RandomPool.nextFloatInRange(360, -360) + r0;
		spinCounter = new ElfCounter(r0, r1, dur, dur);

		setCoordinateCounter(driftMotion);
		setScaleCounter(scaleCounter);
		setRotateCounter(spinCounter);
		setAlphaCounter(fadeCounter);
		setPrimary(Primary.ALPHA);
	}
}
