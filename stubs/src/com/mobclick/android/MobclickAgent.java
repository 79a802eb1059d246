/* Stand-in for the mobclick analytics SDK (an analytics service, not rebuilt): sends nothing and
 * keeps the context of the last resume and pause. */
package com.mobclick.android;

import android.content.Context;

public class MobclickAgent {
	private static Context lastResumed;
	private static Context lastPaused;

	public static void onResume(Context context) {
		lastResumed = context;
	}

	public static void onPause(Context context) {
		lastPaused = context;
	}

	public static Context getLastResumed() {
		return lastResumed;
	}

	public static Context getLastPaused() {
		return lastPaused;
	}
}
