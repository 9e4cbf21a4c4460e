/*
 * One flying fragment of a killed monster. launch places it, sets its frame and starts
 * random-length fade, shrink and spin counters, all timed alike, while a PieceMotion drives its
 * coordinates outward from the monster.
 */
package com.cylavo.superman.game.monster;

import talroVel.basic.Scene;
import talroVel.basic.TransformNode;
import talroVel.extend.CartoonSprite;
import talroVel.extend.CartoonSprite.Primary;
import talroVel.extend.RandomPool;
import talroVel.extend.count.RangeCounter;

class MonsterPiece extends CartoonSprite {

	final Monster owner;

	private RangeCounter alphaCounter = new RangeCounter(0, 0, 0);
	private RangeCounter scaleCounter = new RangeCounter(0, 0, 0);
	private RangeCounter rotateCounter = new RangeCounter(0, 0, 0);
	private PieceMotion path;

	public MonsterPiece(Monster owner, Scene scene, TransformNode spriteLayer) {
		super(scene, spriteLayer, owner.type);
		this.owner = owner;
		path = new PieceMotion(owner);
		setPrimary(Primary.ALPHA);
		setAlphaCounter(alphaCounter);
		setScaleCounter(scaleCounter);
		setRotateCounter(rotateCounter);
		setCoordinateCounter(path);
	}

	public void launch(float x, float y, int resId, float degree, float scale) {
		setPosition(x, y);
		setResId(resId);
		// The scale starts at 0 until the scale counter takes over from the start value given.
		setScale(0.0f, 0.0f);

		float dur = RandomPool.nextFloatInRange(2000.0f, 1000.0f);

		// Alpha fades from 0.9 to 0 while scale halves over the same duration.
		alphaCounter.start(0.9f, 0.0f, dur);
		scaleCounter.start(scale, scale / 2.0f, dur);
		rotateCounter.start(0.0f, RandomPool.nextFloatInRange(180.0f, -180.0f) + 0.0f,
				dur);

		float v = RandomPool.nextFloatInRange(0.15f, 0.075f);
		// The piece first slides out to 1.5 times the owner's radius in 300 ms. It then keeps
		// moving at twice v per second: v between 0.075 and 0.15 gives 150 to 300.
		path.launch(x, y, 1.5f * owner.getRadius(), 300.0f, 2.0f * (v * 1000.0f), degree,
				-1800.0f);
		setActive(true);
	}

}
