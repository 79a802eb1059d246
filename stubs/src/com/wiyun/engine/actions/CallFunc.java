/* Stand-in for the WiEngine 2D engine, which no registry serves: runs the game logic, draws nothing. */
package com.wiyun.engine.actions;

import com.wiyun.engine.utils.TargetSelector;

/** Calls a method of the target, taking no arguments, by its name. */
public class CallFunc extends Action {
	private final TargetSelector selector;

	protected CallFunc(Object target, String method) {
		selector = new TargetSelector(target, method, null);
	}

	public static CallFunc make(Object target, String method) {
		return new CallFunc(target, method);
	}

	@Override
	boolean step(float delta) {
		selector.invoke();
		return true;
	}
}
