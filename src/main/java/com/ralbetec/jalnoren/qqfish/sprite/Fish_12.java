/*
 * Builds a fish with 24 animation frames from Textures.fishes_12, a centred blue bubble child and
 * a 3-second horizontal swim toward whichever edge direction selects. The bubble is added last,
 * after the superclass has set up the node from the first frame and the loop animation has
 * started.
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
 * @title: Fish_12.java
 * @description: 拥有蓝气球作为特殊技能
 */

public class Fish_12 extends Fish{

	// 帧数
	public static WYRect[] rect = new WYRect[]{WYRect.make(201, 154, 39, 50),
		WYRect.make(161, 154, 39, 50), WYRect.make(42, 103, 40, 50),
		WYRect.make(121, 154, 39, 50), WYRect.make(85, 1, 41, 50), 
		WYRect.make(1, 103, 40, 50), WYRect.make(206, 52, 40, 50),
		WYRect.make(81, 154, 39, 50), WYRect.make(41, 154, 39, 50), 
		WYRect.make(1, 154, 39, 50),
		WYRect.make(165, 52, 40, 50), WYRect.make(124, 52, 40, 50), 
		WYRect.make(43, 1, 41, 50),
		WYRect.make(83, 52, 40, 50), WYRect.make(42, 52, 40, 50), 
		WYRect.make(203, 103, 39, 50), WYRect.make(163, 103, 39, 50), 
		WYRect.make(123, 103, 39, 50), WYRect.make(1, 52, 40, 50), 
		WYRect.make(209, 1, 40, 50), WYRect.make(1, 1, 41, 50), 
		WYRect.make(168, 1, 40, 50), WYRect.make(127, 1, 40, 50),
		WYRect.make(83, 103, 39, 50)};

	public static Fish_12 make(Layer layer){
		Fish_12 fish = new Fish_12(layer, Textures.fishes_12);		
		return fish;
	}

	protected Fish_12(Layer layer, Texture2D tex) {
		// rect[0] is the opening frame and gives the node the size that addBubble halves.
		super(layer, tex, rect[0]);
		fishName = FISH_12;
		character = GOOD_FISH;
		direction = LEFT;
		value = 2;
		// 设置帧动画参数
		Animation animation = (Animation) new Animation(0).autoRelease();	
		// With 0.1 seconds per frame the 24 frames repeat every 2.4 seconds.
		animation.addFrame(0.1f, rect);
		// 设置动画动作
		Animate animate = (Animate) Animate.make(animation, true).autoRelease();
		// The endless frame loop keeps running while swim runs its move action, since swim never
		// stops it.
		RepeatForever repeatForever = (RepeatForever) RepeatForever.make(animate).autoRelease();
		runAction(repeatForever);
		
		// 增加气球
		addBubble();
	}
	
	// 增加气球
	private void addBubble(){
		bubble = (BlueBubble) BlueBubble.make(this).autoRelease(true);
		bubble.setPosition(getWidth()/2, getHeight()/2);
		addChild(bubble);
	}
	
	@Override
	public void swim(){
		if(direction == LEFT){
			stopAction(up);
			swim = (MoveTo) MoveTo.make(3, getPositionX(), getPositionY(), -30*scale_x, getPositionY()).autoRelease();			
			swim.setCallback(new SwimCallBack(this));			
			runAction(swim);	
		}else{
			stopAction(up);		
			// The target sits 30 scaled units beyond screen_w with y kept; e.g. screen_w 480 and
			// scale_x 1.5 give x 525, reached in 3 seconds from wherever the fish starts.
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
