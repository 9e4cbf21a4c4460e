/*
 * Checks JewelsManage's unlocks as ScoreManage records change: stages 1 to 4 stay locked one jewel
 * below their cost and open at it, so stage 2 is locked at 44 jewels and open at 45.
 */
package com.cylavo.superman.interfaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cylavo.superman.game.ScoreManage;

import org.junit.Test;

public class UnlockRulesTest {

	@Test
	public void stagesOpenAtTheirJewelCostAndMissionsOnePastTheLastWon() {
		ScoreManage scores = new ScoreManage();
		JewelsManage unlocks = new JewelsManage();
		int[] costs = { 0, 20, 45, 70, 100 };
		for (int stage = 1; stage < 5; stage++) {
			assertEquals(costs[stage], JewelsManage.getUnlockJewels(stage));
			scores.setBestJewels(costs[stage] - 1, 0, 0);
			unlocks.update(scores);
			assertTrue(unlocks.isLocked(stage));
			scores.setBestJewels(costs[stage], 0, 0);
			unlocks.update(scores);
			assertFalse(unlocks.isLocked(stage));
		}
		// With nothing won in stage 3, mission 1 is the first locked; a score in mission 4 moves
		// it to 6.
		assertEquals(1, unlocks.getLockedMission(3));
		scores.setBestScore(10, 3, 4);
		unlocks.update(scores);
		assertEquals(6, unlocks.getLockedMission(3));
	}
}
