/*
 * Shared constants: window size read from the Director, scale factors against an 800x480 layout,
 * positions built from them, and integer ids for fish kinds, bubbles, sides and factories. Fields
 * in an interface are static and final, so each computed value is fixed once, when Const is first
 * initialized, and later window or locale changes are not seen.
 */
package com.ralbetec.jalnoren.qqfish.common;

import com.wiyun.engine.nodes.Director;

import java.util.Locale;

public interface Const {
	String updateUrl = "http://update.example/android.php";

	// 下载路径
	public static String downloadPath = "education/download/";
	// 定义好鱼与坏鱼
	byte GOOD_FISH = 1;
	byte BAD_FISH = 2;
	// 定义泡泡
	byte BLUE_BUBBLE = 0;
	byte RED_BUBBLE = 1;

	int LEFT = 0;
	int RIGHT = 1;
	// 屏幕尺寸
	public static float screen_w = Director.getInstance().getWindowSize().width;
	public static float screen_h = Director.getInstance().getWindowSize().height;
	// 相对 800x480 的缩放比例
	public static float scale_x = screen_w/800f;
	public static float scale_y = screen_h/480f;
	
	// 各个鱼
	public static final int FISH_1 = 0;
	public static final int FISH_2 = 1;
	public static final int FISH_3 = 2;
	public static final int FISH_4 = 3;
	public static final int FISH_5 = 4;
	public static final int FISH_6 = 5;
	public static final int FISH_7 = 6;
	public static final int FISH_8 = 7;
	public static final int FISH_9 = 8;
	public static final int FISH_10 = 9;
	public static final int FISH_11 = 10; 
	public static final int FISH_12 = 11;
	public static final int FISH_13 = 12;
	public static final int FISH_14 = 13;
	public static final int FISH_15 = 14;
	public static final int FISH_16 = 15;
	public static final int FISH_17 = 16;
	public static final int FISH_18 = 17;

	public static final int HERMITCRABS = 18;
	public static final int HIPPOCAMPUS = 19;
	public static final int JELLYFISH = 20;
	public static final int SHARK =21;
	
	public static final int SEA_BLUE_BUBBLE = 22;
	public static final int SEA_RED_BUBBLE = 23;

	public final static int FISHFACTORY_1 = 1;
	public final static int FISHFACTORY_2 = 2;
	public final static int FISHFACTORY_3 = 3;
	public final static int FISHFACTORY_4 = 4;
	
	/**
	 * Textures.load compares this code with zh and ja to pick localized images.
	 */
	public static String language = Locale.getDefault().getLanguage();
	
	public static float DICS1_X = Const.scale_x*30;
	public static float DICS2_X = Const.scale_x*70;
	public static float DICS3_X = Const.scale_x*110;
	
	/**
	 * Measured down from the top edge: at height 720 with scale_y 1.5 this is 720 - 45 = 675, and
	 * DICS1_X is 30 * 1.6 = 48.
	 */
	public static float DICS1_Y = Const.screen_h - Const.scale_y*30;
	public static float DICS2_Y = Const.screen_h - Const.scale_y*30;
	public static float DICS3_Y = Const.screen_h - Const.scale_y*30;
	
	public static float SCORE_TITLE_X = Const.screen_w-Const.scale_x*100;
	public static float SCORE_TITLE_Y = Const.screen_h-Const.scale_y*40;
}
