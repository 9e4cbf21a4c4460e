// Stand-in for the AdMob SDK's com.google.ads.AdRequest: a request carries nothing here.
package com.google.ads;

public class AdRequest {
	public enum ErrorCode {
	}
}
