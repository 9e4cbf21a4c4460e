/*
 * Spawns between 40 and 50 PlanetDebris pieces into the planet sprite's layer; PlanetSprite
 * schedules it 500 ms after it is created.
 */
package com.cylavo.superman.game.planet;

import talroVel.extend.RandomPool;

class DebrisSpawner implements Runnable {
	final PlanetSprite planet;

	DebrisSpawner(PlanetSprite planet) {
		this.planet = planet;
	}

	@Override
	public void run() {
		
		int n = RandomPool.nextIntInRange(40, 50);
		for(int i = 0; i < n; i++){
			PlanetDebris debris = new PlanetDebris(planet);
			planet.layer.add(debris);
		}
	}
}
