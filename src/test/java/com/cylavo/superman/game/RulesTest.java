package com.cylavo.superman.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import com.cylavo.spaceJumper.Main;
import com.cylavo.superman.game.buff.BuffManage;
import com.cylavo.superman.game.buff.BuffManage.ParticleBuf;
import com.cylavo.superman.game.buff.BuffType;
import com.cylavo.superman.game.jewel.JewelType;
import com.cylavo.superman.game.landmine.LandmineType;
import com.cylavo.superman.game.mission.HitsMissionItem;
import com.cylavo.superman.game.mission.ItemMission;
import com.cylavo.superman.game.mission.ItemPool;
import com.cylavo.superman.game.mission.Mission;
import com.cylavo.superman.game.mission.MissionResType;
import com.cylavo.superman.game.mission.MissionTable;
import com.cylavo.superman.game.mission.ResourceObjective;
import com.cylavo.superman.game.mission.ScoreMissionItem;
import com.cylavo.superman.game.mission.TimeMissionItem;
import com.cylavo.superman.game.monster.MonsterType;
import com.cylavo.superman.game.planet.Planet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import talroVel.basic.StartRunner;
import talroVel.opengl.ImageRegistry;
import talroVel.opengl.TextureStore;

/**
 * The rules a level's play rests on: objectives and jewels, combo and score banking, the item pool,
 * and on a running stage-4 level the buffs and the exploding planet. Times are in ms.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	private final StartRunner app = new StartRunner();

	@Before
	public void start() {
		// Main sets up the image registry the monster types read when first used.
		app.start();
		MonsterScoring.reset();
		BuffManage.reset();
	}

	@Test
	public void missionResultsAndJewels() {
		ItemMission mission = new ItemMission(Difficulty.EASY, new ResourceObjective(MissionResType.B, 2),
				new HitsMissionItem(3), new ScoreMissionItem(100));
		MonsterScoring.addEnumToSlot(MonsterType.B, 1);
		MonsterScoring.addEnumToSlot(MonsterType.B, 1);
		MonsterScoring.addBonusToSlot(MonsterType.B, 1);
		MonsterScoring.addBonusToSlot(MonsterType.B, 1);
		MonsterScoring.markSlot(1);
		MonsterScoring.tryLandSlot(1);
		Main.scoreManage.setCurrentScore(100);
		// Until begin, update does nothing: the best combo and the score are not read.
		mission.update();
		assertEquals(1, mission.claimJewels());

		mission.begin();
		mission.update();
		// Two B kills meet "B x2", a best combo of 2 misses "hits 3", a score of 100 meets 100.
		assertEquals(2, mission.claimJewels());
		assertEquals(1, mission.missionValue(0));
		assertEquals(0, mission.missionValue(1));
		assertEquals(1, mission.missionValue(2));
		assertEquals(-1, mission.missionValue(3));
		assertEquals(-1, mission.missionValue(-1));

		// A time objective fails once its time runs out, passes before, and stops at the check.
		TimeMissionItem time = new TimeMissionItem(120);
		time.reset();
		time.update(120000);
		assertEquals(0, time.checkResult());
		time.reset();
		time.update(119000);
		assertEquals(1, time.checkResult());
		time.update(5000);
		assertEquals(1, time.checkResult());

		// Mission 1-3 asks for no more than it places: every item collected meets all three.
		MissionTable.setCurrent(1, 2);
		Mission placed = MissionTable.getCurrent();
		placed.begin();
		ItemPool pool = placed.getItemPool();
		pool.rebuild();
		for (Enum item; (item = pool.pickOnParabola()) != null; pool.removeOnParabola(item))
			MonsterScoring.addBonusToSlot(item, 2);
		for (Enum item; (item = pool.pickOnTop()) != null; pool.removeOnTop(item))
			MonsterScoring.addBonusToSlot(item, 2);
		placed.update();
		assertEquals(3, placed.claimJewels());
	}

	@Test
	public void comboAndScoreBanking() {
		// A section fully hit adds its monsters to the combo; a B and a W at combo 0 bank 20.
		MonsterScoring.addEnumToSlot(MonsterType.B, 1);
		MonsterScoring.addEnumToSlot(MonsterType.W, 1);
		MonsterScoring.addBonusToSlot(MonsterType.B, 1);
		MonsterScoring.addBonusToSlot(MonsterType.W, 1);
		MonsterScoring.markSlot(1);
		assertTrue(MonsterScoring.tryLandSlot(1));
		assertEquals(2, MonsterScoring.getCombo());
		assertEquals(20, MonsterScoring.takePendingScore());
		assertEquals(0, MonsterScoring.takePendingScore());

		// At combo 2 an M1 is worth 50 * 1.2.
		MonsterScoring.addEnumToSlot(MonsterType.M1, 2);
		MonsterScoring.addBonusToSlot(MonsterType.M1, 2);
		MonsterScoring.markSlot(2);
		assertTrue(MonsterScoring.tryLandSlot(2));
		assertEquals(3, MonsterScoring.getCombo());
		assertEquals(60, MonsterScoring.takePendingScore());

		// A section with no monsters leaves the combo; a second landing resets it.
		MonsterScoring.markSlot(3);
		assertFalse(MonsterScoring.tryLandSlot(3));
		assertEquals(3, MonsterScoring.getCombo());
		MonsterScoring.markSlot(2);
		assertFalse(MonsterScoring.tryLandSlot(2));
		assertEquals(0, MonsterScoring.getCombo());

		// A missed monster resets it too; the one hit is still banked; the best combo stays.
		MonsterScoring.addEnumToSlot(MonsterType.B, 4);
		MonsterScoring.addEnumToSlot(MonsterType.W, 4);
		MonsterScoring.addBonusToSlot(MonsterType.B, 4);
		MonsterScoring.markSlot(4);
		assertFalse(MonsterScoring.tryLandSlot(4));
		assertEquals(0, MonsterScoring.getCombo());
		assertEquals(3, MonsterScoring.getMaxCombo());
		assertEquals(10, MonsterScoring.takePendingScore());
		assertEquals(2, MonsterScoring.getCount(MonsterType.B));
	}

	@Test
	public void itemPoolPicking() {
		ItemPool pool = new ItemPool(new Pair<>(MonsterType.B, 4), new Pair<>(BuffType.DOUBLE, 2),
				new Pair<>(LandmineType.MID, 1), new Pair<>(JewelType.RED, 2));
		// Each near or top item weighs three against the six parabola items.
		assertEquals(0.5f, pool.getNearParabolaRatio(), 0);
		assertEquals(1.0f, pool.getOnTopRatio(), 0);
		for (int round = 0; round < 2; round++) {
			// Each attempt rebuilds the pool, full or drained: it refills, never adds on top.
			pool.rebuild();
			int b = 0, buffs = 0, jewels = 0;
			for (Enum item; (item = pool.pickOnParabola()) != null; pool.removeOnParabola(item)) {
				b += item == MonsterType.B ? 1 : 0;
				buffs += item == BuffType.DOUBLE ? 1 : 0;
			}
			assertTrue(pool.hasRemaining());
			for (Enum item; (item = pool.pickOnTop()) != null; pool.removeOnTop(item)) {
				jewels += item == JewelType.RED ? 1 : 0;
			}
			assertEquals(4, b);
			assertEquals(2, buffs);
			assertEquals(2, jewels);
			// A mine left near the path does not keep the level going.
			assertFalse(pool.hasRemaining());
			assertSame(LandmineType.MID, pool.pickNearParabola());
		}

		// A negative count makes picks random and never used up: jewels only in world 1, mines
		// only in world 2, monsters of the world's kind.
		ItemPool endless = new ItemPool(new Pair<>(MonsterType.B, -1));
		endless.setLevel(1);
		assertEquals(0.2f, endless.getOnTopRatio(), 0);
		assertEquals(0f, endless.getNearParabolaRatio(), 0);
		assertTrue(endless.pickOnTop() instanceof JewelType);
		endless.setLevel(2);
		assertEquals(0.2f, endless.getNearParabolaRatio(), 0);
		assertNull(endless.pickOnTop());
		assertTrue(endless.pickNearParabola() instanceof LandmineType);
		for (int i = 0; i < 300; i++) {
			Enum item = endless.pickOnParabola();
			endless.removeOnParabola(item);
			assertTrue(item instanceof BuffType || item == MonsterType.B || item == MonsterType.W
					|| item == MonsterType.M3);
		}
		assertTrue(endless.hasRemaining());
	}

	@Test
	public void buffsAndExplodingPlanet() throws Exception {
		Main main = (Main) app.activity;
		Main.scoreManage.setCurrentScore(999);
		// A stage-4 level uploads both its atlases, whatever an earlier screen left.
		ImageRegistry.unloadImage("pic/stage4/non_alpha.png");
		GameStage stage = new GameStage(main, 3, 0);
		main.switchScene(stage);
		// The tip pauses the level; its ad shows meanwhile.
		app.run(300);
		assertTrue(TextureStore.getLoadedPaths().contains("pic/stage4/non_alpha.png"));
		// A run starts from 0, not from the last run's score.
		assertEquals(0, Main.scoreManage.getCurrentScore());
		java.lang.reflect.Field menu = GameStage.class.getDeclaredField("gameLayer");
		menu.setAccessible(true);
		GameLayer world = (GameLayer) menu.get(stage);
		PlayerSprite man = null;
		for (Object sprite : world.getSprites()) {
			man = sprite instanceof PlayerSprite ? (PlayerSprite) sprite : man;
		}
		assertEquals(15f, man.getReach(), 0);
		BuffManage.setParticleBuf(ParticleBuf.SPREAD);
		assertEquals(22f, man.getReach(), 0);
		BuffManage.setParticleBuf(ParticleBuf.NORMAL);

		world.resume();
		for (int t = 0; t < 3000 && man.getState() != ManState.STAY; t += StartRunner.FRAME) {
			app.run(StartRunner.FRAME);
		}
		assertEquals(ManState.STAY, man.getState());
		// A landing banks the pending score, doubled under DOUBLE.
		MonsterScoring.addBonusToSlot(MonsterType.W, 0);
		man.setState(ManState.STAY);
		assertEquals(10, Main.scoreManage.getCurrentScore());
		BuffManage.setParticleBuf(ParticleBuf.DOUBLE);
		MonsterScoring.addBonusToSlot(MonsterType.W, 0);
		man.setState(ManState.STAY);
		assertEquals(30, Main.scoreManage.getCurrentScore());

		// Stood on past 2800 ms, a stage-4 planet explodes and 470 ms later kills the man; SLOW
		// makes its clock 20% slower (3970 ms instead of 3270).
		Planet planet = man.getPlanet();
		planet.setThreshold(2800);
		BuffManage.setBuffActive(true);
		app.run(3700);
		assertEquals(ManState.STAY, man.getState());
		assertTrue(planet.isAttached());
		app.run(500);
		assertEquals(ManState.DIE, man.getState());
		assertFalse(planet.isAttached());
	}
}
