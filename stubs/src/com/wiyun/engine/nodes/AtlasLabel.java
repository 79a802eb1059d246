/* Stand-in for the WiEngine 2D engine, which no registry serves: runs the game logic, draws nothing. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

/** Text drawn with character images of one texture; as wide as its mapped characters. */
public class AtlasLabel extends Node {
	private final Texture2D texture;
	private final CharMap map;
	private String text;

	protected AtlasLabel(String text, Texture2D texture, CharMap map) {
		this.texture = texture;
		this.map = map;
		setText(text);
	}

	public static AtlasLabel make(String text, Texture2D texture, CharMap map) {
		return new AtlasLabel(text, texture, map);
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
		float width = 0, height = 0;
		for (char c : text.toCharArray()) {
			WYRect rect = map.getRect(c);
			if (rect != null) {
				width += rect.size.width;
				height = Math.max(height, rect.size.height);
			}
		}
		setContentSize(width, height);
	}
}
