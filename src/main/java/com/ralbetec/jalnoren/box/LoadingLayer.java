/*
 * Shows a centred "loading..." label, then on the next scheduled frame loads the textures through
 * Textures.load, which is given the label (the tests expect it to read "loading...100%"
 * afterwards). It then replaces the running scene with a fresh one holding WelcomeLayer.
 */
package com.ralbetec.jalnoren.box;

import com.ralbetec.jalnoren.qqfish.common.Textures;
import com.ralbetec.jalnoren.qqfish.layer.BaseLayer;
import com.ralbetec.jalnoren.qqfish.layer.WelcomeLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.utils.TargetSelector;

/**
 * 载入画面：显示 "loading..."，下一帧载入全部纹理后进入欢迎画面。
 */
public class LoadingLayer extends BaseLayer {
	private Label loading;

	public LoadingLayer() {
		loading = Label.make("loading...");
		loading.setPosition(screen_w / 2, screen_h / 2);
		addChild(loading);
		// The label is shown first; the textures are loaded on the next frame.
		scheduleOnce(new TargetSelector(this, "loadTextures(float)", new Object[] { 0f }));
	}

	/**
	 * The float parameter is there only to fit the "loadTextures(float)" selector signature.
	 */
	public void loadTextures(float delay) {
		Textures.load(loading);

		Scene scene = Scene.make();
		scene.addChild(new WelcomeLayer());
		scene.autoRelease(true);
		Director.getInstance().replaceScene(scene);
	}
}
