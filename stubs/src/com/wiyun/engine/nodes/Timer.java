/* Stand-in for the WiEngine 2D engine, which no registry serves: runs the game logic, draws nothing. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.utils.TargetSelector;

/** Runs its selector every interval, with the time elapsed since the last run. */
public class Timer {
	final TargetSelector selector;
	final float interval;
	float elapsed;
	boolean once;
	Node owner;

	public Timer(TargetSelector selector, float interval) {
		this.selector = selector;
		this.interval = interval;
	}
}
