// Stand-in for the AdMob SDK's listener com.google.ads.b (AdListener): received, failed, and three screen events.
package com.google.ads;

public interface b {
	void a(a ad);

	void a(a ad, AdRequest.ErrorCode errorCode);

	void b(a ad);

	void c(a ad);

	void d(a ad);
}
