/* Stand-in for the WiEngine 2D engine, which no registry serves: runs the game logic, draws nothing. */
package com.wiyun.engine.transitions;

import com.wiyun.engine.nodes.Scene;

/** Brings its scene in, in place of the running one, once its duration has passed. */
public class TransitionScene extends Scene {
	private final float duration;
	private final Scene inScene;

	protected TransitionScene(float duration, Scene inScene) {
		this.duration = duration;
		this.inScene = inScene;
	}

	public float getDuration() {
		return duration;
	}

	public Scene getInScene() {
		return inScene;
	}
}
