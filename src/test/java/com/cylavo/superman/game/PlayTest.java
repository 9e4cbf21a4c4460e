/*
 * Plays real levels frame by frame through StartRunner. start() clears saved files and skips the
 * story, level() taps through the menus to a mission, and play() taps whenever the man stands
 * facing a chosen angle, then returns the ResultStage found in the stage's layers. The tests check
 * results, scores, retry and next, the pause menu and the endless slot, reading private fields
 * through a reflective helper.
 */
package com.cylavo.superman.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cylavo.spaceJumper.Main;
import com.cylavo.superman.game.mission.MissionTable;
import com.cylavo.superman.game.planet.Planet;
import com.cylavo.superman.game.planet.PlanetType;
import com.cylavo.superman.interfaces.CoverScene;
import com.cylavo.superman.interfaces.MainMenuScreen;
import com.scoreloop.client.android.ui.LeaderboardsScreenActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import talroVel.basic.StartRunner;

/** Jobs 6-9 of GUIDE.md: levels played from the start as a user watching the screen plays them. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	private final StartRunner app = new StartRunner();

	private static Object field(Object o, String name) throws Exception {
		// Walks from the object's class up through the superclasses until a field of that name is
		// found; at Object the last NoSuchFieldException is rethrown.
		for (Class<?> c = o.getClass();; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(o);
			} catch (NoSuchFieldException e) {
				if (c == Object.class) throw e;
			}
		}
	}

	/** Starts Main on no saved progress and skips the story. */
	private void start() {
		File[] saved = new File("data/data/com.cylavo.spaceJumper").listFiles();
		for (int i = 0; saved != null && i < saved.length; i++) saved[i].delete();
		app.start();
		app.tap(400, 240);
	}

	/** From the main menu: Play, stage 1, the mission slot, Start, then OK on the tip once it has slid in. */
	private GameStage level(int slot) {
		assertTrue(app.runUntil(MainMenuScreen.class, 2000));
		app.run(1500);
		app.tap(550, 220);
		app.run(1500);
		app.tap(400, 240);
		app.run(1500);
		// Slots fill rows of four: slot % 4 picks the x column and slot / 4 the row, so slot 11
		// taps 405, 114.
		app.tap(new int[]{115, 212, 308, 405}[slot % 4], new int[]{304, 209, 114}[slot / 4]);
		app.run(500);
		app.tap(650, 73);
		assertTrue(app.runUntil(GameStage.class, 10000));
		ok();
		return (GameStage) app.scene();
	}

	private void ok() {
		app.run(2500);
		app.tap(560, 88);
	}

	private void pauseMenu() {
		app.tap(782, 461);
		app.run(1600);
	}

	/**
	 * Waits for the man to stand, then taps when he faces the way his planet was laid out for, or to
	 * lose when he faces down-left (on a cannon, which does not turn, at once); until the level ends
	 * or ms have passed.
	 */
	private ResultStage play(GameStage stage, boolean land, int ms) throws Exception {
		GameLayer layer = (GameLayer) field(stage, "gameLayer");
		PlayerSprite man = (PlayerSprite) field(layer, "player");
		// Each pass counts one FRAME whether it taps or runs, so ms bounds the number of passes
		// rather than exact game time.
		for (int t = 0; t < ms && !layer.isFinished(); t += StartRunner.FRAME) {
			Planet planet = man.getPlanet();
			// off is the signed gap in -180..180 from the target angle, wrapped across 0: rotation
			// 10 against a target of 350 gives 20.
			float off = ((man.getRotation() - (land ? (Float) field(planet, "angle") : 215)) % 360 + 540) % 360 - 180;
			// A static planet gets a tap at once, since waiting for an angle it never turns to
			// would stall the loop.
			if (man.getState() == ManState.STAY && (Math.abs(off) < 3 || ((PlanetType) planet.getKind()).isStatic)) {
				app.tap(400, 300);
			} else {
				app.run(StartRunner.FRAME);
			}
		}
		app.run(1600);
		// The stage's layers field holds an object whose own layers list is scanned; null means no
		// result showed.
		for (Object node : (List<?>) field(field(stage, "layers"), "layers")) {
			if (node instanceof ResultStage) return (ResultStage) node;
		}
		return null;
	}

	@Test
	public void landingOnTheEndPlanetWinsWithStarsTicksAndScoreAndNextPlaysOn() throws Exception {
		start();
		GameStage stage = level(0);
		ResultStage result = play(stage, true, 120000);
		assertTrue(result.won);
		int met = 0;
		// Values of -1 are clamped to 0 before summing, so only met objectives count toward the
		// jewels.
		for (int value : result.missionValues) met += Math.max(value, 0);
		assertEquals(met, result.jewelsEarned);
		assertTrue(Main.scoreManage.getCurrentScore() > 0);
		assertEquals(Main.scoreManage.getCurrentScore(), field(result.scoreNumbers, "value"));
		app.tap(300, 114);
		app.run(500);
		assertEquals(1, ((GameStage) app.scene()).levelNumber);
	}

	@Test
	public void fallingOffLosesAndRetryReplays() throws Exception {
		start();
		GameStage stage = level(0);
		ResultStage result = play(stage, false, 60000);
		assertFalse(result.won);
		assertEquals(0, result.jewelsEarned);
		assertEquals(0, field(result.scoreNumbers, "value"));
		assertEquals(0, Main.scoreManage.getBestScore(0, 0));
		// On a loss, the tap at 300,114, where the won result has Next, leaves the same stage in
		// place; retry at 432,114 builds a new stage at level 0.
		app.tap(300, 114);
		app.run(500);
		assertSame(stage, app.scene());
		app.tap(432, 114);
		app.run(500);
		assertNotSame(stage, app.scene());
		assertEquals(0, ((GameStage) app.scene()).levelNumber);
	}

	@Test
	public void pauseMenuResumesLeavesOpensLeaderboardAndSettings() throws Exception {
		start();
		GameStage stage = level(0);
		pauseMenu();
		assertTrue(stage.isPaused());
		// The tap at 320,240 resumes; once the pause menu is reopened, 480,240 leaves to the main
		// menu.
		app.tap(320, 240);
		assertFalse(stage.isPaused());
		app.run(1600);
		pauseMenu();
		app.tap(480, 240);
		assertTrue(app.runUntil(MainMenuScreen.class, 500));
		stage = level(0);
		pauseMenu();
		// From the pause menu, 440,196 fires the leaderboard activity intent and 360,196 switches
		// to CoverScene.
		app.tap(440, 196);
		assertEquals(LeaderboardsScreenActivity.class.getName(),
				app.intents.get(app.intents.size() - 1).getComponent().getClassName());
		app.tap(360, 196);
		assertTrue(app.runUntil(CoverScene.class, 500));
	}

	@Test
	public void endlessSlotStepsDifficultyAndLeavingTheScreenWins() throws Exception {
		start();
		// a returning player who has scored on the first eleven missions
		for (int mission = 0; mission < 11; mission++) Main.scoreManage.setBestScore(100, 0, mission);
		GameStage stage = level(11);
		assertEquals(11, stage.levelNumber);
		// 25 s of landing lets the endless level step its difficulty away from the mission's own
		// object.
		play(stage, true, 25000);
		PlanetLevel planets = null;
		for (Object sprite : ((GameLayer) field(stage, "gameLayer")).getSprites()) {
			if (sprite instanceof PlanetLevel) planets = (PlanetLevel) sprite;
		}
		assertNotSame(MissionTable.getCurrent().getDifficulty(), field(planets, "difficulty"));
		// Aiming down-left instead sends the man off screen, which in the endless slot ends as a
		// win.
		ResultStage result = play(stage, false, 60000);
		assertTrue(result.won);
		assertTrue(Main.scoreManage.getCurrentScore() > 0);
		assertEquals(Main.scoreManage.getCurrentScore(), Main.scoreManage.getBestScore(0, 11));
	}

	@Test
	public void aWinKeepsBestScoreAndStarsAndOpensTheNextMission() throws Exception {
		start();
		ResultStage result = play(level(0), true, 120000);
		assertTrue(Main.scoreManage.getBestScore(0, 0) > 0);
		assertEquals(result.jewelsEarned, Main.scoreManage.getBestJewels(0, 0));
		// 432,114 replays the mission; leaving through the pause menu then shows that slot 1 can
		// be played.
		app.tap(432, 114);
		ok();
		pauseMenu();
		app.tap(480, 240);
		assertEquals(1, level(1).levelNumber);
	}
}
