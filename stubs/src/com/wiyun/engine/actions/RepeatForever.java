/* Stand-in for the WiEngine 2D engine, which no registry serves: runs the game logic, draws nothing. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

/** Starts its action again each time it finishes; never done. */
public class RepeatForever extends Action {
	private final Action action;

	protected RepeatForever(Action action) {
		this.action = action;
	}

	public static RepeatForever make(Action action) {
		return new RepeatForever(action);
	}

	@Override
	void start(Node target) {
		super.start(target);
		action.start(target);
	}

	@Override
	boolean step(float delta) {
		if (action.step(delta)) {
			action.finish();
			action.start(target);
		}
		return false;
	}
}
