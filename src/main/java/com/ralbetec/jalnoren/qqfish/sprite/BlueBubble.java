/*
 * Creates a blue bubble bound to a fish that loops an animation through the frames of the blue
 * bubble texture forever. Touch handling comes from the Bubble base class; make() pairs the fish
 * with the shared blue bubble texture.
 */
package com.ralbetec.jalnoren.qqfish.sprite;

import com.ralbetec.jalnoren.qqfish.common.Textures;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class BlueBubble extends Bubble {
	/**
	 * Frame rectangles within Textures.blueBubbles, in playback order; the 30 frames are all
	 * passed to one Animation.
	 */
	public static WYRect[] rect = { WYRect.make(1, 1, 70, 69),
			WYRect.make(1, 141, 70, 68), WYRect.make(1, 210, 70, 67),
			WYRect.make(1, 278, 70, 66), WYRect.make(1, 345, 70, 65),
			WYRect.make(137, 278, 70, 63), WYRect.make(137, 342, 70, 62),
			WYRect.make(340, 68, 69, 63), WYRect.make(342, 1, 68, 63),
			WYRect.make(139, 211, 68, 64), WYRect.make(274, 139, 67, 64),
			WYRect.make(1, 411, 67, 65), WYRect.make(72, 211, 66, 66),
			WYRect.make(276, 1, 65, 66), WYRect.make(274, 71, 65, 67),
			WYRect.make(272, 281, 64, 68), WYRect.make(209, 71, 64, 69),
			WYRect.make(208, 281, 63, 69), WYRect.make(208, 211, 64, 69),
			WYRect.make(72, 278, 64, 69), WYRect.make(207, 141, 65, 69),
			WYRect.make(210, 1, 65, 69), WYRect.make(72, 141, 66, 69),
			WYRect.make(139, 141, 67, 69), WYRect.make(142, 1, 67, 69),
			WYRect.make(141, 71, 67, 69), WYRect.make(72, 71, 68, 69),
			WYRect.make(69, 411, 69, 69), WYRect.make(72, 1, 69, 69),
			WYRect.make(1, 71, 70, 69) };

	public static BlueBubble make(Fish fish) {
		return new BlueBubble(fish, Textures.blueBubbles);
	}

	protected BlueBubble(Fish fish, Texture2D tex) {
		// The first frame is the sprite's initial image until the animation starts changing it.
		super(fish, tex, rect[0]);
		// Tags the bubble type so other code can tell which bubble this is.
		this.bubbleName = BLUE_BUBBLE;
		Animation anim = (Animation) new Animation(0).autoRelease();
		// Every rect becomes a frame lasting 0.1 seconds, so one pass over the 30 frames takes 3
		// seconds before RepeatForever restarts it.
		anim.addFrame(0.1f, rect);
		Animate action = (Animate) Animate.make(anim, true).autoRelease();
		runAction((RepeatForever) RepeatForever.make(action).autoRelease());
	}
}
