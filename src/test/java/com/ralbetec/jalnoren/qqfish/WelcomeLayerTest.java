/*
 * Checks WelcomeLayer as reached from the launcher with launchFlag. The sound button toggles its
 * icon, both engine volumes and the stored sound setting. Help slides the info panel 350 px in
 * with touch off, and its close button slides it back. Newgame fades into GameLayer at the stored
 * level with background music playing. The first button stops the music and opens the box, and a
 * muted setting still shows after going through the box and back.
 */
package com.ralbetec.jalnoren.qqfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralbetec.jalnoren.box.BoxLayer3;
import com.ralbetec.jalnoren.qqfish.common.CommonData;
import com.ralbetec.jalnoren.qqfish.common.Textures;
import com.ralbetec.jalnoren.qqfish.layer.GameLayer;
import com.ralbetec.jalnoren.qqfish.layer.WelcomeLayer;
import com.ralbetec.jalnoren.qqfish.util.PreferenceUtils;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.sound.AudioManager;

import org.junit.Test;

public class WelcomeLayerTest extends GameTestBase {

	/**
	 * The 0.1 s covers LoadingLayer's texture load before WelcomeLayer appears.
	 */
	private WelcomeLayer welcome() {
		start(true);
		advance(0.1f);
		return layer(WelcomeLayer.class);
	}

	@Test
	public void soundButtonTogglesIconVolumesAndSetting() {
		WelcomeLayer welcome = welcome();
		assertSame(Textures.listen, welcome.sound.getTexture());

		tap(welcome.sound);
		assertSame(Textures.closeListen, welcome.sound.getTexture());
		assertEquals(0, AudioManager.getBackgroundVolume(), 0);
		assertEquals(0, AudioManager.getEffectVolume(), 0);
		assertFalse(PreferenceUtils.getSoundTag(main));

		tap(welcome.sound);
		assertSame(Textures.listen, welcome.sound.getTexture());
		assertEquals(1, AudioManager.getBackgroundVolume(), 0);
		assertEquals(1, AudioManager.getEffectVolume(), 0);
		assertTrue(PreferenceUtils.getSoundTag(main));
	}

	@Test
	public void helpSlidesInWithTouchOffAndCloseSlidesItOut() {
		WelcomeLayer welcome = welcome();
		// hiddenX is read before help is tapped, so both position checks are relative to where the
		// panel starts.
		float hiddenX = welcome.info.getPositionX();

		tap(welcome.help);
		assertFalse(welcome.isTouchEnabled());
		advance(1);
		// The panel ends 350 px to the right of its hidden spot, and touch is enabled again only
		// after close.
		assertEquals(hiddenX + 350, welcome.info.getPositionX(), 0.01);

		tap(welcome.info.close);
		advance(1);
		assertEquals(hiddenX, welcome.info.getPositionX(), 0.01);
		assertTrue(welcome.isTouchEnabled());
	}

	@Test
	public void newGameFadesIntoTheGameAtTheStoredLevel() {
		WelcomeLayer welcome = welcome();
		CommonData.points = 3;
		tap(welcome.newgame);
		// The fade ends between 0.9 and 1.1 s, so WelcomeLayer is still the running layer at 0.9
		// s.
		advance(0.9f);
		assertSame(welcome, layer(WelcomeLayer.class));
		advance(0.2f);
		GameLayer game = layer(GameLayer.class);
		assertNotNull(game);
		assertEquals(3, game.points);
		assertEquals(R.raw.backgroundmusic, AudioManager.getBackgroundMusic());
	}

	@Test
	public void returnStopsTheMusicAndOpensTheBox() {
		WelcomeLayer welcome = welcome();
		AudioManager.playBackgroundMusic(R.raw.backgroundmusic);
		// The return button is taken to be the first Button found in drawing order.
		tap(find(welcome, Button.class).get(0));
		assertEquals(0, AudioManager.getBackgroundMusic());
		advance(0.6f);
		assertNotNull(layer(BoxLayer3.class));
	}

	@Test
	public void soundSettingSurvivesANewScreen() {
		// The new WelcomeLayer reads the muted setting back, so its sound icon starts as
		// closeListen.
		tap(welcome().sound);
		tap(find(layer(WelcomeLayer.class), Button.class).get(0));
		advance(0.6f);
		tap(find(layer(BoxLayer3.class), Button.class).get(0));
		advance(0.05f);
		assertSame(Textures.closeListen, layer(WelcomeLayer.class).sound.getTexture());
	}
}
