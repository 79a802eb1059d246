/* Stand-in for the WiEngine 2D engine, which no registry serves: runs the game logic, draws nothing. */
package com.wiyun.engine.sound;

import com.wiyun.engine.nodes.Director;

import java.io.IOException;

/**
 * Opens the raw resource of every sound it is given (a missing one fails) and keeps the music and
 * volumes; it plays nothing, as there is no audio device here.
 */
public class AudioManager {
	private static int backgroundMusic;
	private static float backgroundVolume = 1;
	private static float effectVolume = 1;

	private static void open(int id) {
		try {
			Director.getInstance().getContext().getResources().openRawResource(id).close();
		} catch (IOException e) {
			throw new IllegalStateException("cannot read sound " + id, e);
		}
	}

	public static void preloadEffect(int id) {
		open(id);
	}

	public static void playEffect(int id) {
		open(id);
	}

	public static void preloadBackgroundMusic(int id) {
		open(id);
	}

	public static void playBackgroundMusic(int id) {
		open(id);
		backgroundMusic = id;
	}

	public static void stopBackgroundMusic() {
		backgroundMusic = 0;
	}

	/** The resource id of the music that plays, 0 for none. */
	public static int getBackgroundMusic() {
		return backgroundMusic;
	}

	public static void setBackgroundVolume(float volume) {
		backgroundVolume = volume;
	}

	public static float getBackgroundVolume() {
		return backgroundVolume;
	}

	public static void setEffectVolume(float volume) {
		effectVolume = volume;
	}

	public static float getEffectVolume() {
		return effectVolume;
	}
}
