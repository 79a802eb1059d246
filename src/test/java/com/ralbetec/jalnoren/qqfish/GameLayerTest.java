/*
 * Plays the fish game in the real GameLayer through the GameTestBase helpers, using taps and
 * looper time. It covers the opening layout, with the level-1 background, three FishDic, the score
 * title and the stored best score. It covers the first factory spawn between 6.1 and 6.3 s, and
 * scoring on a tapped bubble. It covers the loss of one FishDic per harmful fish and game over at
 * the last one, and a best score that changes only when beaten. It covers taps ignored after game
 * over, the step to level 2 once the score passes 100, fish leaving at the top, and the smoke left
 * by a drag.
 */
package com.ralbetec.jalnoren.qqfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.ralbetec.jalnoren.qqfish.common.CommonData;
import com.ralbetec.jalnoren.qqfish.common.Textures;
import com.ralbetec.jalnoren.qqfish.layer.GameLayer;
import com.ralbetec.jalnoren.qqfish.layer.NextLayer;
import com.ralbetec.jalnoren.qqfish.layer.RePlayLayer;
import com.ralbetec.jalnoren.qqfish.particle.ParticleSmokeMedusa;
import com.ralbetec.jalnoren.qqfish.sprite.Fish;
import com.ralbetec.jalnoren.qqfish.sprite.FishDic;
import com.ralbetec.jalnoren.qqfish.sprite.Fish_1;
import com.ralbetec.jalnoren.qqfish.sprite.Fish_3;
import com.ralbetec.jalnoren.qqfish.sprite.JellyFish;
import com.ralbetec.jalnoren.qqfish.sprite.Plus10;
import com.ralbetec.jalnoren.qqfish.sprite.ScoreTitle;
import com.ralbetec.jalnoren.qqfish.sprite.Shark;
import com.ralbetec.jalnoren.qqfish.sprite.SharkFile;
import com.ralbetec.jalnoren.qqfish.sprite.Smoke;
import com.ralbetec.jalnoren.qqfish.util.PreferenceUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class GameLayerTest extends GameTestBase {

	@Test
	public void gameShowsLevelBackgroundDishesTitleAndScores() {
		// Seeds the stored best score under hightestScore so the label shows 42.
		PreferenceUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("hightestScore", 42).commit();
		GameLayer game = startGame();
		assertEquals(1, withTexture(game, Textures.indexBack1).size());
		assertEquals(3, find(game, FishDic.class).size());
		assertEquals(1, find(game, ScoreTitle.class).size());
		assertEquals("42", game.bo.highestScore.getText());
		assertEquals("0", game.bo.score.getText());
	}

	@Test
	public void factoriesSpawnFishOnTheirTimers() {
		GameLayer game = startGame();
		// No fish by 6.1 s and exactly one by 6.3 s, so the first spawn timer falls in between.
		advance(6.1f);
		assertTrue(find(game, Fish.class).isEmpty());
		advance(0.2f);
		assertEquals(1, find(game, Fish.class).size());
	}

	@Test
	public void tappedBubbleExplodesScoresAndTheFishSwimsOff() {
		GameLayer game = startGame();
		Fish_3 fish = spawn(game, Fish_3.make(game), 400, 200);
		// A Fish_3 bubble is worth 10; with no stored best, score and best both go from 0 to 10.
		tap(fish.bubble);

		assertNull(fish.bubble.getParent());
		assertEquals(1, find(fish, Smoke.class).size());
		assertEquals(1, find(fish, Plus10.class).size());
		assertEquals(10, CommonData.score);
		assertEquals("10", game.bo.score.getText());
		assertEquals("10", game.bo.highestScore.getText());
		// After 1.1 s the smoke and +10 are gone and the fish has moved left; 2 s later it has
		// left the layer.
		advance(1.1f);
		assertTrue(find(fish, Smoke.class).isEmpty());
		assertTrue(find(fish, Plus10.class).isEmpty());
		assertTrue(fish.getPositionX() < 400);
		advance(2);
		assertNull(fish.getParent());
	}

	@Test
	public void harmfulFishCostADishAndTheLastEndsTheGame() {
		PreferenceUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("hightestScore", 5).commit();
		GameLayer game = startGame();
		CommonData.score = 7;
		// Taps Shark, JellyFish, Shark in turn (dishes == 1 picks the JellyFish), taking fishDic
		// from 3 to 2, 1, 0 while play continues.
		for (int dishes = 2; dishes >= 0; dishes--) {
			Fish harmful = dishes == 1 ? JellyFish.make(game) : Shark.make(game);
			tap(spawn(game, harmful, 400, 200).bubble);
			assertEquals(dishes, CommonData.fishDic);
			assertEquals(dishes, find(game, FishDic.class).size());
			assertTrue(CommonData.canPlay);
		}
		Shark last = spawn(game, Shark.make(game), 200, 200);
		tap(last.bubble);
		assertEquals(1, find(last, SharkFile.class).size());
		assertFalse(CommonData.canPlay);
		assertEquals(1, withTexture(game, Textures.gameover).size());
		// Score 7 beats the stored 5, so 7 is saved at game over.
		assertEquals(7, PreferenceUtils.getHightestScore(main));

		// RePlayLayer appears between 1.9 and 3.1 s, and by then points, score, fishDic and
		// canPlay are back at 1, 0, 3 and true.
		advance(1.9f);
		assertSame(game, layer(GameLayer.class));
		advance(1.2f);
		assertNotNull(layer(RePlayLayer.class));
		assertEquals(1, CommonData.points);
		assertEquals(0, CommonData.score);
		assertEquals(3, CommonData.fishDic);
		assertTrue(CommonData.canPlay);
	}

	@Test
	public void storedBestScoreChangesOnlyWhenBeaten() {
		PreferenceUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("hightestScore", 50).commit();
		GameLayer game = startGame();
		// Score 30 is below the stored 50, so the best stays 50 in both the preference and the
		// label.
		CommonData.fishDic = 0;
		CommonData.score = 30;
		tap(spawn(game, Shark.make(game), 400, 200).bubble);
		assertFalse(CommonData.canPlay);
		assertEquals(50, PreferenceUtils.getHightestScore(main));
		assertEquals("50", game.bo.highestScore.getText());
	}

	@Test
	public void bubbleTappedAfterGameOverScoresNothing() {
		GameLayer game = startGame();
		CommonData.fishDic = 0;
		tap(spawn(game, Shark.make(game), 400, 200).bubble);
		Fish_3 fish = spawn(game, Fish_3.make(game), 200, 200);
		tap(fish.bubble);
		assertEquals(0, CommonData.score);
		// The second fish is untouched: isHited is false and its bubble is still attached.
		assertFalse(fish.isHited);
		assertNotNull(fish.bubble.getParent());
	}

	@Test
	public void passingTheLevelThresholdOpensNextLevel() {
		GameLayer game = startGame();
		// 98 plus 2 per Fish_1 gives 100, which keeps play going; the next tap gives 102 and ends
		// the level, so the score must exceed 100.
		CommonData.score = 98;
		tap(spawn(game, Fish_1.make(game), 400, 200).bubble);
		assertEquals(100, CommonData.score);
		assertTrue(CommonData.canPlay);

		tap(spawn(game, Fish_1.make(game), 200, 200).bubble);
		assertFalse(CommonData.canPlay);
		assertFalse(game.isTouchEnabled());
		// Within 50 ms the level counter is 2 and 102 is stored as best; NextLayer follows after
		// about a second.
		advance(0.05f);
		assertEquals(2, CommonData.points);
		assertEquals(102, PreferenceUtils.getHightestScore(main));
		advance(1.1f);
		assertNotNull(layer(NextLayer.class));
	}

	@Test
	public void fishReachingTheTopIsRemoved() {
		GameLayer game = startGame();
		Fish_1 fish = spawn(game, Fish_1.make(game), 400, 300);
		// Starting at y 300, the fish is still in the layer at 0.5 s and gone by 1.1 s.
		fish.up(1, 0);
		advance(0.5f);
		assertSame(game, fish.getParent());
		advance(0.6f);
		assertNull(fish.getParent());
	}

	@Test
	public void dragLeavesSmokeThatStops() {
		GameLayer game = startGame();
		// A move with no prior down still makes one ParticleSmokeMedusa at the touch x, and it
		// stops being active within 1.1 s.
		touch(MotionEvent.ACTION_MOVE, 300, 300);
		List<ParticleSmokeMedusa> smoke = find(game, ParticleSmokeMedusa.class);
		assertEquals(1, smoke.size());
		assertEquals(300, smoke.get(0).getPositionX(), 0);
		assertTrue(smoke.get(0).isActive());
		advance(1.1f);
		assertFalse(smoke.get(0).isActive());
	}
}
