/* Stand-in for the WiEngine 2D engine, which no registry serves: runs the game logic, draws nothing. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.BaseObject;
import com.wiyun.engine.types.WYRect;

import java.util.HashMap;
import java.util.Map;

/** Where each character of an AtlasLabel sits in its texture. */
public class CharMap extends BaseObject {
	private final Map<Character, WYRect> rects = new HashMap<Character, WYRect>();

	public static CharMap make() {
		return new CharMap();
	}

	public void mapChar(WYRect rect, char c) {
		rects.put(c, rect);
	}

	WYRect getRect(char c) {
		return rects.get(c);
	}
}
