/*
 * Enumerates the monster kinds, each bundling its animation frame arrays, kill sound, collision
 * radius, draw scale, big flag and score. Random selection mixes common small monsters with a
 * level-dependent special type found by ordinal.
 */
package com.cylavo.superman.game.monster;

import com.cylavo.spaceJumper.R;

import talroVel.extend.RandomPool;

public enum MonsterType implements MonsterResIds {

	W(wStay, wFacial, wKilled, R.raw.s1, 40.0f, 0.5f, false, 10),
	B(bStay, bFacial, bKilled, R.raw.s2, 40.0f, 0.5f, false, 10),
	M1(m1Stay, m1Facial, m1Killed, R.raw.s3, 100.0f, 0.5f, true, 50),
	M2(m2Stay, m2Facial, m2Killed, R.raw.s4, 100.0f, 0.5f, true, 50),
	M3(m3Stay, m3Facial, m3Killed, R.raw.s4, 100.0f, 0.5f, true, 50),
	M4(m4Stay, m4Facial, m4Killed, R.raw.s4, 108.0f, 0.5f, true, 50),
	M5(m5Stay, m5Facial, m5Killed, R.raw.s4, 112.0f, 0.5f, true, 50);

	public final int[] stay;
	public final int[] facial;
	public final int[] killed;

	// size here means it's radius of the ball, NOT its image size
	public final float radius;
	public final float scale;
	public final int sound;
	public final boolean isBig;
	public final int score;

	private MonsterType(int[] stay, int[] facial, int[] killed, int sound,
			float radius, float scale, boolean isBig, int score) {
		this.stay = stay;
		this.facial = facial;
		this.killed = killed;
		this.sound = sound;
		this.scale = scale;
		// The radius is stored already scaled: 40 times 0.5 gives 20, and 112 times 0.5 gives 56.
		this.radius = radius * scale;
		this.isBig = isBig;
		this.score = score;
	}

	public static MonsterType random(int level) {
		// Odds: B 63 percent, W 27 percent, and the level's special type 10 percent.
		if (RandomPool.chance(0.9f)) {
			return RandomPool.chance(0.7f) ? B : W;
		} else {
			// Indexes by ordinal, so level 0 maps to M1 and level 4 to M5; level must stay 0 to 4
			// to remain inside values().
			return MonsterType.values()[level + 2];
		}
	}

	public static MonsterType special(int level) {
		return MonsterType.values()[level + 2];
	}
}
