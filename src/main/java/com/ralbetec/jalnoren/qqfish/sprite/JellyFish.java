/*
 * Builds a jellyfish sprite marked BAD_FISH. It loops six frames from Textures.jellyFishes,
 * carries a red bubble, and has a ParticleSmokeMedusa emitter attached at its centre. Unlike the
 * crab and seahorse, it sets no value. swim works the same way as theirs: it stops up, then runs a
 * three-second MoveTo to just past the screen edge in its direction, with a SwimCallBack.
 */
package com.ralbetec.jalnoren.qqfish.sprite;

import com.ralbetec.jalnoren.qqfish.callback.SwimCallBack;
import com.ralbetec.jalnoren.qqfish.common.Textures;
import com.ralbetec.jalnoren.qqfish.particle.ParticleSmokeMedusa;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.types.WYRect;

/**
 * 水母
 */
public class JellyFish extends Fish {
	/**
	 * Frames range from 42x42 to 46x44, so the drawn size varies slightly across the loop.
	 */
	public static WYRect[] rect={
		WYRect.make(92, 1, 42, 42),
		WYRect.make(91, 44, 43, 42),
		WYRect.make(46, 46, 44, 44),
		WYRect.make(1, 1, 46, 44),
		WYRect.make(1, 46, 44, 44),
		WYRect.make(48, 1, 43, 42),
	};
	private ParticleSystem emitter;

	public static JellyFish make(Layer layer){
		return new JellyFish(layer,Textures.jellyFishes);
	}
	protected JellyFish(Layer layer, Texture2D tex) {
		super(layer, tex,rect[0]);
		fishName=JELLYFISH;
		character=BAD_FISH;
		direction=RIGHT;
		//动画
		Animation a = (Animation) new Animation(0).autoRelease();
		// Six frames at 0.1 s each give a 0.6 s cycle.
		a.addFrame(0.1f, rect);
		Animate animate = (Animate) Animate.make(a,true).autoRelease();
		runAction((RepeatForever) RepeatForever.make(animate).autoRelease());
		addBubble();
		//粒子效果
		emitter = (ParticleSystem) ParticleSmokeMedusa.make().autoRelease();
	    // A duration of -1 keeps the emitter running with no end time, so the smoke lasts as long
	    // as the jellyfish is in the scene.
	    emitter.setDuration(-1);
	    // The emitter is a child of this sprite, so it is placed in local coordinates at the
	    // jellyfish's centre and moves along with it.
	    emitter.setPosition(getWidth() / 2, getHeight() / 2);
		addChild(emitter);
	}
	/**
	 * 添加气泡
	 */
	private void addBubble(){
		// A red bubble, not the blue one the good fish use.
		bubble = (RedBubble) RedBubble.make(this).autoRelease(true);
		bubble.setPosition(getWidth()/2,getHeight()/2);
		addChild(bubble);
	}
	/**
	 * 游动
	 */
	@Override
	public void swim(){
		if(direction==LEFT){
			stopAction(up);
			// The y stays fixed, so the movement is purely horizontal, ending 30*scale_x beyond
			// the left edge.
			swim=(MoveTo) MoveTo.make(3f,getPositionX(),getPositionY(),-30*scale_x,getPositionY()).autoRelease();
			swim.setCallback(new SwimCallBack(this));
			runAction(swim);
		}else{
			stopAction(up);
			// The right-hand target is screen_w + 30*scale_x.
			swim=(MoveTo) MoveTo.make(3f,getPositionX(),getPositionY(),screen_w+30*scale_x,getPositionY()).autoRelease();
			swim.setCallback(new SwimCallBack(this));
			runAction(swim);
		}
	}
	/**
	 * 获取鱼的名称
	 */
	public int getFishName(){
		return fishName;
	}
	public byte getCharacter(){
		return character;
	}
	public int getDirection(){
		return direction;
	}
}
