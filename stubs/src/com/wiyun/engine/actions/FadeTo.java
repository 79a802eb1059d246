/* Stand-in for the WiEngine 2D engine, which no registry serves: runs the game logic, draws nothing. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Sprite;

/** Changes a sprite's alpha from one value to another. */
public class FadeTo extends IntervalAction {
	private final int fromAlpha, toAlpha;

	protected FadeTo(float duration, int fromAlpha, int toAlpha) {
		super(duration);
		this.fromAlpha = fromAlpha;
		this.toAlpha = toAlpha;
	}

	public static FadeTo make(float duration, int fromAlpha, int toAlpha) {
		return new FadeTo(duration, fromAlpha, toAlpha);
	}

	@Override
	protected void update(float t) {
		((Sprite) target).setAlpha(Math.round(fromAlpha + (toAlpha - fromAlpha) * t));
	}
}
