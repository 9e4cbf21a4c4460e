/*
 * A sprite for a hit jewel. resetCounters activates it and copies the jewel's current animation
 * frame and position. Its counters then shrink it from 0.4 to 0 and fade it out, with scale as the
 * primary counter.
 */
package com.cylavo.superman.game.jewel;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;
import talroVel.extend.CartoonSprite;
import talroVel.extend.count.Easing;
import talroVel.extend.count.ElfCounter;

class JewelGlow extends CartoonSprite
{
	final Jewel owner;

	private ElfCounter alphaCounter = new ElfCounter(1, 0, 1500, 1500);
	private ElfCounter scaleCounter = new ElfCounter(.4f, 0, 1500, 1500, ElfCounter.Mode.STAY, Easing.CURVE);

	public JewelGlow(Jewel owner, Scene scene, TransformNode layer, LayerType type)
	{
		super(scene, layer, type);

		this.owner = owner;

		setPrimary(CartoonSprite.Primary.SCALE);

		// Alpha runs from 1 down to 0, and scale from 0.4, the jewel's scale, down to 0.
		setAlphaCounter(alphaCounter);
		setScaleCounter(scaleCounter);
	}

	@Override
	public void resetCounters()
	{
		super.resetCounters();
		setActive(true);

		setResId(owner.frameCounter.getCurrent());

		setPosition(owner.getX2(), owner.getY2());
	}

}
