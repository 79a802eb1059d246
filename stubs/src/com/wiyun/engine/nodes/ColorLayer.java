/* Stand-in for the WiEngine 2D engine, which no registry serves: runs the game logic, draws nothing. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.types.WYColor4B;

/** A layer filled with a colour; nothing is drawn here, so the colour is not kept. */
public class ColorLayer extends Layer {
	public ColorLayer(WYColor4B color) {
	}

	public static ColorLayer make(WYColor4B color) {
		return new ColorLayer(color);
	}
}
