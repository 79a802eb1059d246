/* Stand-in for the WiEngine 2D engine, which no registry serves: runs the game logic, draws nothing. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.types.WYSize;

/** Fills the window, anchored at its bottom-left corner. */
public class Layer extends Node {
	public Layer() {
		WYSize size = Director.getInstance().getWindowSize();
		setAnchorPercent(0, 0);
		setContentSize(size.width, size.height);
	}
}
