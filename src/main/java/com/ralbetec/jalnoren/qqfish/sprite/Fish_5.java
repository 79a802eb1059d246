/*
 * Builds one animated fish sprite. The constructor hands rect[0] to the Fish base. It then sets
 * the fish's name, GOOD_FISH character, starting direction RIGHT and value 5, loops a frame
 * animation over every region and adds a centred blue bubble. swim() starts a three-second MoveTo
 * toward the edge the direction points at, with a SwimCallBack attached. make supplies
 * Textures.fishes_5, so callers pass only the layer.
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

public class Fish_5 extends Fish {
	/**
	 * Texture regions as x, y, width, height, one per animation frame; entry 0 doubles as the
	 * starting frame. Being public and static, the array is shared by every Fish_5, so editing it
	 * changes them all.
	 */
	public static WYRect rect[] = { WYRect.make(152.0f, 91.0f, 48.0f, 44.0f),
			WYRect.make(1.0f, 226.0f, 49.0f, 45.0f),
			WYRect.make(52.0f, 139.0f, 49.0f, 44.0f),
			WYRect.make(51.0f, 272.0f, 49.0f, 44.0f),
			WYRect.make(1.0f, 1.0f, 50.0f, 44.0f),
			WYRect.make(51.0f, 317.0f, 49.0f, 44.0f),
			WYRect.make(51.0f, 362.0f, 49.0f, 44.0f),
			WYRect.make(1.0f, 272.0f, 49.0f, 45.0f),
			WYRect.make(152.0f, 136.0f, 48.0f, 44.0f),
			WYRect.make(1.0f, 318.0f, 49.0f, 45.0f),
			WYRect.make(51.0f, 407.0f, 49.0f, 44.0f),
			WYRect.make(51.0f, 452.0f, 49.0f, 44.0f),
			WYRect.make(1.0f, 46.0f, 50.0f, 44.0f),
			WYRect.make(101.0f, 184.0f, 49.0f, 44.0f),
			WYRect.make(102.0f, 1.0f, 49.0f, 44.0f),
			WYRect.make(1.0f, 364.0f, 49.0f, 45.0f),
			WYRect.make(151.0f, 316.0f, 47.0f, 44.0f),
			WYRect.make(1.0f, 410.0f, 49.0f, 45.0f),
			WYRect.make(102.0f, 46.0f, 49.0f, 44.0f),
			WYRect.make(102.0f, 91.0f, 49.0f, 44.0f),
			WYRect.make(1.0f, 91.0f, 50.0f, 44.0f),
			WYRect.make(102.0f, 136.0f, 49.0f, 44.0f),
			WYRect.make(101.0f, 229.0f, 49.0f, 44.0f),
			WYRect.make(1.0f, 456.0f, 49.0f, 45.0f),
			WYRect.make(151.0f, 226.0f, 48.0f, 44.0f),
			WYRect.make(51.0f, 226.0f, 49.0f, 45.0f),
			WYRect.make(101.0f, 274.0f, 49.0f, 44.0f),
			WYRect.make(101.0f, 319.0f, 49.0f, 44.0f),
			WYRect.make(1.0f, 136.0f, 50.0f, 44.0f),
			WYRect.make(101.0f, 364.0f, 49.0f, 44.0f),
			WYRect.make(101.0f, 409.0f, 49.0f, 44.0f),
			WYRect.make(52.0f, 1.0f, 49.0f, 45.0f),
			WYRect.make(151.0f, 271.0f, 48.0f, 44.0f),
			WYRect.make(52.0f, 47.0f, 49.0f, 45.0f),
			WYRect.make(101.0f, 454.0f, 49.0f, 44.0f),
			WYRect.make(151.0f, 181.0f, 49.0f, 44.0f),
			WYRect.make(1.0f, 181.0f, 50.0f, 44.0f),
			WYRect.make(152.0f, 1.0f, 49.0f, 44.0f),
			WYRect.make(152.0f, 46.0f, 49.0f, 44.0f),
			WYRect.make(52.0f, 93.0f, 49.0f, 45.0f) };

	public static Fish_5 make(Layer layer) {
		return new Fish_5(layer, Textures.fishes_5);
	}

	protected Fish_5(Layer layer, Texture2D tex) {
		super(layer, tex, rect[0]);
		this.fishName = FISH_5;
		this.character = GOOD_FISH;
		this.direction = RIGHT;
		this.value = 5;
		// The 40 regions are added with a 0.1 s duration each, so one cycle lasts 40 × 0.1 = 4 s
		// before RepeatForever restarts it.
		Animation anim = (Animation) new Animation(0).autoRelease();
		anim.addFrame(0.1f, rect);
		Animate a = (Animate) Animate.make(anim, true).autoRelease();
		runAction((RepeatForever) RepeatForever.make(a).autoRelease());
		addBubble();
	}

	private void addBubble() {
		bubble = (BlueBubble) BlueBubble.make(this).autoRelease(true);
		// Half the node's width and height is its centre; as a child, the bubble follows every
		// move of the fish.
		bubble.setPosition(getWidth() / 2, getHeight() / 2);
		addChild(bubble);
	}

	// 移动
	@Override
	public void swim() {
		// The move always takes 3 s, so speed depends on distance: from x = 300 with scale_x 1, a
		// left swim covers 330 units, about 110 per second. Any direction other than LEFT goes
		// right. Both branches first stop the action held in up and keep y fixed.
		if (direction == LEFT) {
			stopAction(up);
			swim = (MoveTo) MoveTo.make(3, getPositionX(), getPositionY(),
					-30 * scale_x, getPositionY()).autoRelease();
			swim.setCallback(new SwimCallBack(this));
			runAction(swim);
		} else {
			stopAction(up);
			// With screen_w 480 and scale_x 1 the target is 510, mirroring the left target of -30
			// × scale_x.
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
