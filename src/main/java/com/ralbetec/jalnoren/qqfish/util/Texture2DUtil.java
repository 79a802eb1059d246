/*
 * Each method creates a JPG, PNG or PVR texture and calls loadTexture at once, so callers get an
 * already loaded texture.
 */
package com.ralbetec.jalnoren.qqfish.util;

import com.wiyun.engine.opengl.Texture2D;

public class Texture2DUtil {
	
	/** 完整载入纹理。 */
	public static Texture2D makeJPG(String img){
		Texture2D t=Texture2D.makeJPG(img);
		t.loadTexture();
		return t;
	}
	public static Texture2D makePNG(String img){
		Texture2D t=Texture2D.makePNG(img);
		t.loadTexture();
		return t;
	}
	public static Texture2D makePVR(String img){
		Texture2D t=Texture2D.makePVR(img);
		t.loadTexture();
		return t;
	}
}
