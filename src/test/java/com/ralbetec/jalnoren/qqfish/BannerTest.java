/*
 * Checks the banner AdView that the game puts in the activity's content view. While playing, it
 * must be present, carry a loaded request and be 400 px wide. It must be gone once the game ends
 * or after removeAD, and never added when the stored show_admob setting for the current language
 * is not zero.
 */
package com.ralbetec.jalnoren.qqfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;

import com.google.ads.AdView;
import com.ralbetec.jalnoren.qqfish.layer.GameLayer;
import com.ralbetec.jalnoren.qqfish.layer.RePlayLayer;
import com.ralbetec.jalnoren.qqfish.util.PreferenceUtils;
import com.ralbetec.jalnoren.qqfish.common.CommonData;
import com.ralbetec.jalnoren.qqfish.sprite.Shark;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

public class BannerTest extends GameTestBase {

	/**
	 * Searches only the direct children of android.R.id.content and returns the first AdView, or
	 * null when there is none.
	 */
	private AdView banner() {
		ViewGroup content = main.findViewById(android.R.id.content);
		for (int i = 0; i < content.getChildCount(); i++) {
			View child = content.getChildAt(i);
			if (child instanceof AdView) {
				return (AdView) child;
			}
		}
		return null;
	}

	@Test
	public void gameAddsTheBannerAndRemovesItOnExit() {
		GameLayer game = startGame();
		AdView banner = banner();
		assertNotNull(banner);
		assertNotNull(banner.getRequest());
		assertEquals(400, banner.getLayoutParams().width);

		// With fishDic at 0 one Shark tap ends the game; by 3.1 s RePlayLayer shows and the banner
		// must have been removed.
		CommonData.fishDic = 0;
		tap(spawn(game, Shark.make(game), 400, 200).bubble);
		advance(3.1f);
		assertNotNull(layer(RePlayLayer.class));
		assertNull(banner());
	}

	@Test
	public void removeAdTakesTheBannerAwayAndTheGameStillEnds() {
		GameLayer game = startGame();
		game.removeAD();
		assertNull(banner());

		CommonData.fishDic = 0;
		tap(spawn(game, Shark.make(game), 400, 200).bubble);
		advance(3.1f);
		assertNotNull(layer(RePlayLayer.class));
	}

	@Test
	public void noBannerUnlessTheStoredSettingIsZero() {
		// The key is show_admob_ followed by the locale language, such as show_admob_en; a stored
		// 1 there suppresses the banner.
		PreferenceUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putInt("show_admob_" + Locale.getDefault().getLanguage(), 1).commit();
		startGame();
		assertNull(banner());
	}
}
