/*
 * Posted by Main.openLeaderboard; starts the scoreloop leaderboards screen from Main with an int
 * extra "mode" set to 0.
 */
package com.cylavo.spaceJumper;

import android.content.Intent;

class OpenLeaderboardRunnable implements Runnable {
	final Main main;
	OpenLeaderboardRunnable(Main main) {
		this.main = main;
	}

	@Override
	public void run() {
		Intent intent = new Intent(main,
				com.scoreloop.client.android.ui.LeaderboardsScreenActivity.class);
		intent.putExtra("mode", 0);
		main.startActivity(intent);
	}
}
