/*
 * Exercises AppInfoManager against a local HTTP server started on port 80 that serves files from
 * the stubs folder. The first test caches one app's images while the server runs, then stops it.
 * It then rebuilds the app from the cache and from its own JSON. The second test marks one package
 * as installed through Robolectric's package manager shadow and waits for the available list to
 * shrink by one. Both tests share the server's static state through startServer, and each one
 * stops the server itself.
 */
package talroVel.module.promote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules the promote dialog and the More list rest on: an app's JSON read and written back, its
 * cached images kept, and installed apps left out.
 */
@RunWith(RobolectricTestRunner.class)
public class PromoteTest {

	@Test
	public void appInfoFromJsonAndBackKeepsCachedImages() throws Exception {
		AppInfoManager manager = AppInfoManager.getInstance(RuntimeEnvironment.getApplication());
		// The cache folder for this app is cleared first, so the icon checked below can only come
		// from the saveCache call in this test.
		File folder = new File("data/data/com.cylavo.spaceJumper/com.example.cometrun");
		for (String name : new String[] { "icon.png", "promoteImage.png" })
			new File(folder, name).delete();
		// File.delete removes only an empty directory, so the two image files are deleted before
		// the folder.
		folder.delete();
		JSONObject json = new JSONObject("{\"id\":\"com.example.cometrun\",\"name\":\"Comet Run\",\"description\":\"Ride.\","
				+ "\"icon\":\"http://appservices.example/cometrun.png\",\"image\":\"http://appservices.example/cometrun.png\"}");
		startServer();
		manager.saveCache(new AppInfo[] { manager.createAppInfo(json, ImageSrcType.onLine) });
		// With the stand-in stopped, an image fetched from these URLs stays null.
		promote.PromoteServer.stop();
		// With the server stopped, the 48-pixel-wide icon checked next has to come from the folder
		// that was cleared above and then filled by saveCache.
		AppInfo cached = manager.createAppInfo(json, ImageSrcType.local);
		assertEquals(48, cached.getIcon().getWidth());
		// This is a round trip through a string: the copy's id, name and description must equal
		// the JSON given at the top.
		AppInfo again = new AppInfo(new JSONObject(cached.getJSONObj().toString()));
		assertEquals(Arrays.asList("com.example.cometrun", "Comet Run", "Ride."),
				Arrays.asList(again.getId(), again.getName(), again.getDescription()));
		// The copy is set up with null for both arguments and is expected to have no icon, even
		// though the cache still holds one.
		again.init(null, null);
		assertNull(again.getIcon());
	}

	/**
	 * start does nothing when a server is already running in this JVM, and a failed bind is
	 * swallowed below, so either test can call this first.
	 */
	private static void startServer() {
		try {
			promote.PromoteServer.start(80);
		} catch (java.io.UncheckedIOException e) {
			// another run's stand-in already serves the same data
		}
	}

	@Test
	public void installedAppsLeftOutOfPromote() throws Exception {
		startServer();
		try {
			Context context = RuntimeEnvironment.getApplication();
			PackageInfo installed = new PackageInfo();
			installed.packageName = "com.example.starhopper";
			// Robolectric's shadow package manager now reports this package as installed, so the
			// manager is expected to leave it out.
			shadowOf(context.getPackageManager()).installPackage(installed);
			AppInfoManager manager = AppInfoManager.getInstance(context);
			// This polls every 50 ms for at most 100 rounds, about 5 s, until the available list
			// is exactly one shorter than all app infos. On timeout it just stops waiting and
			// leaves the failure to the assert below.
			for (int i = 0; i < 100 && manager.getAvailableApps().size() + 1 < manager.getAppInfos().length; i++)
				Thread.sleep(50);
			List<String> ids = new ArrayList<String>();
			for (Object app : manager.getAvailableApps())
				ids.add(((AppInfo) app).getId());
			// The ids are checked in the order getAvailableApps returns them;
			// com.example.starhopper is the entry expected to be missing.
			assertEquals(Arrays.asList("com.example.cometrun", "com.example.moonmaze"), ids);
		} finally {
			// Stopping in finally frees port 80 even when the assert fails, so the other test can
			// bind it again.
			promote.PromoteServer.stop();
		}
	}
}
