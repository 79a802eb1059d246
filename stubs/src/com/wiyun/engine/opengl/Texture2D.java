/* Stand-in for the WiEngine 2D engine, which no registry serves: runs the game logic, draws nothing. */
package com.wiyun.engine.opengl;

import android.graphics.BitmapFactory;

import com.wiyun.engine.nodes.Director;

import java.io.IOException;
import java.io.InputStream;

/** An image asset, read through the director's context; a missing asset fails. */
public class Texture2D {
	private final String path;
	private final float width;
	private final float height;

	private Texture2D(String path) {
		this.path = path;
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		try (InputStream in = Director.getInstance().getContext().getAssets().open(path)) {
			BitmapFactory.decodeStream(in, null, bounds);
		} catch (IOException e) {
			throw new IllegalArgumentException("no image asset " + path, e);
		}
		width = Math.max(bounds.outWidth, 0);
		height = Math.max(bounds.outHeight, 0);
	}

	public static Texture2D makePNG(String path) {
		return new Texture2D(path);
	}

	public static Texture2D makeJPG(String path) {
		return new Texture2D(path);
	}

	public static Texture2D makePVR(String path) {
		return new Texture2D(path);
	}

	/** Textures go to the GPU here in the engine; nothing is drawn in this stand-in. */
	public void loadTexture() {
	}

	public String getPath() {
		return path;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
