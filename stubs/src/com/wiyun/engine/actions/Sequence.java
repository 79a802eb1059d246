/* Stand-in for the WiEngine 2D engine, which no registry serves: runs the game logic, draws nothing. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

/** Runs its actions one after another. */
public class Sequence extends Action {
	private final Action[] actions;
	private int current;

	protected Sequence(Action... actions) {
		this.actions = actions;
	}

	public static Sequence make(Action... actions) {
		return new Sequence(actions);
	}

	@Override
	void start(Node target) {
		super.start(target);
		current = 0;
		actions[0].start(target);
	}

	@Override
	boolean step(float delta) {
		while (actions[current].step(delta)) {
			actions[current].finish();
			if (++current == actions.length) {
				return true;
			}
			actions[current].start(target);
			delta = 0;
		}
		return false;
	}
}
