/*
 * Builds one animated fish sprite. The constructor passes rect[0] to the Fish base and sets the
 * name, GOOD_FISH character, starting direction LEFT and value 5. It loops a frame animation and
 * adds a centred blue bubble. swim() slides the fish past the edge its direction points to over 3
 * s, with a SwimCallBack attached. make supplies Textures.fishes_7.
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

public class Fish_7 extends Fish {
	/**
	 * Frame regions on the texture as x, y, width, height; entry 0 is the starting frame. The
	 * public static array is shared by all instances.
	 */
	public static WYRect rect[] = { 
			WYRect.make(104.0f, 48.0f, 34.0f, 44.0f),
			WYRect.make(35.0f, 1.0f, 34.0f, 45.0f),
			WYRect.make(69.0f, 93.0f, 33.0f, 46.0f),
			WYRect.make(1.0f, 1.0f, 33.0f, 47.0f),
			WYRect.make(103.0f, 93.0f, 33.0f, 46.0f),
			WYRect.make(69.0f, 47.0f, 34.0f, 45.0f),
			WYRect.make(139.0f, 48.0f, 34.0f, 44.0f),
			WYRect.make(70.0f, 1.0f, 34.0f, 45.0f),
			WYRect.make(105.0f, 1.0f, 33.0f, 46.0f),
			WYRect.make(35.0f, 47.0f, 33.0f, 47.0f),
			WYRect.make(139.0f, 1.0f, 33.0f, 46.0f),
			WYRect.make(1.0f, 97.0f, 34.0f, 45.0f),
			WYRect.make(1.0f, 143.0f, 34.0f, 44.0f),
			WYRect.make(137.0f, 93.0f, 34.0f, 45.0f),
			WYRect.make(173.0f, 1.0f, 33.0f, 46.0f),
			WYRect.make(1.0f, 49.0f, 33.0f, 47.0f),
			WYRect.make(137.0f, 139.0f, 33.0f, 46.0f),
			WYRect.make(36.0f, 140.0f, 34.0f, 45.0f) };

	public static Fish_7 make(Layer layer) {
		return new Fish_7(layer, Textures.fishes_7);
	}

	protected Fish_7(Layer layer, Texture2D tex) {
		super(layer, tex, rect[0]);
		this.fishName = FISH_7;
		this.character = GOOD_FISH;
		this.direction = LEFT;
		this.value = 5;
		// 18 regions at 0.1 s each make one cycle 1.8 s long.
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
		// From x = 200 with scale_x 1.5 the left target is -45, so the fish covers 245 units in
		// the fixed 3 s. Non-LEFT directions head to screen_w + 30 × scale_x. Both branches stop
		// the action in up first.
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
