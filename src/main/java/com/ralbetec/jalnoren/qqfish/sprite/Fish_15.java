/*
 * Plays 24 frames from Textures.fishes_15 in an endless loop, puts a blue bubble at the fish's
 * centre, and on swim sends the fish horizontally past the edge that direction points to. The
 * constructor works in sequence: base sprite from the first frame, identity fields, looping
 * animation, then the bubble; swim is left for other code to call.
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
 * @title: Fish_15.java
 * @description: 拥有蓝气球作为特殊技能
 */

public class Fish_15 extends Fish{

	// 帧数
	public static WYRect[] rect = new WYRect[]{WYRect.make(101, 1, 49, 32),
		WYRect.make(197, 34, 48, 32), WYRect.make(148, 34, 48, 32),
		WYRect.make(50, 133, 47, 32), WYRect.make(97, 166, 46, 32),
		WYRect.make(50, 100, 47, 32), WYRect.make(99, 34, 48, 32),
		WYRect.make(50, 34, 48, 32), WYRect.make(51, 1, 49, 32),
		WYRect.make(1, 199, 48, 32), WYRect.make(1, 166, 48, 32),
		WYRect.make(194, 67, 47, 32), WYRect.make(50, 199, 46, 32),
		WYRect.make(146, 67, 47, 32), WYRect.make(1, 133, 48, 32),
		WYRect.make(1, 100, 48, 32), WYRect.make(1, 1, 49, 32),
		WYRect.make(1, 67, 48, 32), WYRect.make(1, 34, 48, 32),
		WYRect.make(98, 67, 47, 32), WYRect.make(50, 166, 46, 32),
		WYRect.make(50, 67, 47, 32), WYRect.make(200, 1, 48, 32),
		WYRect.make(151, 1, 48, 32)};

	public static Fish_15 make(Layer layer){
		Fish_15 fish = new Fish_15(layer, Textures.fishes_15);		
		return fish;
	}

	protected Fish_15(Layer layer, Texture2D tex) {
		super(layer, tex, rect[0]);
		fishName = FISH_15;
		character = GOOD_FISH;
		direction = LEFT;
		value = 5;
		// 设置帧动画参数
		Animation animation = (Animation) new Animation(0).autoRelease();	
		// A 0.1-second delay per frame across 24 frames makes each loop 2.4 seconds.
		animation.addFrame(0.1f, rect);
		// 设置动画动作
		Animate animate = (Animate) Animate.make(animation, true).autoRelease();
		// Wrapped in RepeatForever, the frame cycle never finishes and is not stopped by swim.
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
			// The left target is -30 * scale_x; with scale_x 1 and a start at x 300 the fish
			// covers 330 units in the fixed 3 seconds, 110 per second.
			swim = (MoveTo) MoveTo.make(3, getPositionX(), getPositionY(), -30*scale_x, getPositionY()).autoRelease();			
			swim.setCallback(new SwimCallBack(this));			
			runAction(swim);	
		}else{
			stopAction(up);		
			// Right-hand counterpart, ending 30 scaled units beyond screen_w.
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
