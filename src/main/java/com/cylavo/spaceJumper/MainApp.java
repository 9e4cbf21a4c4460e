/*
 * Application subclass that passes the icon drawable and then itself to the scoreloop UI entry
 * points at start-up, and calls another entry point on terminate.
 */
package com.cylavo.spaceJumper;

import android.app.Application;

public class MainApp extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		com.scoreloop.client.android.ui.a.a(R.drawable.icon); //Replace it with your drawable res id.
		com.scoreloop.client.android.ui.a.a(this);
	}
	
	/**
	 * Android does not call onTerminate on production devices, so this call cannot be relied on.
	 */
	@Override
	public void onTerminate() {
		super.onTerminate();
		com.scoreloop.client.android.ui.a.c();
	}
}
