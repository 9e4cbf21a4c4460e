/*
 * Keeps a lock flag and a mission-progress count for ten stages, and is Serializable so the whole
 * record can be stored. Stage 0 starts unlocked, and every other stage starts locked with progress
 * 1. update rebuilds both values from a ScoreManage, unlocking stages from the jewel total and
 * deriving progress from best scores. Only the first five stages are touched there.
 */
package com.cylavo.superman.interfaces;

import com.cylavo.superman.game.ScoreManage;

import java.io.Serializable;

public class JewelsManage implements Serializable {

	private static final long serialVersionUID = -4742725113840990876L;

	/**
	 * Only stage indexes 1 to 4 have a cost. Any other index, including 0, returns 0.
	 */
	public static int getUnlockJewels(int stageIndex) {
		int jewels = 0;
		switch (stageIndex) {
		case 1:
			jewels = 20;
			break;
		case 2:
			jewels = 45;
			break;
		case 3:
			jewels = 70;
			break;
		case 4:
			jewels = 100;
			break;
		}
		return jewels;
	}

	Stage[] mStages;

	public JewelsManage() {
		mStages = new Stage[10];
		for (int i = 0; i < mStages.length; ++i) {
			mStages[i] = new Stage();
		}
		mStages[0].isLocked = false;
	}

	/**
	 * The value is a count: missions with an index below it are treated as open by
	 * MissionSelectScreen.
	 */
	public int getLockedMission(int stageIndex) {
		return mStages[stageIndex].lockedMission;
	}

	public boolean isLocked(int stageIndex) {
		return mStages[stageIndex].isLocked;
	}

	/**
	 * Only ever raises the count. With lockedMission 3, missionIndex 2 gives 3, and missionIndex 1
	 * leaves it at 3.
	 */
	public void unlockMission(int stageIndex, int missionIndex) {
		if (missionIndex >= mStages[stageIndex].lockedMission)
			mStages[stageIndex].lockedMission = missionIndex + 1;
	}

	public void unlockStage(int stageIndex) {
		mStages[stageIndex].isLocked = false;
	}

	// Unlocks stages by total jewels, then opens missions up to one past the last scored mission
	public void update(ScoreManage scoreManage) {
		int totalJewels = scoreManage.getTotalJewels();
		// Example: a total of 50 passes the 20 and 45 thresholds but not 70, so stages 0 to 2 are
		// unlocked. Stages are never locked again here.
		int unlockStageCount = 1;
		if (totalJewels >= getUnlockJewels(1))
			unlockStageCount = 2;
		if (totalJewels >= getUnlockJewels(2))
			unlockStageCount = 3;
		if (totalJewels >= getUnlockJewels(3))
			unlockStageCount = 4;
		if (totalJewels >= getUnlockJewels(4))
			unlockStageCount = 5;
		for (int i = 0; i < unlockStageCount; ++i) {
			mStages[i].isLocked = false;
			// The scan finds the highest mission with a positive best score and opens it plus the
			// next one. A score on mission 4 gives 6, and one on mission 11 gives 13. The value is
			// assigned, not maxed, and stays unchanged when no mission has a score.
			for (int j = 11; j >= 0; --j) {
				if (scoreManage.getBestScore(i, j) > 0) {
					mStages[i].lockedMission = j + 2;
					break;
				}
			}
		}
		// Repeats the scan for any of the first five stages that are unlocked, including ones
		// opened by unlockStage rather than by jewels.
		for (int i = 0; i < 5; ++i) {
			if (!mStages[i].isLocked)
				for (int j = 11; j >= 0; --j) {
					if (scoreManage.getBestScore(i, j) > 0) {
						mStages[i].lockedMission = j + 2;
						break;
					}
				}
		}
		
	}

	/**
	 * This is an inner class, not a static one, so each Stage also refers to its enclosing
	 * JewelsManage when serialized.
	 */
	class Stage implements Serializable {

		private static final long serialVersionUID = -5984257791969199039L;

		public boolean isLocked;
		public int lockedMission;

		Stage() {
			isLocked = true;
			lockedMission = 1;
		}
	}
}
