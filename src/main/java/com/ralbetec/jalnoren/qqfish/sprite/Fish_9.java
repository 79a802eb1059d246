/*
 * Builds one animated fish sprite. The constructor passes rect[0] to the Fish base and sets the
 * name, GOOD_FISH character, starting direction LEFT and value 5. It loops a frame animation and
 * adds a centred blue bubble. swim() runs a 3 s MoveTo past the edge its direction faces, with a
 * SwimCallBack attached. make supplies Textures.fishes_9.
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

public class Fish_9 extends Fish {
	/**
	 * Every frame is 47 × 46 on a grid: x steps by 48 (1, 49, 97…) and y by 47 (1, 48, 95…),
	 * leaving a one-pixel gap. Entry 0 is the starting frame.
	 */
	public static WYRect rect[] = { WYRect.make(1.0f, 1.0f, 47.0f, 46.0f),
			WYRect.make(49.0f, 1.0f, 47.0f, 46.0f),
			WYRect.make(97.0f, 1.0f, 47.0f, 46.0f),
			WYRect.make(145.0f, 1.0f, 47.0f, 46.0f),
			WYRect.make(193.0f, 1.0f, 47.0f, 46.0f),
			WYRect.make(1.0f, 48.0f, 47.0f, 46.0f),
			WYRect.make(1.0f, 95.0f, 47.0f, 46.0f),
			WYRect.make(1.0f, 142.0f, 47.0f, 46.0f),
			WYRect.make(1.0f, 189.0f, 47.0f, 46.0f),
			WYRect.make(49.0f, 48.0f, 47.0f, 46.0f),
			WYRect.make(97.0f, 48.0f, 47.0f, 46.0f),
			WYRect.make(145.0f, 48.0f, 47.0f, 46.0f),
			WYRect.make(193.0f, 48.0f, 47.0f, 46.0f),
			WYRect.make(49.0f, 95.0f, 47.0f, 46.0f),
			WYRect.make(49.0f, 142.0f, 47.0f, 46.0f),
			WYRect.make(49.0f, 189.0f, 47.0f, 46.0f),
			WYRect.make(97.0f, 95.0f, 47.0f, 46.0f),
			WYRect.make(145.0f, 95.0f, 47.0f, 46.0f),
			WYRect.make(193.0f, 95.0f, 47.0f, 46.0f),
			WYRect.make(97.0f, 142.0f, 47.0f, 46.0f) };

	public static Fish_9 make(Layer layer) {
		return new Fish_9(layer, Textures.fishes_9);
	}

	protected Fish_9(Layer layer, Texture2D tex) {
		super(layer, tex, rect[0]);
		this.fishName = FISH_9;
		this.character = GOOD_FISH;
		this.direction = LEFT;
		this.value = 5;
		// 20 regions at 0.1 s each make a 2.0 s loop.
		Animation anim = (Animation) new Animation(0).autoRelease();
		anim.addFrame(0.1f, rect);
		Animate a = (Animate) Animate.make(anim, true).autoRelease();
		runAction((RepeatForever) RepeatForever.make(a).autoRelease());
		addBubble();
	}

	private void addBubble() {
		bubble = (BlueBubble) BlueBubble.make(this).autoRelease(true);
		// Half width and height centre the bubble; as a child it follows the fish.
		bubble.setPosition(getWidth() / 2, getHeight() / 2);
		addChild(bubble);
	}

	// 移动
	@Override
	public void swim() {
		// The fixed 3 s duration means a fish at x = 90 with scale_x 1 covers 120 units left at 40
		// per second. Any non-LEFT direction heads to screen_w + 30 × scale_x. The action in up is
		// stopped first.
		if (direction == LEFT) {
			stopAction(up);
			swim = (MoveTo) MoveTo.make(3, getPositionX(), getPositionY(),
					-30 * scale_x, getPositionY()).autoRelease();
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

	public int getFishName() {
		return fishName;
	}

	public byte getCharacter() {
		return character;
	}

	public int getDirection() {
		return direction;
	}
}
