/*
 * Delayed task run after a monster is hit. It plays the type's sound, hides the monster and
 * launches its break-up pieces. The primary pieces take the type's killed frames at fixed angles.
 * The secondary pieces spread evenly from a random start angle with random smaller scales.
 */
package com.cylavo.superman.game.monster;

import talroVel.extend.RandomPool;

class KillBurstTask implements Runnable {

	final Monster owner;

	KillBurstTask(Monster owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.scene.getSoundManager().playSound(((MonsterType) owner.kind).sound);

		// hide the monster itself.
		owner.setActive(false);

		// how many pieces will be draw depend on the type.
		float itemDegree = 360.0f / owner.primaryPieces.length;
		// itemDegree is 90 with four primary pieces. Big types fly at -45, 45, 135 and 225
		// degrees, B at -90 and 0, and others at 0 and 90.
		int count;
		float startDegree;
		// big one breaks into four pieces.
		if (((MonsterType) owner.kind).isBig) {
			count = 4;
			startDegree = -45.0f;
		} else if (owner.kind == MonsterType.B) {
			count = 2;
			startDegree = -90.0f;
		} else {
			count = 2;
			startDegree = 0;
		}
		for (int index = 0; index < count; index++) {
			// killed[index] needs count entries, so big types must list four killed frames and
			// small types two.
			owner.primaryPieces[index].launch(owner.getX2(), owner.getY2(),
					((MonsterType) owner.kind).killed[index], startDegree + index * itemDegree,
					((MonsterType) owner.kind).scale);
			owner.layer.add(owner.primaryPieces[index]);
		}

		// The random start angle is nextPooled times 360; with four secondary pieces they sit 90
		// degrees apart from it.
		float side = RandomPool.nextPooled() * 360.0f;
		float itemSide = 360.0f / owner.secondaryPieces.length;
		for (int index = 0; index < owner.secondaryPieces.length; index++) {
			float scale = ((MonsterType) owner.kind).scale * 0.4f * RandomPool.nextPooled();
			owner.secondaryPieces[index].launch(owner.getX2(), owner.getY2(),
					// spread the pieces evenly around a random start.
					((MonsterType) owner.kind).killed[index % ((MonsterType) owner.kind).killed.length], side + itemSide * index,
					scale);
			owner.layer.add(owner.secondaryPieces[index]);
		}
	}
}
