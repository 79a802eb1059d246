/*
 * Drives a fish from Textures.fishes_16 that loops 24 frames, keeps a blue bubble child at its
 * centre and swims level to just off screen. It begins with direction RIGHT, so a first swim call
 * heads for the right edge unless something changes direction before then.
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
 * @title: Fish_16.java
 * @description: 拥有蓝气球作为特殊技能
 */

public class Fish_16 extends Fish{

	// 帧数
	public static WYRect[] rect = new WYRect[]{WYRect.make(142, 201, 46, 49),
		WYRect.make(150, 101, 48, 49), WYRect.make(51, 101, 49, 49), 
		WYRect.make(97, 151, 47, 49), WYRect.make(95, 201, 46, 49),
		WYRect.make(49, 151, 47, 49), WYRect.make(1, 101, 49, 49), 
		WYRect.make(150, 51, 48, 49), WYRect.make(48, 201, 46, 49), 
		WYRect.make(150, 1, 48, 49),
		WYRect.make(51, 51, 49, 49), WYRect.make(1, 151, 47, 49), 
		WYRect.make(1, 201, 46, 49),
		WYRect.make(199, 101, 47, 49), WYRect.make(51, 1, 49, 49), 
		WYRect.make(101, 101, 48, 49), WYRect.make(192, 151, 46, 49), 
		WYRect.make(101, 51, 48, 49),
		WYRect.make(1, 51, 49, 49), WYRect.make(199, 51, 47, 49), 
		WYRect.make(145, 151, 46, 49), WYRect.make(199, 1, 47, 49), 
		WYRect.make(1, 1, 49, 49), WYRect.make(101, 1, 48, 49)};

	public static Fish_16 make(Layer layer){
		Fish_16 fish = new Fish_16(layer, Textures.fishes_16);		
		return fish;
	}

	protected Fish_16(Layer layer, Texture2D tex) {
		super(layer, tex, rect[0]);
		fishName = FISH_16;
		character = GOOD_FISH;
		// RIGHT sends swim into its else branch, toward screen_w + 30 * scale_x.
		direction = RIGHT;
		value = 2;
		// 设置帧动画参数
		Animation animation = (Animation) new Animation(0).autoRelease();	
		// Each rectangle lasts 0.1 seconds, so the 24-frame cycle runs 2.4 seconds.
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
		// Half the width and height in the fish's own coordinates places the bubble at its centre,
		// so it moves with the fish.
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
			// With screen_w 480 and scale_x 1 the target is x 510; a fish starting at x 0 moves
			// 510 units in the fixed 3 seconds, 170 per second.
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
