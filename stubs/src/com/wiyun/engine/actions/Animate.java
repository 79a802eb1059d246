/* Stand-in for the WiEngine 2D engine, which no registry serves: runs the game logic, draws nothing. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.types.WYRect;

/** Shows the frames of an animation on a sprite once, then its first frame again if asked. */
public class Animate extends IntervalAction {
	private final Animation animation;
	private final boolean restoreOriginalFrame;
	private WYRect originalFrame;

	protected Animate(Animation animation, boolean restoreOriginalFrame) {
		super(animation.getDuration());
		this.animation = animation;
		this.restoreOriginalFrame = restoreOriginalFrame;
	}

	public static Animate make(Animation animation, boolean restoreOriginalFrame) {
		return new Animate(animation, restoreOriginalFrame);
	}

	@Override
	void start(Node target) {
		originalFrame = ((Sprite) target).getTextureRect();
		super.start(target);
	}

	@Override
	protected void update(float t) {
		((Sprite) target).setTextureRect(animation.frameAt(t * duration));
	}

	@Override
	void finish() {
		if (restoreOriginalFrame) {
			((Sprite) target).setTextureRect(originalFrame);
		}
		super.finish();
	}
}
