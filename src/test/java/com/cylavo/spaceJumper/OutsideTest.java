/*
 * Drives Main under Robolectric with StartRunner's taps and timed runs, checking the ad banner,
 * the leaderboard, the rate prompt, the share and more-games intents and the promote pane. Each
 * test starts from deleted app data and a promote server on port 80, which is stopped after the
 * test. Private fields are read by reflection, and lose(coin) pins RandomPool's shared pool to fix
 * which result button appears, restoring the pool afterwards.
 */
package com.cylavo.spaceJumper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cylavo.superman.game.GameLayer;
import com.cylavo.superman.game.GameStage;
import com.cylavo.superman.game.ManState;
import com.cylavo.superman.game.PlayerSprite;
import com.cylavo.superman.game.ResultStage;
import com.cylavo.superman.interfaces.MainMenuScreen;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import talroVel.basic.ObjectStore;
import talroVel.basic.StartRunner;
import talroVel.extend.RandomPool;
import talroVel.module.promote.AppInfo;

/**
 * Jobs 11-15 through Main as a user plays them: banner, leaderboard, rate prompt, share, more games
 * and the promote dialog, with the promote stand-in serving stubs/promote.
 */
@RunWith(RobolectricTestRunner.class)
public class OutsideTest {
	private final StartRunner app = new StartRunner();

	@Before
	public void fresh() {
		// Wiping the app's data folder makes saved scores and the rate flag start empty in every
		// test.
		delete(new File("data/data/com.cylavo.spaceJumper"));
		try {
			promote.PromoteServer.start(80);
		} catch (java.io.UncheckedIOException e) {
			// another run's stand-in already serves the same data
		}
	}

	@After
	public void stop() {
		promote.PromoteServer.stop();
	}

	private static void delete(File file) {
		File[] children = file.listFiles();
		// Children are deleted first, since a folder only deletes once it is empty; a missing file
		// lists null and is skipped.
		for (int i = 0; children != null && i < children.length; i++)
			delete(children[i]);
		file.delete();
	}

