/* Stand-in for the AdMob ads SDK (an ad service, not rebuilt): a plain view that shows no ad. */
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
	private AdRequest request;

	public AdView(Activity activity, AdSize size, String publisherId) {
		super(activity);
	}

	/** Keeps the request; no ad server is asked. */
	public void loadAd(AdRequest request) {
		this.request = request;
	}

	public AdRequest getRequest() {
		return request;
	}
}
