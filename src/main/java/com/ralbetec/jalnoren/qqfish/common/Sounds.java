/*
 * Preloads the eight game sound effects from raw resources through AudioManager, so they are ready
 * before any of them is first played.
 */
package com.ralbetec.jalnoren.qqfish.common;

import com.ralbetec.jalnoren.qqfish.R;
import com.wiyun.engine.sound.AudioManager;

public class Sounds {

	public static void load() {
		AudioManager.preloadEffect(R.raw.btn_game_start);
		AudioManager.preloadEffect(R.raw.button_click);
		AudioManager.preloadEffect(R.raw.fish_dic);
		AudioManager.preloadEffect(R.raw.game_over);
		AudioManager.preloadEffect(R.raw.jellyfish);
		AudioManager.preloadEffect(R.raw.pp);
		AudioManager.preloadEffect(R.raw.ppboon);
		AudioManager.preloadEffect(R.raw.shake);
	}
}
