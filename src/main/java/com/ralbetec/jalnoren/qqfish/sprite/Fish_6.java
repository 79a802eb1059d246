/*
 * Builds one animated fish sprite. The constructor passes rect[0] to the Fish base and sets the
 * name, GOOD_FISH character, starting direction LEFT and value 2. It then loops an animation over
 * all regions and adds a centred blue bubble. swim() moves the fish off the side its direction
 * points to in 3 s, with a SwimCallBack attached. make supplies Textures.fishes_6.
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

public class Fish_6 extends Fish {
	/**
	 * One texture region per frame as x, y, width, height; entry 0 is also the initial frame. The
	 * public static array is shared by all instances.
	 */
	public static WYRect rect[] = { WYRect.make(1.0f, 1.0f, 30.0f, 48.0f),
			WYRect.make(32.0f, 1.0f, 30.0f, 48.0f),
			WYRect.make(32.0f, 50.0f, 29.0f, 47.0f),
			WYRect.make(212.0f, 50.0f, 28.0f, 47.0f),
			WYRect.make(148.0f, 98.0f, 27.0f, 46.0f),
			WYRect.make(32.0f, 98.0f, 28.0f, 47.0f),
			WYRect.make(62.0f, 50.0f, 29.0f, 47.0f),
			WYRect.make(63.0f, 1.0f, 30.0f, 48.0f),
			WYRect.make(94.0f, 1.0f, 30.0f, 48.0f),
			WYRect.make(125.0f, 1.0f, 30.0f, 48.0f),
			WYRect.make(92.0f, 50.0f, 29.0f, 47.0f),
			WYRect.make(1.0f, 99.0f, 28.0f, 47.0f),
			WYRect.make(148.0f, 145.0f, 27.0f, 46.0f),
			WYRect.make(61.0f, 98.0f, 28.0f, 47.0f),
			WYRect.make(122.0f, 50.0f, 29.0f, 47.0f),
			WYRect.make(156.0f, 1.0f, 30.0f, 48.0f),
			WYRect.make(187.0f, 1.0f, 30.0f, 48.0f),
			WYRect.make(218.0f, 1.0f, 30.0f, 48.0f),
			WYRect.make(152.0f, 50.0f, 29.0f, 47.0f),
			WYRect.make(90.0f, 98.0f, 28.0f, 47.0f),
			WYRect.make(30.0f, 146.0f, 27.0f, 46.0f),
			WYRect.make(119.0f, 98.0f, 28.0f, 47.0f),
			WYRect.make(182.0f, 50.0f, 29.0f, 47.0f),
			WYRect.make(1.0f, 50.0f, 30.0f, 48.0f) };

	public static Fish_6 make(Layer layer) {
		return new Fish_6(layer, Textures.fishes_6);
	}

	protected Fish_6(Layer layer, Texture2D tex) {
		super(layer, tex, rect[0]);
		this.fishName = FISH_6;
		this.character = GOOD_FISH;
		this.direction = LEFT;
		this.value = 2;
		// 24 regions at 0.1 s each give a 2.4 s cycle, repeated forever.
		Animation anim = (Animation) new Animation(0).autoRelease();
		anim.addFrame(0.1f, rect);
		Animate a = (Animate) Animate.make(anim, true).autoRelease();
		runAction((RepeatForever) RepeatForever.make(a).autoRelease());
		addBubble();
	}

	private void addBubble() {
		bubble = (BlueBubble) BlueBubble.make(this).autoRelease(true);
		// Centred at half width and height; as a child the bubble moves with the fish.
		bubble.setPosition(getWidth() / 2, getHeight() / 2);
		addChild(bubble);
	}

	// 移动
	@Override
	public void swim() {
		// Duration is fixed at 3 s, so a fish starting at x = 150 with scale_x 1 travels 180 units
		// left at 60 per second. Any non-LEFT direction swims right to screen_w + 30 × scale_x.
		// The action held in up is stopped first in both cases.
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
