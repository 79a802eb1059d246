/* Stand-in for the WiEngine 2D engine, which no registry serves: runs the game logic, draws nothing. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

/** Shows a rectangle of a texture; its size is that rectangle's, its anchor its centre. */
public class Sprite extends Node {
	private Texture2D texture;
	private WYRect textureRect;
	private int alpha = 255;

	public Sprite(Texture2D texture) {
		setTexture(texture);
	}

	public Sprite(Texture2D texture, WYRect rect) {
		this.texture = texture;
		setTextureRect(rect);
	}

	public static Sprite make(Texture2D texture) {
		return new Sprite(texture);
	}

	public Texture2D getTexture() {
		return texture;
	}

	public void setTexture(Texture2D texture) {
		this.texture = texture;
		setTextureRect(WYRect.make(0, 0, texture.getWidth(), texture.getHeight()));
	}

	public WYRect getTextureRect() {
		return textureRect;
	}

	public void setTextureRect(WYRect rect) {
		textureRect = rect;
		setContentSize(rect.size.width, rect.size.height);
	}

	public void setAlpha(int alpha) {
		this.alpha = alpha;
	}

	/** Drawing only; nothing is drawn here. */
	public void setDither(boolean dither) {
	}
}
