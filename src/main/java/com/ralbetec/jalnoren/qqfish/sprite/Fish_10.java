/*
 * Defines the tenth fish kind from Textures.fishes_10, built like the first kind but facing left.
 * Its 24 frames loop forever at 0.1 each, and a blue bubble is centred on it. swim replaces the up
 * action with a MoveTo lasting 3 that ends 30 scaled units past the left edge.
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

public class Fish_10 extends Fish {
	public static Fish_10 make(Layer layer) {
		return new Fish_10(layer, Textures.fishes_10);
	}

	/**
	 * Frames vary from 35 to 38 wide but are all 48 tall; rect[0], 36 by 48, fixes the node size
	 * that addBubble centres on.
	 */
	public static WYRect[] rect = {
			WYRect.make(191, 99, 36, 48),
			WYRect.make(1, 50, 37, 48),
			WYRect.make(1, 1, 38, 48),
			WYRect.make(39, 50, 37, 48),
			WYRect.make(112, 148, 35, 48),
			WYRect.make(77, 50, 37, 48),
			WYRect.make(40, 1, 38, 48),
			WYRect.make(115, 50, 37, 48),
			WYRect.make(1, 148, 36, 48),
			WYRect.make(153, 50, 37, 48),
			WYRect.make(79, 1, 38, 48),
			WYRect.make(191, 50, 37, 48),
			WYRect.make(148, 148, 35, 48),
			WYRect.make(1, 99, 37, 48),
			WYRect.make(118, 1, 38, 48),
			WYRect.make(39, 99, 37, 48),
			WYRect.make(38, 148, 36, 48),
			WYRect.make(77, 99, 37, 48),
			WYRect.make(157, 1, 38, 48),
			WYRect.make(115, 99, 37, 48),
			WYRect.make(184, 148, 35, 48),
			WYRect.make(75, 148, 36, 48),
			WYRect.make(196, 1, 38, 48),
			WYRect.make(153, 99, 37, 48),
	};

	protected Fish_10(Layer layer, Texture2D t) {
		super(layer, t, rect[0]);
		fishName = FISH_10;
		character = GOOD_FISH;
		// LEFT makes swim head for x = -30 * scale_x, for example -30 when scale_x is 1.
		direction = LEFT;
		value = 2;

		Animation animation = (Animation) new Animation(0).autoRelease();
		animation.addFrame(0.1f, rect);

		Animate animate = (Animate) Animate.make(animation, true).autoRelease();
		runAction((RepeatForever) RepeatForever.make(animate).autoRelease());

		// Runs after the animation has started. getWidth and getHeight still reflect rect[0] from
		// super, so the bubble lands at half of 36 by 48.
		addBubble();
	}

	private void addBubble() {
		bubble = (BlueBubble) BlueBubble.make(this).autoRelease(true);
		bubble.setPosition(getWidth() / 2, getHeight() / 2);
		addChild(bubble);
	}

	/** 鱼儿的游动方式 */
	@Override
	public void swim() {
		// Each branch stops up before the horizontal MoveTo, so the fish stops rising and slides
		// off at its current height. SwimCallBack is handed this fish for when that move finishes.
		if (direction == LEFT) {
			stopAction(up);
			swim = (MoveTo) MoveTo
					.make(3, getPositionX(), getPositionY(), -30 * scale_x,
							getPositionY()).autoRelease();
			swim.setCallback(new SwimCallBack(this));
			runAction(swim);
		} else {
			stopAction(up);
			swim = (MoveTo) MoveTo.make(3, getPositionX(), getPositionY(),
					screen_w + 30 * scale_x, getPositionY()).autoRelease();
			swim.setCallback(new SwimCallBack(this));
			runAction(swim);
		}
	}

	/** 鱼的种类 */
	public int getFishName() {
		return fishName;
	}

	/** 鱼的性格 */
	public byte getCharacter() {
		return character;
	}

	/** 鱼游动的方向 */
	public int getDirection() {
		return direction;
	}
}
