/*
 * Cycles 16 frames from Textures.fishes_13, holds a blue bubble at the fish's centre and, when
 * swim is called, slides the fish horizontally to just past one screen edge. Fields inherited from
 * Fish are set in the constructor, and the getters at the end return them.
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
 * @title: Fish_13.java
 * @description: 拥有蓝气球作为特殊技能
 */

public class Fish_13 extends Fish{

	// 帧数
	public static WYRect[] rect = new WYRect[]{WYRect.make(1, 1, 36, 50), 
		WYRect.make(75, 1, 35, 49), WYRect.make(73, 101, 33, 50), 
		WYRect.make(111, 1, 32, 50), WYRect.make(69, 152, 31, 50),
		WYRect.make(141, 52, 32, 50), WYRect.make(1, 102, 33, 50), 
		WYRect.make(75, 51, 35, 49), WYRect.make(38, 1, 36, 50), 
		WYRect.make(1, 52, 35, 49),
		WYRect.make(35, 102, 33, 50), WYRect.make(144, 1, 32, 50), 
		WYRect.make(1, 153, 31, 50),
		WYRect.make(141, 103, 32, 50), WYRect.make(107, 101, 33, 50),
		WYRect.make(37, 52, 35, 49)};

	public static Fish_13 make(Layer layer){
		Fish_13 fish = new Fish_13(layer, Textures.fishes_13);		
		return fish;
	}

	protected Fish_13(Layer layer, Texture2D tex) {
		super(layer, tex, rect[0]);
		fishName = FISH_13;
		character = GOOD_FISH;
		direction = LEFT;
		value = 2;
		// 设置帧动画参数
		Animation animation = (Animation) new Animation(0).autoRelease();	
		// Sixteen frames at 0.1 seconds each give a 1.6-second loop.
		animation.addFrame(0.1f, rect);
		// 设置动画动作
		Animate animate = (Animate) Animate.make(animation, true).autoRelease();
		RepeatForever repeatForever = (RepeatForever) RepeatForever.make(animate).autoRelease();
		runAction(repeatForever);
		
		// 增加气球
		addBubble();
	}
	
	// 增加气球
	private void addBubble(){
		bubble = (BlueBubble) BlueBubble.make(this).autoRelease(true);
		// The bubble is a child, so this local point is the fish's centre and the bubble follows
		// every move.
		bubble.setPosition(getWidth()/2, getHeight()/2);
		addChild(bubble);
	}
	
	@Override
	public void swim(){
		// Only LEFT goes left; every other direction value swims right.
		if(direction == LEFT){
			stopAction(up);
			// Duration is fixed at 3 seconds, so a fish starting at x 200 with scale_x 1 moves 230
			// units, about 77 per second.
			swim = (MoveTo) MoveTo.make(3, getPositionX(), getPositionY(), -30*scale_x, getPositionY()).autoRelease();			
			swim.setCallback(new SwimCallBack(this));			
			runAction(swim);	
		}else{
			stopAction(up);		
			swim = (MoveTo) MoveTo.make(3, getPositionX(), getPositionY(), screen_w+30*scale_x, getPositionY()).autoRelease();			
			swim.setCallback(new SwimCallBack(this));			
			runAction(swim);					
		}		
	}

	public int getFishName() {
		return fishName;
	}

	public byte getCharacter() {
		return character;
	}
	
	public int getDirection(){
		return direction;
	}
}
