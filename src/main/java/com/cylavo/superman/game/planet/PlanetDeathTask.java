/*
 * Deactivates the planet and kills the player only if it is still standing on that same planet.
 */
package com.cylavo.superman.game.planet;

import com.cylavo.superman.game.ManState;

class PlanetDeathTask implements Runnable {
	final Planet planet;

	PlanetDeathTask(Planet planet) {
		this.planet = planet;
	}

	@Override
	public void run() {
		planet.setActive(false);
		if (planet.player.getState() == ManState.STAY
				&& planet.player.getPlanet() == planet)
			planet.player.setState(ManState.DIE);
	}
}
