/*
 * Listener that Main.onCreate attaches to the banner AdView; each of its five callbacks has an
 * empty body, so ad events trigger nothing here.
 */
package com.cylavo.spaceJumper;

import com.google.ads.AdRequest;

class BannerAdListener implements com.google.ads.b {
	final Main main;

	BannerAdListener(Main main) {
		this.main = main;
	}

	@Override
	public void a(com.google.ads.a ad) {
	}

	@Override
	public void a(com.google.ads.a ad, AdRequest.ErrorCode errorCode) {
	}

	@Override
	public void b(com.google.ads.a ad) {
	}

	@Override
	public void c(com.google.ads.a ad) {
	}

	@Override
	public void d(com.google.ads.a ad) {
	}
}
