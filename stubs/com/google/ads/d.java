// Stand-in for the AdMob SDK's banner size com.google.ads.d (AdSize); d.a is the standard banner.
package com.google.ads;

public class d {
	public static final d a = new d();
}
