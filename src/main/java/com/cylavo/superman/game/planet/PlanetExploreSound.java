/*
 * Plays the explore sound through the scene's sound manager; PlanetSprite posts it once when it is
 * created.
 */
package com.cylavo.superman.game.planet;

import com.cylavo.spaceJumper.R;

class PlanetExploreSound implements Runnable{
	final PlanetSprite planet;
	PlanetExploreSound(PlanetSprite planet){
		this.planet = planet;
	}

	@Override
	public void run() {
		planet.scene.getSoundManager().playSound(R.raw.explore);
	}
}
