/* Stand-in for the AdMob ads SDK (an ad service, not rebuilt): the banner size only. */
package com.google.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
