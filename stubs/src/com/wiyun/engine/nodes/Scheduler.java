/* Stand-in for the WiEngine 2D engine, which no registry serves: runs the game logic, draws nothing. */
package com.wiyun.engine.nodes;

import java.util.ArrayList;
import java.util.List;

/** Runs timers on the director's frames; a timer of a node waits while the node is not running. */
public class Scheduler {
	private static final Scheduler instance = new Scheduler();
	private final List<Timer> timers = new ArrayList<Timer>();

	public static Scheduler getInstance() {
		return instance;
	}

	public void schedule(Timer timer) {
		if (!timers.contains(timer)) {
			timer.elapsed = 0;
			timers.add(timer);
		}
	}

	public void unschedule(Timer timer) {
		timers.remove(timer);
	}

	void unscheduleAll(Node owner) {
		timers.removeIf(timer -> timer.owner == owner);
	}

	void clear() {
		timers.clear();
	}

	void tick(float delta) {
		for (Timer timer : new ArrayList<Timer>(timers)) {
			if (!timers.contains(timer) || (timer.owner != null && !timer.owner.isRunning())) {
				continue;
			}
			timer.elapsed += delta;
			if (timer.elapsed >= timer.interval) {
				float elapsed = timer.elapsed;
				timer.elapsed = 0;
				if (timer.once) {
					timers.remove(timer);
				}
				timer.selector.invoke(elapsed);
			}
		}
	}
}
