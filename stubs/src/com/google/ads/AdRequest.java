/* Stand-in for the AdMob ads SDK (an ad service, not rebuilt): a request carries nothing. */
package com.google.ads;

public class AdRequest {
}
