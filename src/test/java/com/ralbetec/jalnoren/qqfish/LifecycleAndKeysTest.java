/*
 * Checks how Main answers hardware keys and lifecycle calls. Volume keys move the music stream one
 * step and stop at 0 and at the maximum. The menu key prints available memory, and back still
 * finishes the activity. Pause stops the director, releases the wake lock and reports to
 * MobclickAgent, and looper time does not move LoadingLayer on while paused. Resume undoes all of
 * this, and destroy releases the lock and leaves no running scene.
 */
package com.ralbetec.jalnoren.qqfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;

import com.mobclick.android.MobclickAgent;
import com.ralbetec.jalnoren.box.LoadingLayer;
import com.ralbetec.jalnoren.qqfish.layer.WelcomeLayer;
import com.wiyun.engine.nodes.Director;

import org.junit.Test;
import org.robolectric.shadows.ShadowPowerManager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class LifecycleAndKeysTest extends GameTestBase {

	/**
	 * Calls onKeyDown directly, so the returned boolean shows whether Main consumed the key.
	 */
	private boolean key(int code) {
		return main.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
	}

	@Test
	public void volumeKeysStepTheMusicVolumeWithinItsRange() {
		start(false);
		AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
		int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// Starting one below the maximum, the first up press reaches max and the second must not
		// exceed it.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, max - 1, 0);

		assertTrue(key(KeyEvent.KEYCODE_VOLUME_UP));
		assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		key(KeyEvent.KEYCODE_VOLUME_UP);
		assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

		// From 1, down reaches 0 and a second down stays at 0.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
		key(KeyEvent.KEYCODE_VOLUME_DOWN);
		assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		key(KeyEvent.KEYCODE_VOLUME_DOWN);
		assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void menuKeyPrintsAvailableMemory() {
		start(false);
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.out is swapped to capture the print and is restored in finally even if the key
		// handler throws.
		System.setOut(new PrintStream(printed));
		try {
			key(KeyEvent.KEYCODE_MENU);
		} finally {
			System.setOut(out);
		}
		// Expected shape: optional whitespace, a run of =, non-space text, ---->, digits and k.
		assertTrue(printed.toString(), printed.toString().matches("(?s)\\s*=+\\S*---->\\d+k\\s*"));
	}

	@Test
	public void backKeyStillLeavesTheGame() {
		start(false);
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(main.isFinishing());
	}

	@Test
	public void pauseResumeAndDestroyReachDirectorAgentAndWakeLock() {
		start(true);
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertSame(main, MobclickAgent.getLastResumed());

		controller.pause();
		assertTrue(Director.getInstance().isPaused());
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertSame(main, MobclickAgent.getLastPaused());
		// A second of looper time while paused must leave LoadingLayer showing, so its scheduled
		// load waits for resume.
		advance(1);
		assertNotNull(layer(LoadingLayer.class));

		controller.resume();
		advance(0.1f);
		assertFalse(Director.getInstance().isPaused());
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertNotNull(layer(WelcomeLayer.class));

		controller.pause().stop().destroy();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertNull(Director.getInstance().getRunningScene());
	}
}
