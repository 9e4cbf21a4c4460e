/*
 * Drives Main under Robolectric through a StartRunner, tapping logical points and playing frames,
 * then checks the scene reached, the music, kept options, the stage scroller and the chosen
 * mission. Each app test goes through start(), which empties the data directory first, so nothing
 * saved by one test reaches the next; app.activity exists only after that call. The last test
 * drives a TouchDispatcher alone, without the app.
 */
package com.cylavo.superman.interfaces;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.view.MotionEvent;

import com.cylavo.spaceJumper.Main;
import com.cylavo.spaceJumper.TextureIds;
import com.cylavo.superman.game.GameStage;
import com.cylavo.superman.game.mission.Mission;
import com.cylavo.superman.game.mission.MissionTable;
import com.scoreloop.client.android.ui.LeaderboardsScreenActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import talroVel.basic.ElfType;
import talroVel.basic.StartRunner;
import talroVel.basic.TouchDispatcher;
import talroVel.extend.ElfImageView.Status;

/** Jobs 1-5 of GUIDE.md, tapped as a user would from the start. */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {
	/**
	 * JUnit makes a new MenusTest for each test method, so each test gets its own runner and
	 * activity.
	 */
	private final StartRunner app = new StartRunner();

	/** Starts Main on no saved data. */
	private void start() throws Exception {
		// Files.walk fails on a missing root, hence the mkdir; reverse path order lists each file
		// before its parent, so every directory is empty when it is deleted.
		new File("data").mkdir();
		try (Stream<Path> files = Files.walk(new File("data").toPath())) {
			files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
		}
		app.start();
	}

	/** Starts, skips the story and waits out the menu's slide-in. */
	private void toMainMenu() throws Exception {
		start();
		// A tap at the middle of the 800x480 logical screen skips the story; the extra second lets
		// the menu finish sliding in, so later taps land on buttons at rest.
		app.tap(400, 240);
		assertTrue(app.runUntil(MainMenuScreen.class, 200));
		app.run(1000);
	}

	/**
	 * Presses at fromX, moves toward toX in 20-unit steps one frame apart and lifts at toX, then
	 * allows a second to settle. The distance must be a multiple of 20 for x to meet toX;
	 * drag(600, 400) moves through 600, 580 … 420 and lifts at 400.
	 */
	private void drag(float fromX, float toX) {
		app.touch(MotionEvent.ACTION_DOWN, fromX, 240);
		for (float x = fromX; x != toX; x += Math.signum(toX - fromX) * 20) {
			app.run(16);
			app.touch(MotionEvent.ACTION_MOVE, x, 240);
		}
		app.touch(MotionEvent.ACTION_UP, toX, 240);
		app.run(1000);
	}

	@Test
	public void storyPlaysIntoMainMenuWithMusic() throws Exception {
		start();
		app.run(8000);
		assertTrue(app.scene() instanceof StoryScene);
		assertTrue(app.runUntil(MainMenuScreen.class, 2000));
		app.run(100);
		assertTrue(app.musicPlaying());
		app.activity.onBackPressed();
		app.run(16);
		assertTrue(app.activity.isFinishing());
	}

	@Test
	public void mainMenuOpensLeaderboardAndStageSelect() throws Exception {
		toMainMenu();
		app.tap(550, 80);
		assertEquals(LeaderboardsScreenActivity.class.getName(),
				app.intents.get(app.intents.size() - 1).getComponent().getClassName());
		app.tap(550, 220);
		assertTrue(app.runUntil(StageSelectScreen.class, 200));
	}

	@Test
	public void optionsToggleAndKeepTheirValues() throws Exception {
		toMainMenu();
		app.tap(550, 150);
		assertTrue(app.runUntil(CoverScene.class, 200));
		app.run(1000);
		app.tap(400, 340);
		app.tap(400, 240);
		app.tap(400, 140);
		assertFalse(app.musicPlaying());
		assertFalse(Main.settings.isOn());
		app.tap(115, 427);
		assertTrue(app.runUntil(MainMenuScreen.class, 200));
		// Pausing is the step that lets Main store the options; the second app.start() skips the
		// wipe in start(), so the checks below read back what the pause left.
		new Instrumentation().callActivityOnPause(app.activity);
		app.start();
		assertTrue(app.activity.getSoundManager().isMuted());
		assertTrue(app.activity.getSoundManager().isVolumeOff());
		assertFalse(Main.settings.isOn());
	}

	@Test
	public void stagesDragAndSnapAndALockedStageIgnoresTaps() throws Exception {
		toMainMenu();
		Main.scoreManage.setBestJewels(5, 0, 0);
		app.tap(550, 220);
		app.runUntil(StageSelectScreen.class, 200);
		app.run(1000);
		StageSelectScreen screen = (StageSelectScreen) app.scene();
		assertArrayEquals(new int[] { TextureIds.JEWEL_DIGITS[5] }, screen.jewelNumbers.getTextureIds());
		// The scroller settles at 800 after this 200-unit drag left, and back at 400 after the
		// same drag right.
		drag(600, 400);
		assertEquals(800f, screen.scroller.getX(), 0f);
		// Stage 1 costs 20 jewels, so 5 leaves it INVALID and the centre tap below leaves this
		// screen showing.
		assertEquals(Status.INVALID, screen.stageButtons[1].getStatus());
		app.tap(400, 240);
		app.run(500);
		assertTrue(app.scene() == screen);
		drag(200, 400);
		assertEquals(400f, screen.scroller.getX(), 0f);
	}

	@Test
	public void missionSelectedAndStartedReachesGameStage() throws Exception {
		toMainMenu();
		// Best scores in missions 0 and 1 of stage 0 open mission 2, so the screen starts on it;
		// the tap at 405 keeps it and the tap at 212 moves to 1.
		Main.scoreManage.setBestScore(100, 0, 0);
		Main.scoreManage.setBestScore(100, 0, 1);
		app.tap(550, 220);
		app.runUntil(StageSelectScreen.class, 200);
		app.run(1000);
		app.tap(400, 240);
		assertTrue(app.runUntil(MissionSelectScreen.class, 200));
		app.run(1000);
		MissionSelectScreen screen = (MissionSelectScreen) app.scene();
		assertEquals(2, screen.currentMission);
		Mission last = MissionTable.getCurrent();
		app.tap(405, 304);
		assertEquals(2, screen.currentMission);
		app.tap(212, 304);
		assertEquals(1, screen.currentMission);
		Mission shown = MissionTable.getCurrent();
		assertNotSame(last, shown);
		app.tap(650, 73);
		assertTrue(app.runUntil(GameStage.class, 2000));
		assertEquals(1, ((GameStage) app.scene()).levelNumber);
		assertSame(shown, MissionTable.getCurrent());
	}

	@Test
	public void touchesAskModalAndButtonLayersBeforeTheArea() {
		ElfType[] order = { ElfType.FOREGROUND_BUTTON, ElfType.FOREGROUND_AREA, ElfType.SHIELDED,
				ElfType.BUTTON_ABOVE, ElfType.BUTTON, ElfType.AREA };
		List<ElfType> asked = new ArrayList<ElfType>();
		boolean[] modal = { false };
		TouchDispatcher touches = new TouchDispatcher();
		for (int i = order.length - 1; i >= 0; i--) {
			ElfType type = order[i];
			// Entries are added in reverse, so the asserted order comes from each entry's type,
			// not from when it was added. ArrayList.add returns true, so each handler records its
			// type, then answers true only for SHIELDED while modal[0] is set.
			touches.addEntry(event -> asked.add(type) && type == ElfType.SHIELDED && modal[0], type);
		}
		MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
		touches.dispatchTouch(down);
		assertEquals(Arrays.asList(order), asked);
		modal[0] = true;
		asked.clear();
		// SHIELDED now takes the touch, so dispatch stops there and only the first three types are
		// asked.
		touches.dispatchTouch(down);
		assertEquals(Arrays.asList(order).subList(0, 3), asked);
	}
}
