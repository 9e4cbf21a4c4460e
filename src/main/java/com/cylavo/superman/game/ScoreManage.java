/*
 * Serializable record of the best score and best jewel count per stage and mission, plus the score
 * of the current run.
 */
package com.cylavo.superman.game;

import java.io.Serializable;

public class ScoreManage implements Serializable {

	private static final long serialVersionUID = -1406564074120288805L;

	private final int MAX_STAGES = 10;
	private final int MAX_MISSIONS_PER_STAGE = 20;

	/**
	 * Indexed [stage][mission], with stage 0..9 and mission 0..19; other indices throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private int[][] mScores = new int[MAX_STAGES][MAX_MISSIONS_PER_STAGE];
	private int[][] mJewels = new int[MAX_STAGES][MAX_MISSIONS_PER_STAGE];
	private int mCurrentScore;

	public int getBestJewels(int stage, int mission) {
		return mJewels[stage][mission];
	}

	public int getBestScore(int stage, int mission) {
		return mScores[stage][mission];
	}

	public int getCurrentScore() {
		return mCurrentScore;
	}

	public int getTotalJewels() {
		// Sums all 200 cells.
		int jewels = 0;
		for (int i = 0; i < MAX_STAGES; i++) {
			for (int j = 0; j < MAX_MISSIONS_PER_STAGE; j++) {
				jewels += mJewels[i][j];
			}
		}
		return jewels;
	}

	public void setBestJewels(int jewels, int stage, int mission) {
		// Only a strictly higher count replaces the stored best, so equal or lower results are
		// ignored.
		if (mJewels[stage][mission] < jewels) {
			mJewels[stage][mission] = jewels;
		}
	}

	public void setBestScore(int score, int stage, int mission) {
		if (mScores[stage][mission] < score) {
			mScores[stage][mission] = score;
		}
	}

	public void setCurrentScore(int currentScore) {
		mCurrentScore = currentScore;
	}
}