	static Object field(Object owner, Class<?> type, String name) throws Exception {
		// Looks only at fields declared on type itself, not on its superclasses; owner is null for
		// static fields.
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	private Main main() {
		return (Main) app.activity;
	}

	private GameLayer layer() throws Exception {
		return (GameLayer) field(app.scene(), GameStage.class, "gameLayer");
	}

	private PlayerSprite player() throws Exception {
		return (PlayerSprite) field(layer(), GameLayer.class, "player");
	}

	private void toMainMenu() {
		app.start();
		app.runUntil(MainMenuScreen.class, 15000);
		app.run(1500);
	}

	/** From the main menu into the stage 1 mission in the slot at x of the first row, past its tip. */
	private void level(float x) {
		app.tap(550, 220);
		app.run(1500);
		app.tap(400, 240);
		app.run(1500);
		app.tap(x, 304);
		app.run(500);
		app.tap(650, 73);
		app.runUntil(GameStage.class, 10000);
		app.run(2500);
		app.tap(560, 88);
	}

	/** Jumps at a rotation that misses every planet, until the result shows. */
	private void lose() throws Exception {
		lose(-1);
	}

	/**
	 * Loses; with a coin of 0 to 1, every random draw of the frame the result is built in (the man
	 * just off screen) lands on the coin, so its share or more button is known.
	 */
	private void lose(float coin) throws Exception {
		// The pool is static, so a copy is kept and written back in finally, leaving later draws
		// and tests unaffected even if the loop throws.
		float[] pool = (float[]) field(null, RandomPool.class, "pool");
		float[] saved = pool.clone();
		try {
			for (int t = 0; t < 20000 && !layer().isFinished(); t += 16) {
				// Folds any rotation into 0..360, so -30 becomes 330, before the range check.
				float rotation = (player().getRotation() % 360 + 360) % 360;
				// The pool is filled only once the man is off screen, so the draws made during
				// play stay unpinned.
				if (coin >= 0 && !player().isVisibleOnScreen())
					Arrays.fill(pool, coin);
				if (player().getState() == ManState.STAY && rotation > 180 && rotation < 250)
					app.tap(400, 300);
				else
					app.run(16);
			}
		} finally {
			System.arraycopy(saved, 0, pool, 0, pool.length);
		}
		app.run(1500);
	}

	/** Lands on the end planet with this score, the way a won run ends. */
	private void win(int score) throws Exception {
		Main.scoreManage.setCurrentScore(score);
		player().getPlanet().setFinalPlanet(true);
		app.run(1500);
	}

	private String lastIntent() {
		// Reads the intent the app fired most recently, as its action and data string joined by a
		// space.
		Intent intent = app.intents.get(app.intents.size() - 1);
		return intent.getAction() + " " + intent.getDataString();
	}

	@Test
	public void bannerLeftOnMenusCentredOnTipsHiddenOnDismiss() {
		toMainMenu();
		assertEquals(View.VISIBLE, main().adView.getVisibility());
		// On menus the banner uses the bottom-left params; the same instance is checked, not an
		// equal copy.
		assertSame(main().bottomLeftParams, main().adView.getLayoutParams());
		level(115);
		assertEquals(View.VISIBLE, main().adView.getVisibility());
		assertSame(main().bottomCenterParams, main().adView.getLayoutParams());
		// The last tap in level() dismissed the tip; this wait gives the banner time to hide.
		app.run(2500);
		assertEquals(View.GONE, main().adView.getVisibility());
	}

	private String leaderboard() {
		app.run(500);
		// The leaderboard activity's first content child is a TextView holding the listing; back
		// closes the activity before the text is returned.
		String text = ((TextView) ((ViewGroup) app.opened.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
		app.step("back");
		return text;
	}

	@Test
	public void winSubmitsBestScoreListedOnLeaderboard() throws Exception {
		toMainMenu();
		app.tap(550, 80);
		// Before the win, 98765 must not be listed yet, so the later listing shows the score was
		// submitted.
		assertFalse(leaderboard().contains("98765"));
		level(115);
		app.run(100);
		win(98765);
		app.tap(432, 114);
		app.runUntil(GameStage.class, 5000);
		app.run(2500);
		app.tap(560, 88);
		app.tap(782, 461);
		app.run(1500);
		app.tap(440, 196);
		assertTrue(leaderboard().startsWith("Leaderboard mode 0\n98765"));
	}

	@Test
	public void rateLaterClosesNowOpensMarketAndIsSaved() throws Exception {
		toMainMenu();
		// Gives missions 0 and 1 of stage 0 a best score of 1 before the third slot, at x 308, is
		// played.
		Main.scoreManage.setBestScore(1, 0, 0);
		Main.scoreManage.setBestScore(1, 0, 1);
		level(308);
		lose();
		app.run(4700);
		app.tap(480, 187);
		app.run(3500);
		app.tap(320, 187);
		assertTrue(app.intents.isEmpty());
		assertFalse(Main.rateData.hasRated());
		app.tap(432, 114);
		app.runUntil(GameStage.class, 5000);
		app.run(2500);
		app.tap(560, 88);
		lose();
		app.run(4700);
		app.tap(320, 187);
		assertEquals("android.intent.action.VIEW market://details?id=com.cylavo.spaceJumper", lastIntent());
		// The flag is checked as ObjectStore loads it after a pause, not only as it is held in
		// memory.
		app.controller.pause();
		assertTrue(((RateData) ObjectStore.load(app.activity, RateData.class)).hasRated());
	}

	@Test
	public void shareOpensChooserWithStoreLink() throws Exception {
		toMainMenu();
		level(115);
		// A coin of 0.25 pins the result to its share button at 536,114; 0.75 at the same spot
		// gives more games.
		lose(0.25f);
		app.tap(536, 114);
		Intent chooser = app.intents.get(0);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("Have a try! https://market.android.com/details?id=com.cylavo.spaceJumper&feature=search_result",
				share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void moreListsPromotedAppsAndRowOpensStore() throws Exception {
		toMainMenu();
		level(115);
		lose(0.75f);
		app.tap(536, 114);
		ListView list = (ListView) app.opened.findViewById(R.id.listView);
		// Polls up to 100 times, sleeping 50 ms and running a frame each time, until a fourth row
		// is laid out with an item; that is about 5 s at most.
		for (int i = 0; i < 100 && (list.getChildCount() < 4 || list.getItemAtPosition(3) == null); i++) {
			Thread.sleep(50);
			app.run(16);
		}
		assertEquals(4, list.getCount());
		// Positions 1 to 3 hold AppInfo whose icons must have loaded from the promote server.
		for (int i = 1; i < 4; i++)
			assertNotNull(((AppInfo) list.getItemAtPosition(i)).getIcon());
		assertEquals("Comet Run", ((TextView) list.getChildAt(2).findViewById(R.id.title)).getText().toString());
		app.click("select", 1);
		assertEquals("android.intent.action.VIEW market://details?id=com.example.cometrun", lastIntent());
		app.click("back_button", 0);
		assertTrue(app.opened == null);
	}

	@Test
	public void promoteOnResult15DownloadsFirstApp() throws Exception {
		toMainMenu();
		// promoCounter is a private static int, so setInt takes a null owner.
		Field count = ResultStage.class.getDeclaredField("promoCounter");
		count.setAccessible(true);
		count.setInt(null, 14); // shown on results 3, 15, 27, ...
		level(115);
		lose();
		View pane = main().findViewById(R.id.p_pane);
		assertEquals("Star Hopper", ((TextView) pane.findViewById(R.id.p_title)).getText().toString());
		app.click("p_download", 0);
		assertEquals("android.intent.action.VIEW market://details?id=com.example.starhopper", lastIntent());
		app.run(600);
		assertTrue(pane.getParent() == null);
	}
}
