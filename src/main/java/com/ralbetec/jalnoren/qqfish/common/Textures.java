/*
 * Holds the game's textures in static fields and fills them in one call to load, which reads PNG
 * assets through Texture2DUtil and writes a progress percentage into the given label between
 * groups. Each field is null until load assigns it. Seven images that carry text are chosen by
 * Const.language, with the English files as the fallback for any language other than Chinese or
 * Japanese.
 */
package com.ralbetec.jalnoren.qqfish.common;

import com.ralbetec.jalnoren.qqfish.util.Texture2DUtil;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.opengl.Texture2D;

public class Textures {
	// 背景图
	public static Texture2D bg1;
	// 按钮,声音
	public static Texture2D listen;
	// 按钮,关闭声音
	public static Texture2D closeListen;
	// 按钮,设置
	public static Texture2D setting;
	// 标题
	public static Texture2D title;
	// 按钮,帮助
	public static Texture2D help;
	/**
	 * Read from welcome/fishtitle.png; unlike title it does not vary with language.
	 */
	public static Texture2D fishtitle;
	public static Texture2D frok;
	// 按钮,关闭
	public static Texture2D close;
	// 按钮,开始新游戏
	public static Texture2D newGame;
	// 按钮,返回
	public static Texture2D btn_return;
	// 游戏说明
	public static Texture2D readme;


	/**
	 * Eighteen fish textures, one per numbered fish_list image.
	 */
	public static Texture2D fishes_1;
	public static Texture2D fishes_2;
	public static Texture2D fishes_3;
	public static Texture2D fishes_4;
	public static Texture2D fishes_5;
	public static Texture2D fishes_6;
	public static Texture2D fishes_7;
	public static Texture2D fishes_8;
	public static Texture2D fishes_9;
	public static Texture2D fishes_10;
	public static Texture2D fishes_11;
	public static Texture2D fishes_12;
	public static Texture2D fishes_13;
	public static Texture2D fishes_14;
	public static Texture2D fishes_15;
	public static Texture2D fishes_16;
	public static Texture2D fishes_17;
	public static Texture2D fishes_18;
	// 水母
	public static Texture2D jellyFishes;
	// 海马
	public static Texture2D hippocampuses;
	// 寄居蟹
	public static Texture2D crabs;
	public static Texture2D fire;
	// 鲨鱼
	public static Texture2D sharks;
	public static Texture2D sharkFile;
	// 蓝泡泡
	public static Texture2D blueBubbles;
	// 红泡泡
	public static Texture2D redBubbles;
	// 海星冲锋机
	public static Texture2D fishDic;
	// 烟
	public static Texture2D smoke;
	// 大烟
	public static Texture2D fishSmokeBig;
	public static Texture2D five_score;
	public static Texture2D ten_score;
	public static Texture2D two_score;

	// 数字
	public static Texture2D number;
	// 背景1
	public static Texture2D indexBack1;
	// 背景2
	public static Texture2D indexBack2;
	// 背景3
	public static Texture2D indexBack3;
	// 背景4
	public static Texture2D indexBack4;
	// 暂停按钮
	public static Texture2D pause;
	/**
	 * baseScore, like title, newGame, readme, gameover, next and playagain, gets a per-language
	 * file in load.
	 */
	public static Texture2D baseScore;
	// 再玩一次
	public static Texture2D playagain;
	// 返回按钮
	public static Texture2D btn_return0;
	// 熊猫
	public static Texture2D btn_return1;
	// 眼睛
	public static Texture2D btn_return2;
	// 游戏结束文字
	public static Texture2D gameover;
	// 下一关
	public static Texture2D next;

