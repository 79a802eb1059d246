/* Stand-in for the WiEngine 2D engine, which no registry serves: runs the game logic, draws nothing. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.BaseObject;
import com.wiyun.engine.types.WYRect;

import java.util.ArrayList;
import java.util.List;

/** Frames of a sprite's texture, each shown for its own time. */
public class Animation extends BaseObject {
	private final List<WYRect> frames = new ArrayList<WYRect>();
	private final List<Float> durations = new ArrayList<Float>();

	public Animation(int id) {
	}

	public void addFrame(float duration, WYRect... rects) {
		for (WYRect rect : rects) {
			frames.add(rect);
			durations.add(duration);
		}
	}

	public float getDuration() {
		float total = 0;
		for (float d : durations) {
			total += d;
		}
		return total;
	}

	/** The frame shown at the given time from the start. */
	public WYRect frameAt(float time) {
		for (int i = 0; i < frames.size(); i++) {
			time -= durations.get(i);
			if (time < 0) {
				return frames.get(i);
			}
		}
		return frames.get(frames.size() - 1);
	}
}
