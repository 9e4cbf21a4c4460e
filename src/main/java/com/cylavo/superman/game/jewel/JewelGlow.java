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

	private ElfCounter scaleCounter8 = new ElfCounter(1, 0, 1500, 1500);
	private ElfCounter holdCounter = new ElfCounter(.4f, 0, 1500, 1500, ElfCounter.Mode.STAY, Easing.CURVE);

	public JewelGlow(Jewel owner, Scene scene, TransformNode layer, LayerType type)
	{
		super(scene, layer, type);

		this.owner = owner;

		setPrimary(CartoonSprite.Primary.SCALE);

		// Despite their names, scaleCounter8 drives alpha (1 down to 0) and holdCounter drives
		// scale (0.4, the jewel's scale, down to 0).
		setAlphaCounter(scaleCounter8);
		setScaleCounter(holdCounter);
	}

	@Override
	public void resetCounters()
	{
		super.resetCounters();
		setActive(true);

		// Reads the jewel's current frame on every reset, because the jewel keeps animating
		// between hits.
		setResId(owner.counter2.getCurrent());

		// Set last, after super.resetCounters, so the glow appears exactly where the jewel was.
		setPosition(owner.getX2(), owner.getY2());
	}

}