	/**
	 * Loads in a fixed order: welcome and box images, then the fish_list sprites, then the game
	 * images, then the localized set. The label must not be null, since setText is called on it
	 * between groups; the percentages are fixed steps of 10, 20, 75, 80 and 100, not measured from
	 * the work done.
	 */
	public static void load(Label loading) {
		// 欢迎场景
		bg1 = Texture2DUtil.makePNG("welcome/background.png");
		listen = Texture2DUtil.makePNG("welcome/listen.png");
		closeListen = Texture2DUtil.makePNG("welcome/closeListen.png");
		setting = Texture2DUtil.makePNG("welcome/setting.png");
		loading.setText("loading...10%");
		help = Texture2DUtil.makePNG("welcome/help.png");
		fishtitle = Texture2DUtil.makePNG("welcome/fishtitle.png");
		close = Texture2DUtil.makePNG("welcome/close.png");
		// Two return textures are kept: btn_return0 from the welcome folder and btn_return from
		// the box folder.
		btn_return0 = Texture2DUtil.makePNG("welcome/btn_return.png");
		btn_return = Texture2DUtil.makePNG("box/btn_return.png");
		btn_return1 = Texture2DUtil.makePNG("box/xiongmao.png");
		btn_return2 = Texture2DUtil.makePNG("box/yangjingback.png");
		loading.setText("loading...20%");
		// 其它资源
		blueBubbles = Texture2DUtil.makePNG("fish_list/blueBubbles.png");
		crabs = Texture2DUtil.makePNG("fish_list/crabs.png");

		// These fields are numbered from 1, while Const's FISH_1 to FISH_18 ids hold 0 to 17, so
		// each id is one less than the number in the field name.
		fishes_1 = Texture2DUtil.makePNG("fish_list/fishes_1.png");
		fishes_2 = Texture2DUtil.makePNG("fish_list/fishes_2.png");
		fishes_3 = Texture2DUtil.makePNG("fish_list/fishes_3.png");
		fishes_4 = Texture2DUtil.makePNG("fish_list/fishes_4.png");
		fishes_5 = Texture2DUtil.makePNG("fish_list/fishes_5.png");
		fishes_6 = Texture2DUtil.makePNG("fish_list/fishes_6.png");
		fishes_7 = Texture2DUtil.makePNG("fish_list/fishes_7.png");
		fishes_8 = Texture2DUtil.makePNG("fish_list/fishes_8.png");
		fishes_9 = Texture2DUtil.makePNG("fish_list/fishes_9.png");
		fishes_10 = Texture2DUtil.makePNG("fish_list/fishes_10.png");
		fishes_11 = Texture2DUtil.makePNG("fish_list/fishes_11.png");
		fishes_12 = Texture2DUtil.makePNG("fish_list/fishes_12.png");
		fishes_13 = Texture2DUtil.makePNG("fish_list/fishes_13.png");
		fishes_14 = Texture2DUtil.makePNG("fish_list/fishes_14.png");
		fishes_15 = Texture2DUtil.makePNG("fish_list/fishes_15.png");
		fishes_16 = Texture2DUtil.makePNG("fish_list/fishes_16.png");
		fishes_17 = Texture2DUtil.makePNG("fish_list/fishes_17.png");
		fishes_18 = Texture2DUtil.makePNG("fish_list/fishes_18.png");
		hippocampuses = Texture2DUtil.makePNG("fish_list/hippocampuses.png");
		jellyFishes = Texture2DUtil.makePNG("fish_list/jellyfishes.png");
		redBubbles = Texture2DUtil.makePNG("fish_list/redBubbles.png");
		sharkFile = Texture2DUtil.makePNG("fish_list/sharkfile.png");
		sharks = Texture2DUtil.makePNG("fish_list/sharks.png");
		smoke = Texture2DUtil.makePNG("fish_list/smoke.png");
		// The jump from 20% to 75% covers the whole fish_list group, the largest block of loads
		// here.
		loading.setText("loading...75%");
		// 游戏场景
		fishDic = Texture2DUtil.makePNG("game/fishDic.png");
		fishSmokeBig = Texture2DUtil.makePNG("game/fishSmokeBig.png");
		five_score = Texture2DUtil.makePNG("game/five_score.png");
		frok = Texture2DUtil.makePNG("game/frok.png");
		indexBack1 = Texture2DUtil.makePNG("game/indexBack1.png");
		indexBack2 = Texture2DUtil.makePNG("game/indexBack2.png");
		loading.setText("loading...80%");
		indexBack3 = Texture2DUtil.makePNG("game/indexBack3.png");
		indexBack4 = Texture2DUtil.makePNG("game/indexBack4.png");
		pause = Texture2DUtil.makePNG("game/pause.png");
		ten_score = Texture2DUtil.makePNG("game/ten_score.png");
		two_score = Texture2DUtil.makePNG("game/two_score.png");
		// fire is read from the fish_list folder, unlike the game images loaded around it.
		fire = Texture2DUtil.makePNG("fish_list/fire.png");
		number = Texture2DUtil.makePNG("game/number.png");
		// Exact match on the language code taken from the default locale when Const was
		// initialized: zh for any Chinese locale and ja for Japanese, while every other language
		// gets the _en files. Each branch assigns the same seven fields, so all of them are set
		// whichever language applies.
		if (Const.language.equals("zh")) {
			title = Texture2DUtil.makePNG("welcome/title_zh.png");
			newGame = Texture2DUtil.makePNG("welcome/newGame_zh.png");
			readme = Texture2DUtil.makePNG("welcome/shouming_zh.png");
			
			baseScore = Texture2DUtil.makePNG("game/baseScore_zh.png");
			gameover = Texture2DUtil.makePNG("game/gameover_zh.png");
			next = Texture2DUtil.makePNG("game/next_zh.png");
			playagain = Texture2DUtil.makePNG("game/playagain_zh.png");
		} else if (Const.language.equals("ja")) {
			title = Texture2DUtil.makePNG("welcome/title_ja.png");
			newGame = Texture2DUtil.makePNG("welcome/newGame_ja.png");
			readme = Texture2DUtil.makePNG("welcome/shouming_ja.png");
			
			baseScore = Texture2DUtil.makePNG("game/baseScore_ja.png");
			gameover = Texture2DUtil.makePNG("game/gameover_ja.png");
			next = Texture2DUtil.makePNG("game/next_ja.png");
			playagain = Texture2DUtil.makePNG("game/playagain_ja.png");
		} else {
			title = Texture2DUtil.makePNG("welcome/title_en.png");
			newGame = Texture2DUtil.makePNG("welcome/newGame_en.png");
			readme = Texture2DUtil.makePNG("welcome/shouming_en.png");
			
			baseScore = Texture2DUtil.makePNG("game/baseScore_en.png");
			gameover = Texture2DUtil.makePNG("game/gameover_en.png");
			next = Texture2DUtil.makePNG("game/next_en.png");
			playagain = Texture2DUtil.makePNG("game/playagain_en.png");
		}

		// Reached only after every group, including the localized images, has been assigned.
		loading.setText("loading...100%");
	}
}
