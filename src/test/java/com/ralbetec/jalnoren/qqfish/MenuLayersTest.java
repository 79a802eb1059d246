/*
 * Checks the two screens between games: NextLayer after a level is won and RePlayLayer after a
 * loss. Each has its own newgame texture, and each starts GameLayer at the level in
 * CommonData.points.
 */
package com.ralbetec.jalnoren.qqfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ralbetec.jalnoren.qqfish.common.CommonData;
import com.ralbetec.jalnoren.qqfish.common.Textures;
import com.ralbetec.jalnoren.qqfish.layer.GameLayer;
import com.ralbetec.jalnoren.qqfish.layer.NextLayer;
import com.ralbetec.jalnoren.qqfish.layer.RePlayLayer;
import com.ralbetec.jalnoren.qqfish.sprite.Fish_3;
import com.ralbetec.jalnoren.qqfish.sprite.Shark;

import org.junit.Test;

public class MenuLayersTest extends GameTestBase {

	@Test
	public void nextLevelScreenStartsTheStoredLevel() {
		GameLayer game = startGame();
		// 95 plus 10 from the Fish_3 gives 105, past 100, so level 2 is reached.
		CommonData.score = 95;
		tap(spawn(game, Fish_3.make(game), 400, 200).bubble);
		advance(1.2f);
		NextLayer next = layer(NextLayer.class);
		assertSame(Textures.next, next.newgame.getTexture());

		tap(next.newgame);
		advance(1.1f);
		GameLayer level2 = layer(GameLayer.class);
		assertEquals(2, level2.points);
		assertEquals(1, withTexture(level2, Textures.indexBack2).size());
	}

	@Test
	public void replayScreenStartsTheStoredLevel() {
		GameLayer game = startGame();
		CommonData.fishDic = 0;
		// With fishDic at 0 this Shark ends the game, and RePlayLayer is up by 3.1 s.
		tap(spawn(game, Shark.make(game), 400, 200).bubble);
		advance(3.1f);
		RePlayLayer replay = layer(RePlayLayer.class);
		assertSame(Textures.playagain, replay.newgame.getTexture());

		// Toggling sound on RePlayLayer swaps its icon just as on WelcomeLayer.
		tap(replay.sound);
		assertSame(Textures.closeListen, replay.sound.getTexture());
		tap(replay.newgame);
		advance(1.1f);
		assertEquals(1, layer(GameLayer.class).points);
	}
}
