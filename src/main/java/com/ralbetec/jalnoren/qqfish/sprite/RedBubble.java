/*
 * Red bubble that plays thirty frames from Textures.redBubbles in an endless loop. At 0.1 s per
 * frame, one cycle takes 3 s. The constructor gives Bubble the first frame as its starting region,
 * sets bubbleName to RED_BUBBLE and starts the loop at once. JellyFish and SeaRedBubble attach one
 * at their own centre.
 */
package com.ralbetec.jalnoren.qqfish.sprite;

import com.ralbetec.jalnoren.qqfish.common.Textures;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

/**
 * 红色气泡
 */
public class RedBubble extends Bubble {
	/**气泡动画帧区域*/
	public static WYRect[] rect={
			WYRect.make(0.5f,0.5f,71.5f,71.5f),
			WYRect.make(72.5f,0.5f,71.5f,70),
			WYRect.make(144.5f,0.5f,71.5f,69),
			WYRect.make(216.5f,0.5f,71.5f,67.5f),
			WYRect.make(288.5f,0.5f,71.5f,66.5f),
			WYRect.make(360.5f,0.5f,71.5f,65),
			WYRect.make(432.5f,0.5f,71.5f,63.5f),
			WYRect.make(0.5f,72.5f,71,64.5f),
			WYRect.make(72,72.5f,70.5f,65),
			WYRect.make(143,72.5f,70,65.5f),
			WYRect.make(213.5f,72.5f,69,66.5f),
			WYRect.make(283,72.5f,68.5f,67.5f),
			WYRect.make(352,72.5f,68,68),
			WYRect.make(420.5f,72.5f,67.5f,68.5f),
			WYRect.make(0.5f,141.5f,67,69.5f),
			WYRect.make(68,141.5f,66.5f,70),
			WYRect.make(135,141.5f,66,71),
			WYRect.make(201.5f,141.5f,65,71.5f),
			WYRect.make(267,141.5f,65.5f,71.5f),
			WYRect.make(333,141.5f,66,71.5f),
			WYRect.make(399.5f,141.5f,66.5f,71.5f),
			WYRect.make(0.5f,213.5f,67.5f,71.5f),
			WYRect.make(68.5f,213.5f,68,71.5f),
			WYRect.make(137,213.5f,68.5f,71.5f),
			WYRect.make(206,213.5f,69,71.5f),
			WYRect.make(275.5f,213.5f,69.5f,71.5f),
			WYRect.make(345.5f,213.5f,70,71.5f),
			WYRect.make(416,213.5f,70.5f,71.5f),
			WYRect.make(0.5f,285.5f,71,71.5f),
			WYRect.make(72,285.5f,71.5f,71.5f),
	};
	/**构造方法*/
	public static RedBubble make(Fish fish){
		// Every instance draws from the same shared texture; only the owning fish differs.
		return new RedBubble(fish,Textures.redBubbles);
	}
	protected RedBubble(Fish fish, Texture2D tex) {
		// rect[0] sets the first region shown, and it matches the first frame of the loop below.
		super(fish, tex,rect[0]);
		bubbleName=RED_BUBBLE;
		Animation a = (Animation) new Animation(0).autoRelease();
		// The frame rects range from 65 to 71.5 wide and from 63.5 to 71.5 high, so the bubble's
		// drawn size changes during the cycle.
		a.addFrame(0.1f, rect);
		Animate animate = (Animate) Animate.make(a,true).autoRelease();
		runAction((RepeatForever) RepeatForever.make(animate).autoRelease());
	}

}
