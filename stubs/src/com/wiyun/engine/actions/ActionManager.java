/* Stand-in for the WiEngine 2D engine, which no registry serves: runs the game logic, draws nothing. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

import java.util.ArrayList;
import java.util.List;

/** Steps the actions of running nodes on each frame of the director. */
public class ActionManager {
	private static final ActionManager instance = new ActionManager();
	private final List<Action> actions = new ArrayList<Action>();

	public static ActionManager getInstance() {
		return instance;
	}

	public void add(Node target, Action action) {
		action.active = true;
		actions.add(action);
		action.start(target);
	}

	public void stop(Node target, Action action) {
		if (action != null && action.active && action.target == target) {
			action.active = false;
			actions.remove(action);
			action.stop();
		}
	}

	/** Drops the node's actions without their callbacks. */
	public void removeAll(Node target) {
		actions.removeIf(action -> {
			if (action.target != target) {
				return false;
			}
			action.active = false;
			return true;
		});
	}

	public void clear() {
		actions.forEach(action -> action.active = false);
		actions.clear();
	}

	public void tick(float delta) {
		for (Action action : new ArrayList<Action>(actions)) {
			if (action.active && action.target.isRunning() && action.step(delta)) {
				action.active = false;
				actions.remove(action);
				action.finish();
			}
		}
	}
}
