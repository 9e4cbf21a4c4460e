/*
 * Scene whose getActivity returns Main; the cast throws ClassCastException if the scene was built
 * with another activity.
 */
package com.cylavo.spaceJumper;

import talroVel.basic.BasicGameActivity;
import talroVel.basic.Scene;

public class GameContext extends Scene{
	public GameContext(BasicGameActivity activity) {
		super(activity);
	}
	
	@Override
	public Main getActivity() {
		return (Main)super.getActivity();
	}
}
