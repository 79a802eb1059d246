/*
 * Plays a one-shot animation from the sharkFile texture for a given Fish. make pairs the fish with
 * the texture, and run builds the animation, starts it and hands this sprite to a
 * SharkFileCallBack; nothing animates before run.
 */
package com.ralbetec.jalnoren.qqfish.sprite;

import com.ralbetec.jalnoren.qqfish.callback.SharkFileCallBack;
import com.ralbetec.jalnoren.qqfish.common.Textures;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class SharkFile extends Sprite{
	public static WYRect[] rect = {WYRect.make(0.25f, 0.25f, 35f, 35.5f),
			WYRect.make(35.5f, 0.25f, 55f, 67f),
			WYRect.make(90.75f, 0.25f, 84.25f, 77f),
			WYRect.make(0.25f, 77.5f,  95.75f, 92f),
			WYRect.make(96.25f, 77.5f,  96.5f, 97.75f),
			WYRect.make(0.25f, 175.5f, 94.75f, 101.75f),
			WYRect.make(95.25f, 175.5f, 93f, 98f),
			WYRect.make(0.25f, 277.5f, 92.75f, 91.75f),
			WYRect.make(93.25f, 277.5f,  92.25f, 88f)};
	/**
	 * The fish passed to make, public so code holding this sprite can reach it.
	 */
	public Fish fish;
	public static SharkFile make(Fish fish){
		return new SharkFile(fish, Textures.sharkFile);
	}
	protected SharkFile(Fish fish, Texture2D tex) {
		super(tex, rect[0]);
		this.fish = fish;
	}
	public void run(){
		Animation animation = (Animation) new Animation(0).autoRelease();
		// Nine frames at 0.05 seconds each give 0.45 seconds, and with no RepeatForever the
		// animation makes a single pass.
		animation.addFrame(0.05f, rect);
		Animate animate = (Animate) Animate.make(animation, true).autoRelease();
		animate.setCallback(new SharkFileCallBack(this));
		runAction(animate);
	}

}
