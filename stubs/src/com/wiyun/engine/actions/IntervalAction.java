/* Stand-in for the WiEngine 2D engine, which no registry serves: runs the game logic, draws nothing. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

/** An action that lasts a given time; update gets the part of it that has passed, 0 to 1. */
public abstract class IntervalAction extends Action {
	protected final float duration;
	private float elapsed;

	protected IntervalAction(float duration) {
		this.duration = duration;
	}

	public float getDuration() {
		return duration;
	}

	@Override
	void start(Node target) {
		elapsed = 0;
		super.start(target);
	}

	@Override
	boolean step(float delta) {
		elapsed += delta;
		float t = duration <= 0 ? 1 : Math.min(1, elapsed / duration);
		update(t);
		notifyUpdate(t);
		return elapsed >= duration;
	}

	protected abstract void update(float t);
}
