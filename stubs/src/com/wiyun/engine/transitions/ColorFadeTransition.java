/* Stand-in for the WiEngine 2D engine, which no registry serves: runs the game logic, draws nothing. */
package com.wiyun.engine.transitions;

import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.types.WYColor3B;

/** Fades out to a colour and in to the new scene; nothing is drawn here, so the colour is not kept. */
public class ColorFadeTransition extends TransitionScene {
	protected ColorFadeTransition(float duration, Scene inScene, WYColor3B color) {
		super(duration, inScene);
	}

	public static ColorFadeTransition make(float duration, Scene inScene, WYColor3B color) {
		return new ColorFadeTransition(duration, inScene, color);
	}
}
