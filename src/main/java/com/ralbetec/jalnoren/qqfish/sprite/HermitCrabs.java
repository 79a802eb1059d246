/*
 * Builds a hermit crab sprite that loops six frames cut from Textures.crabs, carries a blue bubble
 * at its centre, and moves sideways off screen when swim is called. The constructor sets the
 * identity fields inherited from Fish and starts the frame loop. swim stops the up action, then
 * runs a three-second MoveTo with a SwimCallBack on this sprite.
 */
package com.ralbetec.jalnoren.qqfish.sprite;

import com.ralbetec.jalnoren.qqfish.callback.SwimCallBack;
import com.ralbetec.jalnoren.qqfish.common.Textures;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

/**
 * 寄居蟹
 */
public class HermitCrabs extends Fish {
	/**
	 * Frame regions inside Textures.crabs, in play order; the first one is also the sprite's
	 * starting frame.
	 */
	public static WYRect[] rect={
		WYRect.make(1,1,49,42),
		WYRect.make(1,44,49,42),
		WYRect.make(101,44,49,41),
		WYRect.make(51,1,49,42),
		WYRect.make(51,44,49,42),
		WYRect.make(101,1,49,42),
	};

	public static HermitCrabs make(Layer layer){
		return new HermitCrabs(layer,Textures.crabs);
	}
	protected HermitCrabs(Layer layer, Texture2D tex) {
		super(layer, tex,rect[0]);
		fishName=HERMITCRABS;
		character=GOOD_FISH;
		direction=RIGHT;
		value=5;
		//动画
			Animation a = (Animation) new Animation(0).autoRelease();
			// Each frame lasts 0.1 s, so one pass over the six rects takes 0.6 s.
			a.addFrame(0.1f, rect);
			Animate animate = (Animate) Animate.make(a,true).autoRelease();
			runAction((RepeatForever) RepeatForever.make(animate).autoRelease());
			addBubble();
	}
	/**
	 * 添加气泡
	 */
	private void addBubble(){
		bubble = (BlueBubble) BlueBubble.make(this).autoRelease(true);
		// Half the crab's width and height places the bubble at the crab's own centre.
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
			// The target x is 30*scale_x past the left edge and y stays unchanged, so the crab
			// moves straight left beyond the screen.
			swim=(MoveTo) MoveTo.make(3f,getPositionX(),getPositionY(),-30*scale_x,getPositionY()).autoRelease();
			swim.setCallback(new SwimCallBack(this));
			runAction(swim);
		}else{
			stopAction(up);
			// Mirrors the left case: the target is 30*scale_x past screen_w, on the right.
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
