package com.cylavo.superman.game.monster;

import talroVel.extend.RandomPool;

// monster state only for animating
// usually there are two state, stay and facial.
public enum MonsterState {
	/**
	 * Rates are the chance of each state, summing to 1.
	 */
	STAY(0.75f), FACIAL(0.25f);

	private final float rate;

	private MonsterState(float rate) {
		this.rate = rate;
	}

	public static MonsterState randomNextState() {
		MonsterState rs = null;

		float value = RandomPool.nextPooled();

		MonsterState[] constants = values();
		int length = constants.length;
		float add = 0.0f;
		for (int i = 0; i < length; i++) {
			MonsterState type = constants[i];
			add += type.rate;
			// Walks the running sum: 0.8 passes STAY at 0.75 and lands on FACIAL at 1.0. A value
			// not below the sum gives null.
			if (add > value) {
				rs = type;
				break;
			}
		}

		return rs;
	}

}
