/*
 * Builds the box screen: a scaled background and one fish-game button, both centred, with the
 * button drawn above at z 10. Tapping the button calls openFishGame through a TargetSelector. That
 * method makes a new scene holding WelcomeLayer when texturesLoaded is true, or LoadingLayer when
 * it is false, and swaps it in through the Director. The flag is fixed at construction, and the
 * no-argument constructor passes false.
 */
package com.ralbetec.jalnoren.box;

import com.ralbetec.jalnoren.qqfish.layer.BaseLayer;
import com.ralbetec.jalnoren.qqfish.layer.WelcomeLayer;
import com.ralbetec.jalnoren.qqfish.util.Texture2DUtil;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.utils.TargetSelector;

/**
 * 游戏盒子：背景与一个入口，捕鱼游戏。
 * texturesLoaded says whether Textures is loaded already: then the entry opens WelcomeLayer at
 * once, else it goes through LoadingLayer.
 */
public class BoxLayer3 extends BaseLayer {
	private final boolean texturesLoaded;

	public BoxLayer3() {
		this(false);
	}

	public BoxLayer3(boolean texturesLoaded) {
		this.texturesLoaded = texturesLoaded;

		Sprite backGround = (Sprite) Sprite.make(Texture2DUtil.makePNG("box/background.png")).autoRelease();
		backGround.setScale(scale_x, scale_y);
		backGround.setPosition(screen_w / 2, screen_h / 2);
		addChild(backGround);

		// 入口：捕鱼游戏
		Sprite fishGame = (Sprite) Sprite.make(Texture2DUtil.makePNG("box/fishgame.png")).autoRelease();
		// The selector finds the method by the signature string, so it must match
		// openFishGame(float) exactly; the 0f is the argument handed to it.
		TargetSelector ts = new TargetSelector(this, "openFishGame(float)", new Object[] { 0f });
		Button fishGameBtn = Button.make(fishGame, fishGame, fishGame, fishGame, ts);
		fishGameBtn.setScale(scale_x, scale_y);
		fishGameBtn.setPosition(screen_w / 2, screen_h / 2);
		addChild(fishGameBtn, 10);
	}

	public void openFishGame(float delay) {
		Scene scene = Scene.make();
		if (texturesLoaded) {
			scene.addChild(new WelcomeLayer());
		} else {
			scene.addChild(new LoadingLayer());
		}
		scene.autoRelease(true);
		Director.getInstance().replaceScene(scene);
	}
}
