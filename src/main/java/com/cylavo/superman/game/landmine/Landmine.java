/*
 * A hazard actor whose fixed image is chosen by setType. It does nothing while idle, and when hit
 * it puts the player into the DIE state.
 */
package com.cylavo.superman.game.landmine;

import com.cylavo.superman.game.BaseActor;
import com.cylavo.superman.game.ManState;
import com.cylavo.superman.game.PlayerSprite;
import com.cylavo.superman.game.SequenceCounter;

import talroVel.basic.Scene;
import talroVel.basic.TransformNode;

public class Landmine extends BaseActor
{

	public Landmine(Scene scene, TransformNode layer, PlayerSprite player, SequenceCounter parent)
	{
		super(scene, layer, player, parent);
	}

	public void setType(LandmineType type)
	{
		setResId(type.resid);
	}

	/**
	 * There is no animation here, so the image set by setType stays.
	 */
	@Override
	protected void onIdle(float dt)
	{

	}

	@Override
	protected void onHit(float dt)
	{
		player.setState(ManState.DIE);
	}
}
