/*
 * Plays a one-shot smoke animation from the smoke texture for a given Fish. make pairs the fish
 * with the texture, and run builds the animation, starts it and hands this sprite to a
 * SmokeCallBack; nothing animates before run.
 */
package com.ralbetec.jalnoren.qqfish.sprite;

import com.ralbetec.jalnoren.qqfish.callback.SmokeCallBack;
import com.ralbetec.jalnoren.qqfish.common.Textures;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class Smoke extends Sprite{
	public static WYRect[] rect = {WYRect.make(144,49,15,10),                 
		WYRect.make(44,148,28,20),                 
		WYRect.make(142,105,34,26),                 
		WYRect.make(1,148,42,32),                 
		WYRect.make(1,106,63,41),                 
		WYRect.make(73,105,68,46),                 
		WYRect.make(124,1,69,47),                 
		WYRect.make(73,56,70,48),                 
		WYRect.make(1,55,71,50),                 
		WYRect.make(1,1,72,53),                 
		WYRect.make(74,1,49,54)};
	/**
	 * The fish passed to make, public so code holding this sprite can reach it.
	 */
	public Fish fish;
	public static Smoke make(Fish fish){
		return new Smoke(fish, Textures.smoke);
	}
	protected Smoke(Fish fish, Texture2D tex) {
		super(tex, rect[0]);
		this.fish = fish;
	}
	public void run(){
		Animation animation = (Animation) new Animation(0).autoRelease();
		// Eleven frames at 0.05 seconds each give 0.55 seconds, and with no RepeatForever the
		// animation makes a single pass.
		animation.addFrame(0.05f, rect);
		Animate animate = (Animate) Animate.make(animation, true).autoRelease();
		animate.setCallback(new SmokeCallBack(this));
		runAction(animate);
	}
	

}
