// Stand-in for the AdMob SDK's ad type com.google.ads.a (Ad), passed to the listener callbacks.
package com.google.ads;

public interface a {
}
