/*
 * Draws a fish that loops a 24-frame animation cut from one texture, carries a blue bubble child
 * at its centre, and moves horizontally off screen when swim is called. The constructor sets the
 * inherited fields, starts the endless animation, then adds the bubble; swim reads direction to
 * pick an edge. The static rect array is shared by every instance.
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
 * @title: Fish_11.java
 * @description: 拥有蓝气球作为特殊技能
 */

public class Fish_11 extends Fish{

	// 帧数
	public static WYRect[] rect = new WYRect[]{WYRect.make(1, 1, 42, 49),
		WYRect.make(44, 1, 42, 49), WYRect.make(87, 1, 42, 49),
		WYRect.make(130, 1, 42, 49), WYRect.make(44, 201, 42, 48),
		WYRect.make(173, 1, 42, 49), WYRect.make(1, 51, 42, 49), 
		WYRect.make(44, 51, 42, 49), WYRect.make(87, 51, 42, 49),
		WYRect.make(130, 51, 42, 49), WYRect.make(173, 51, 42, 49), 
		WYRect.make(1, 101, 42, 49), WYRect.make(87, 201, 42, 48),
		WYRect.make(44, 101, 42, 49), WYRect.make(87, 101, 42, 49),
		WYRect.make(130, 101, 42, 49), WYRect.make(173, 101, 42, 49), 
		WYRect.make(1, 151, 42, 49), WYRect.make(44, 151, 42, 49),
		WYRect.make(87, 151, 42, 49), WYRect.make(130, 201, 42, 48), 
		WYRect.make(130, 151, 42, 49),
		WYRect.make(173, 151, 42, 49), WYRect.make(1, 201, 42, 49)};

	public static Fish_11 make(Layer layer){
		Fish_11 fish = new Fish_11(layer, Textures.fishes_11);		
		return fish;
	}

	protected Fish_11(Layer layer, Texture2D tex) {
		super(layer, tex, rect[0]);
		fishName = FISH_11;
		character = GOOD_FISH;
		direction = LEFT;
		value = 5;
		// 设置帧动画参数
		Animation animation = (Animation) new Animation(0).autoRelease();	
		// Each of the 24 rectangles shows for 0.1 seconds, so one cycle takes 2.4 seconds.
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
		// Child positions are in the fish's own coordinates, so half its width and height centres
		// the bubble, and it moves with the fish.
		bubble.setPosition(getWidth()/2, getHeight()/2);
		addChild(bubble);
	}
	
	@Override
	public void swim(){
		// Any direction other than LEFT falls to the else branch and heads right.
		if(direction == LEFT){
			stopAction(up);
			// The move always lasts 3 seconds and ends 30 scaled units past the left edge, so
			// speed depends on the start: from x 480 with scale_x 1 the fish covers 510 units, 170
			// per second.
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
