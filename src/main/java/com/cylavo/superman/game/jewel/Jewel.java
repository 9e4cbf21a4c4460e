/*
 * A collectible actor that steps through its type's frame images while idle. When hit, it
 * deactivates itself, resets a glow sprite from its current frame and position, adds the glow to
 * the layer and plays a sound.
 */
package com.cylavo.superman.game.jewel;

import com.cylavo.spaceJumper.R;
import com.cylavo.superman.game.BaseActor;
import com.cylavo.superman.game.PlayerSprite;
import com.cylavo.superman.game.SequenceCounter;

import talroVel.basic.Scene;
import talroVel.basic.TransformNode;
import talroVel.extend.count.ElfCounter;

public class Jewel extends BaseActor
{
	private JewelType jewelType;
	private final float scale = 0.4f;

	ElfCounter frameCounter = new ElfCounter(0, 0, 0, 0);

	private JewelGlow glow;
	private JewelFade fade;

	public Jewel(Scene scene, TransformNode layer, PlayerSprite player, SequenceCounter parent)
	{
		super(scene, layer, player, parent);

		glow = new JewelGlow(this, scene, layer, type);
		fade = new JewelFade(this, scene, layer, type);

		setScale(scale, scale);
	}

	public void setType(JewelType type)
	{
		jewelType = type;
		// The duration is 200 per frame id, so the five ids of each JewelType give 1000.
		frameCounter.setFrames(jewelType.resids, jewelType.resids.length * 200, -1);
	}

	// ==================================================

	@Override
	public void onIdle(float dt)
	{
		frameCounter.update(dt);
		setResId(frameCounter.getCurrent());
	}

	@Override
	protected void onHit(float dt)
	{
		setActive(false);

		// The glow is reset before it is added, so it picks up this jewel's current frame and
		// position.
		glow.resetCounters();
		layer.add(glow);

		scene.getSoundManager().playSound(R.raw.star);
	}

}
