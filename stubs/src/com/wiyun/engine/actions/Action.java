/* Stand-in for the WiEngine 2D engine, which no registry serves: runs the game logic, draws nothing. */
package com.wiyun.engine.actions;

import com.wiyun.engine.BaseObject;
import com.wiyun.engine.nodes.Node;

/**
 * Something a node does over the director's frames. Its callback gets onStart when it starts,
 * onUpdate as it goes, and onStop when it finishes or is stopped; only a finished one is done.
 */
public abstract class Action extends BaseObject {
	public interface Callback {
		void onStart(int tag);

		void onStop(int tag);

		void onUpdate(int tag, float t);
	}

	protected Node target;
	private Callback callback;
	private int tag;
	private boolean done;
	boolean active;

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	public boolean isDone() {
		return done;
	}

	void start(Node target) {
		this.target = target;
		done = false;
		if (callback != null) {
			callback.onStart(tag);
		}
	}

	/** Moves the action on by delta seconds; true once it has finished. */
	abstract boolean step(float delta);

	void notifyUpdate(float t) {
		if (callback != null) {
			callback.onUpdate(tag, t);
		}
	}

	void finish() {
		done = true;
		stop();
	}

	void stop() {
		if (callback != null) {
			callback.onStop(tag);
		}
	}
}
