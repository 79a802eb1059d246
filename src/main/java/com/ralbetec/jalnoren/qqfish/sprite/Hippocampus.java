/*
 * Builds a seahorse sprite that loops sixteen frames from Textures.hippocampuses and carries a
 * blue bubble. It starts facing LEFT and sets value to 10. swim stops the up action and runs a
 * three-second horizontal MoveTo to just past whichever screen edge direction selects, with a
 * SwimCallBack attached.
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
 * 海马
 */
public class Hippocampus extends Fish {
	/**
	 * Frame regions in play order. Most are 25x47, but four are 25x49, so the frame height changes
	 * slightly during the loop.
	 */
	public static WYRect[] rect={
		WYRect.make(209,1,25,47),
		WYRect.make(183,1,25,47),
		WYRect.make(27,51,25,49),
		WYRect.make(157,49,25,47),
		WYRect.make(157,1,25,47),
		WYRect.make(131,49,25,47),
		WYRect.make(27,1,25,49),
		WYRect.make(131,1,25,47),
		WYRect.make(105,49,25,47),
		WYRect.make(105,1,25,47),
		WYRect.make(1,51,25,49),
		WYRect.make(79,49,25,47),
		WYRect.make(79,1,25,47),
		WYRect.make(53,49,25,47),
		WYRect.make(1,1,25,49),
		WYRect.make(53,1,25,47),
	};

	public static Hippocampus make(Layer layer){
		return new Hippocampus(layer,Textures.hippocampuses);
	}
	protected Hippocampus(Layer layer, Texture2D tex) {
		super(layer, tex,rect[0]);
		fishName=HIPPOCAMPUS;
		character=GOOD_FISH;
		direction=LEFT;
		value=10;
		//动画
		Animation a = (Animation) new Animation(0).autoRelease();
		// At 0.1 s per frame, the sixteen rects make a loop of 1.6 s.
		a.addFrame(0.1f, rect);
		Animate animate = (Animate) Animate.make(a,true).autoRelease();
		// RepeatForever restarts the Animate each time it finishes, so the frames keep cycling
		// while swim's MoveTo runs alongside.
		runAction((RepeatForever) RepeatForever.make(animate).autoRelease());
		addBubble();
	}
	/**
	 * 添加气泡
	 */
	private void addBubble(){
		bubble = (BlueBubble) BlueBubble.make(this).autoRelease(true);
		// Centres the bubble using this sprite's own width and height.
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
			// LEFT moves the seahorse to x = -30*scale_x and keeps its current y.
			swim=(MoveTo) MoveTo.make(3f,getPositionX(),getPositionY(),-30*scale_x,getPositionY()).autoRelease();
			swim.setCallback(new SwimCallBack(this));
			runAction(swim);
		}else{
			stopAction(up);
			// Any direction other than LEFT takes this branch and moves to screen_w + 30*scale_x.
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
