/*
 * Per-level tuning for generating planets and the player's launch. Each constant holds ranges for
 * rotation, a duration drawn by last, planet radius and angular velocity, plus a clockwise rate
 * and the player's velocity. Methods draw random values from RandomPool within those ranges.
 * angleType is mutable state on each shared constant: parabolaRotate sets it from the drawn
 * rotation, and the next last call uses it to stretch short durations, then resets it to 0.
 */
package com.cylavo.superman.game;

import com.cylavo.superman.game.planet.PlanetType;
import talroVel.extend.RandomPool;

public enum Difficulty {
	
	KINDERGRATEN(0f, 30f, 600f, 1000f, 70f, 120f, 50f, 60f, 1f, 350f),
	LEARNER(0f, 45f, 600f, 1000f, 70f, 120f, 50f, 90f, 1f, 400f),
	EASY(0f, 60f, 600f, 800f, 60f, 150f, 60f, 90f, 1f, 400f),
	NORMAL(0f, 60f, 700f, 800f, 50f, 150f, 90f, 100f, 0.9f, 450f),
	HARD(-15f, 60f, 700f, 800f, 50f, 200f, 100f, 120f, 0.7f, 450f),
	LEVEL2_1(-15f, 60f, 700f, 850f, 50f, 180f, 100f, 120f, 1f, 450f),
	LEVEL2_2(-15f, 70f, 700f, 850f, 50f, 200f, 100f, 120f, 0.9f, 450f),
	LEVEL3_1(-15f, 70f, 700f, 900f, 50f, 220f, 100f, 130f, 0.8f, 450f),
	LEVEL3_2(-15f, 70f, 700f, 950f, 50f, 220f, 100f, 130f, 0.8f, 450f),
	LEVEL4_1(-15f, 70f, 700f, 1000f, 40f, 230f, 100f, 140f, 0.7f, 500f),
	LEVEL4_2(-15f, 70f, 700f, 1000f, 40f, 230f, 100f, 140f, 0.7f, 500f),
	LEVEL5_1(-15f, 80f, 700f, 1100f, 40f, 240f, 100f, 150f, 0.6f, 500f),
	LEVEL5_2(-15f, 85f, 700f, 1200f, 40f, 250f, 100f, 150f, 0.6f, 500f),
	TOUGH(-15f, 70f, 700f, 1600f, 50f, 200f, 100f, 120f, 0.7f, 550f),
	IMPOSSIBLE(-30f, 80f, 700f, 1800f, 50f, 250f, 120f, 150f, 0.5f, 550f);
	
	private final float mMinRotate;
	private final float mMaxRotate;
	
	private final float mMinLast;
	private final float mMaxLast;
	
	private final float mMinRadius;
	private final float mMaxRadius;
	
	private final float mMinAngleV;
	private final float mMaxAngleV;
	
	private final float mCWRate;
	
	private final float mManVelocity;
	
	private int angleType = 0;
	
	private Difficulty(float minRotate, float maxRotate, float minLast,
					   float maxLast, float minRadius, float maxRadius, float minAngleV,
					   float maxAngleV, float cWRate, float manVelocity) {
		mMinRotate = minRotate;
		mMaxRotate = maxRotate;
		mMinLast = minLast;
		mMaxLast = maxLast;
		mMinRadius = minRadius;
		mMaxRadius = maxRadius;
		mMinAngleV = minAngleV;
		mMaxAngleV = maxAngleV;
		mCWRate = cWRate; // clockwise rate
		mManVelocity = manVelocity;
	}
	
	public float angleV(PlanetType planetType) {
		if (planetType.isStatic) {
			return 0f;
		} else {
			// The magnitude comes from the angular velocity range; it is positive when
			// chance(mCWRate) is true and negative otherwise, and static planet types never spin.
			return RandomPool.nextFloatInRange(
					mMaxAngleV, mMinAngleV)
					* (RandomPool.chance(mCWRate) ? 1 : -1);
		}
	}
	
	public float getManVelocity() {
		return mManVelocity;
	}
	
	public float last() {
		float lastTime = RandomPool.nextFloatInRange(mMaxLast, mMinLast);
		if (angleType == 1) {
			angleType = 0;
			// Only draws below the range midpoint are stretched: for NORMAL, 700..800, the
			// midpoint is 750, so 720 becomes 1080 after a rotation above 45, or 1440 after one
			// above 60.
			if (lastTime < mMaxLast - (mMaxLast - mMinLast) / 2) {
				lastTime *= 1.5f;
			}
		} else if (angleType == 2) {
			angleType = 0;
			if (lastTime < mMaxLast - (mMaxLast - mMinLast) / 2) {
				lastTime *= 2f;
			}
		} else {
			angleType = 0;
		}
		return lastTime;
	}
	
	public float leftSpace() {
		return RandomPool.nextFloatInRange(100, 300f);
	}
	
	/**
	 * Returns the following constant in declaration order; IMPOSSIBLE, the last, returns itself.
	 */
	public Difficulty next() {
		Difficulty[] difficultys = values();
		for (int i = 0; i < difficultys.length - 1; i++) {
			if (difficultys[i] == this) {
				return difficultys[i + 1];
			}
		}
		return difficultys[difficultys.length - 1];
	}
	
	public float parabolaRotate(com.cylavo.superman.game.planet.Planet planet) {
		float rotate;
		// Static planets give 90 minus their rotation and leave angleType unchanged.
		if (((PlanetType) planet.getKind()).isStatic) {
			rotate = 90 - planet.getRotation();
		} else {
			rotate = RandomPool.nextFloatInRange(mMaxRotate, mMinRotate);
			if (rotate > 60) {
				angleType = 2;
			} else if (rotate > 45) {
				angleType = 1;
			} else {
				angleType = 0;
			}
		}
		return rotate;
	}
	
	/**
	 * Uses the same rotation range as parabolaRotate, expressed as 90 minus the draw, and does not
	 * touch angleType.
	 */
	public float planetRotate() {
		return 90 - RandomPool.nextFloatInRange(mMaxRotate, mMinRotate);
	}
	
	public float radius(PlanetType planetType) {
		if (planetType.isStatic) {
			return planetType.radius;
		} else {
			return RandomPool.nextFloatInRange(mMaxRadius, mMinRadius);
		}
	}
	
	public float rightSpace() {
		return RandomPool.nextFloatInRange(250, 400f);
	}
}
