/*
 * Builds one animated fish sprite. The constructor passes rect[0] to the Fish base and sets the
 * name, GOOD_FISH character, starting direction LEFT and value 2. It then loops an animation over
 * all regions and attaches a blue bubble at the centre. swim() sends the fish off the edge
 * matching its direction in 3 s, with a SwimCallBack set on the move. make supplies
 * Textures.fishes_8.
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

public class Fish_8 extends Fish {
	/**
	 * Per-frame texture regions as x, y, width, height; entry 0 is also the first frame shown.
	 * Shared by every instance through the public static field.
	 */
	public static WYRect rect[] = { WYRect.make(149.0f, 182.0f, 47.0f, 44.0f),
			WYRect.make(199.0f, 92.0f, 48.0f, 44.0f),
			WYRect.make(51.0f, 46.0f, 50.0f, 44.0f),
			WYRect.make(51.0f, 91.0f, 49.0f, 45.0f),
			WYRect.make(51.0f, 137.0f, 48.0f, 45.0f),
			WYRect.make(102.0f, 46.0f, 49.0f, 45.0f),
			WYRect.make(205.0f, 1.0f, 50.0f, 44.0f),
			WYRect.make(150.0f, 92.0f, 48.0f, 44.0f),
			WYRect.make(197.0f, 137.0f, 47.0f, 44.0f),
			WYRect.make(100.0f, 182.0f, 48.0f, 44.0f),
			WYRect.make(154.0f, 1.0f, 50.0f, 44.0f),
			WYRect.make(1.0f, 184.0f, 49.0f, 45.0f),
			WYRect.make(201.0f, 46.0f, 48.0f, 45.0f),
			WYRect.make(1.0f, 138.0f, 49.0f, 45.0f),
			WYRect.make(103.0f, 1.0f, 50.0f, 44.0f),
			WYRect.make(101.0f, 92.0f, 48.0f, 44.0f),
			WYRect.make(149.0f, 137.0f, 47.0f, 44.0f),
			WYRect.make(100.0f, 137.0f, 48.0f, 44.0f),
			WYRect.make(52.0f, 1.0f, 50.0f, 44.0f),
			WYRect.make(1.0f, 92.0f, 49.0f, 45.0f),
			WYRect.make(152.0f, 46.0f, 48.0f, 45.0f),
			WYRect.make(1.0f, 46.0f, 49.0f, 45.0f),
			WYRect.make(1.0f, 1.0f, 50.0f, 44.0f),
			WYRect.make(51.0f, 183.0f, 48.0f, 44.0f) };

	public static Fish_8 make(Layer layer) {
		return new Fish_8(layer, Textures.fishes_8);
	}

	protected Fish_8(Layer layer, Texture2D tex) {
		super(layer, tex, rect[0]);
		this.fishName = FISH_8;
		this.character = GOOD_FISH;
		this.direction = LEFT;
		this.value = 2;
		// 24 regions at 0.1 s each give a 2.4 s loop.
		Animation anim = (Animation) new Animation(0).autoRelease();
		anim.addFrame(0.1f, rect);
		Animate a = (Animate) Animate.make(anim, true).autoRelease();
		runAction((RepeatForever) RepeatForever.make(a).autoRelease());
		addBubble();
	}

	private void addBubble() {
		bubble = (BlueBubble) BlueBubble.make(this).autoRelease(true);
		// The bubble is centred at half width and height and, as a child, moves with the fish.
		bubble.setPosition(getWidth() / 2, getHeight() / 2);
		addChild(bubble);
	}

	// 移动
	@Override
	public void swim() {
		// Only LEFT swims left, to -30 × scale_x; every other value swims right, to screen_w + 30
		// × scale_x. Because the duration is fixed at 3 s, a fish nearer the target moves more
		// slowly. The action held in up is stopped before the move starts.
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
