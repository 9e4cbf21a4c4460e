/*
 * A sprite that follows a jewel. On reset it becomes active at the jewel's position. Its alpha
 * sequence then runs 0 to 1, holds at 1, and runs 1 to 0, while its scale grows from 0 to 0.4 with
 * curved easing.
 */
package com.cylavo.superman.game.jewel;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;
import talroVel.extend.CartoonSprite;
import talroVel.extend.count.CounterSequence;
import talroVel.extend.count.Easing;
import talroVel.extend.count.ElfCounter;

class JewelFade extends CartoonSprite
{
	final Jewel owner;

	private CounterSequence alphaCounter = new CounterSequence(new ElfCounter(0f, 1f, 500, 500),
			new ElfCounter(1, 1, 1500, 1500),
			new ElfCounter(1f, 0f, 500, 500)
	);

	private ElfCounter scaleCounter = new ElfCounter(0f, .4f, 1500, -1, ElfCounter.Mode.STAY, Easing.CURVE);

	public JewelFade(Jewel owner, Scene scene, TransformNode layer, LayerType type)
	{
		super(scene, layer, type);

		this.owner = owner;

		setResId(323);
		setPrimary(CartoonSprite.Primary.ALPHA);

		setAlphaCounter(alphaCounter);
		setScaleCounter(scaleCounter);
	}

	@Override
	public void resetCounters()
	{
		super.resetCounters();
		setActive(true);

		// The position is read from the owner at reset time, so the fade starts wherever the jewel
		// is then.
		setPosition(owner.getX2(), owner.getY2());
	}

}
