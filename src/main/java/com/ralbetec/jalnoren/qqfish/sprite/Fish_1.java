/*
 * Defines the first fish kind. It is a sprite that loops through 24 sheet frames forever, carries
 * a blue bubble at its centre and faces right. The constructor fixes its kind, character,
 * direction and value. swim later stops the up action and runs a MoveTo lasting 3 to just past the
 * right edge, with a SwimCallBack attached.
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
 * 第1类鱼
 */
public class Fish_1 extends Fish {
	public static Fish_1 make(Layer layer) {
		return new Fish_1(layer, Textures.fishes_1);
	}

	/**
	 * These 24 frames are cut from Textures.fishes_1 and played in this order at 0.1 each, so one
	 * loop lasts 2.4; rect[0] also sets the starting frame and node size.
	 */
	public static WYRect[] rect = {
			WYRect.make(51, 85, 49, 41),
			WYRect.make(201, 43, 49, 41),
			WYRect.make(151, 43, 49, 41),
			WYRect.make(99, 169, 47, 41),
			WYRect.make(197, 85, 47, 40),
			WYRect.make(101, 85, 47, 41),
			WYRect.make(101, 43, 49, 41),
			WYRect.make(51, 43, 49, 41),
			WYRect.make(1, 211, 49, 41),
			WYRect.make(1, 169, 49, 41),
			WYRect.make(1, 127, 49, 41),
			WYRect.make(99, 127, 47, 41),
			WYRect.make(149, 85, 47, 40),
			WYRect.make(51, 211, 47, 41),
			WYRect.make(1, 85, 49, 41),
			WYRect.make(1, 43, 49, 41),
			WYRect.make(201, 1, 49, 41),
			WYRect.make(151, 1, 49, 41),
			WYRect.make(101, 1, 49, 41),
			WYRect.make(51, 169, 47, 41),
			WYRect.make(99, 211, 47, 40),
			WYRect.make(51, 127, 47, 41),
			WYRect.make(51, 1, 49, 41),
			WYRect.make(1, 1, 49, 41),
	};

	protected Fish_1(Layer layer, Texture2D t) {
		super(layer, t, rect[0]);
		// Runs right after super, so the bubble is centred on the size from rect[0], half of 49 by
		// 41.
		addBubble();
		fishName = FISH_1;
		character = GOOD_FISH;
		// RIGHT sends swim toward screen_w + 30 * scale_x.
		direction = RIGHT;
		value = 2;

		Animation animation = (Animation) new Animation(0).autoRelease();
		animation.addFrame(0.1f, rect);

		Animate animate = (Animate) Animate.make(animation, true).autoRelease();
		runAction((RepeatForever) RepeatForever.make(animate).autoRelease());
	}

	private void addBubble(){
		// The bubble is a child node, so it moves and draws together with the fish.
		bubble = (BlueBubble) BlueBubble.make(this).autoRelease(true);
		bubble.setPosition(getWidth() / 2, getHeight() / 2);
		addChild(bubble);
	}

	/** 鱼儿的游动方式 */
	@Override
	public void swim() {
		// Both branches stop up first, so only the horizontal move remains. The target keeps the
		// current height and lies 30 scaled units beyond the edge, so the fish fully leaves the
		// screen.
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
