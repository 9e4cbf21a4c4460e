// Stand-in for the AdMob SDK's com.google.ads.AdView: a banner that shows a plain "Ad" placeholder and reports it received.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AdView extends RelativeLayout implements a {
	private b listener;

	public AdView(Activity activity, d size, String adUnitId) {
		super(activity);
	}

	public void a(b listener) {
		this.listener = listener;
	}

	public void a(AdRequest request) {
		if (getChildCount() == 0) {
			TextView placeholder = new TextView(getContext());
			placeholder.setText("Ad");
			placeholder.setBackgroundColor(Color.LTGRAY);
			placeholder.setPadding(40, 10, 40, 10);
			addView(placeholder);
		}
		if (listener != null) {
			listener.a(this);
		}
	}
}
