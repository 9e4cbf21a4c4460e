// Stand-in for the Scoreloop UI SDK's leaderboard screen: lists, best first, the scores recorded for its "mode" extra.
package com.scoreloop.client.android.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class LeaderboardsScreenActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int mode = getIntent().getIntExtra("mode", 0);
		StringBuilder text = new StringBuilder("Leaderboard mode " + mode);
		for (double score : a.scoresOf(mode)) {
			text.append("\n").append((long) score);
		}
		TextView view = new TextView(this);
		view.setText(text);
		setContentView(view);
	}
}
