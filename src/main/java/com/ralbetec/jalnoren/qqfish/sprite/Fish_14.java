/*
 * Uses Textures.fishes_14 for a 16-frame looping animation, a blue bubble child centred on the
 * body, and a swim that moves the fish level to just off the left or right edge in 3 seconds. The
 * public static rect table is shared by all instances.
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
 * @title: Fish_14.java
 * @description: 拥有蓝气球作为特殊技能
 */

public class Fish_14 extends Fish{

	// 帧数
	public static WYRect[] rect = new WYRect[]{WYRect.make(1, 169, 48, 41),
		WYRect.make(1, 1, 49, 41), WYRect.make(51, 1, 49, 41),
		WYRect.make(51, 43, 49, 40), WYRect.make(1, 211, 48, 41), 
		WYRect.make(51, 84, 49, 40), WYRect.make(101, 1, 49, 41),
		WYRect.make(151, 1, 49, 41), WYRect.make(50, 169, 48, 41),
		WYRect.make(201, 1, 49, 41), WYRect.make(1, 43, 49, 41),
		WYRect.make(51, 125, 49, 40), WYRect.make(50, 211, 48, 41),
		WYRect.make(99, 166, 49, 40), WYRect.make(1, 85, 49, 41),
		WYRect.make(1, 127, 49, 41)};

	public static Fish_14 make(Layer layer){
		// The layer only travels on to the superclass constructor; the texture is fixed.
		Fish_14 fish = new Fish_14(layer, Textures.fishes_14);		
		return fish;
	}

	protected Fish_14(Layer layer, Texture2D tex) {
		super(layer, tex, rect[0]);
		fishName = FISH_14;
		character = GOOD_FISH;
		direction = LEFT;
		value = 5;
		// 设置帧动画参数
		Animation animation = (Animation) new Animation(0).autoRelease();	
		// At 0.1 seconds per frame the 16 rectangles loop every 1.6 seconds.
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
		bubble.setPosition(getWidth()/2, getHeight()/2);
		addChild(bubble);
	}
	
	@Override
	public void swim(){
		// LEFT heads for x = -30 * scale_x; anything else takes the right-hand branch.
		if(direction == LEFT){
			stopAction(up);
			swim = (MoveTo) MoveTo.make(3, getPositionX(), getPositionY(), -30*scale_x, getPositionY()).autoRelease();			
			swim.setCallback(new SwimCallBack(this));			
			runAction(swim);	
		}else{
			stopAction(up);		
			// The y coordinate stays the same, so the path is horizontal; e.g. screen_w 800 and
			// scale_x 2 make the target x 860.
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
