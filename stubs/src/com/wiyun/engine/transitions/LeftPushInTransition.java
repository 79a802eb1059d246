/* Stand-in for the WiEngine 2D engine, which no registry serves: runs the game logic, draws nothing. */
package com.wiyun.engine.transitions;

import com.wiyun.engine.nodes.Scene;

/** Pushes the new scene in from the left. */
public class LeftPushInTransition extends TransitionScene {
	protected LeftPushInTransition(float duration, Scene inScene) {
		super(duration, inScene);
	}

	public static LeftPushInTransition make(float duration, Scene inScene) {
		return new LeftPushInTransition(duration, inScene);
	}
}
