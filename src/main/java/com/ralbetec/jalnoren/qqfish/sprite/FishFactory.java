/*
 * Spawns fish sprites onto a game layer on a repeating timer. The constructor binds a
 * TargetSelector to cycleMakeFishesSelector. startMakeFishes wraps that selector in a Timer, picks
 * its interval from points and hands it to the shared Scheduler, and stopMakeFishes removes the
 * timer again. On each tick a random kind (0..35) and a random spawn column are drawn. makeFish
 * then builds the matching sprite at that column on the negative-Y start row, adds it to the layer
 * and calls its up with a slightly randomized speed.
 */
package com.ralbetec.jalnoren.qqfish.sprite;

import com.ralbetec.jalnoren.qqfish.common.Const;
import com.ralbetec.jalnoren.qqfish.layer.GameLayer;
import com.wiyun.engine.nodes.Scheduler;
import com.wiyun.engine.nodes.Timer;
import com.wiyun.engine.utils.TargetSelector;

import java.util.Random;

/**
 * Implements Const so screen_w, scale_y and the FISHFACTORY_ names can be used here without
 * qualification.
 */
public class FishFactory implements Const {
	/**
	 * Receives every spawned sprite as a child and is passed to each sprite's make.
	 */
	private GameLayer layer;
	/**
	 * Null until startMakeFishes runs, which is why stopMakeFishes tests it before unscheduling.
	 */
	private Timer timer;// 生成鱼类的定时器
	/**
	 * Read only by startMakeFishes: 1 to 9 pick fixed intervals, and any other value, including 0
	 * or 10, falls to the shortest one.
	 */
	private int points;// 鱼出现的频率
	/**
	 * Compared against FISHFACTORY_1 to FISHFACTORY_4; any other value leaves every fish in the
	 * first column.
	 */
	private int factoryName;// 该出生地的的名字
	
	/**
	 * Fifteen evenly spaced columns at k * screen_w / 16 for k = 1..15, so no fish starts on a
	 * screen edge; with screen_w 480 they run 30, 60, … 450.
	 */
	private float[] fishBornX = new float[] {
	screen_w / 16f, screen_w / 8f, screen_w * 3f / 16f, screen_w / 4f,
			screen_w * 5f / 16f, screen_w * 3f / 8f, screen_w * 7f / 16f,
			screen_w / 2f, screen_w * 9f / 16f, screen_w * 5f / 8f,
			screen_w * 11f / 16f, screen_w * 3f / 4f, screen_w * 13f / 16f,
			screen_w * 7f / 8f, screen_w * 15f / 16f };// 鱼出生地的X坐标
	/**
	 * Negative, so each fish starts outside the visible area; with scale_y 1 it is -50.
	 */
	private float fishBornY = -50 * scale_y;// 鱼出生地的Y坐标
	private TargetSelector targetSelector;
	/**
	 * Used only by makeFish for the speed offset; the tick method creates its own Random objects
	 * instead.
	 */
	private Random random;

	public FishFactory(GameLayer layer, int points, int name) {
		this.layer = layer;
		this.points = points;
		factoryName = name;
		// Names the callback by its string signature, so renaming cycleMakeFishesSelector or
		// changing its float parameter must be matched here; the single 0f argument fills that
		// float slot.
		targetSelector = new TargetSelector(this,
				"cycleMakeFishesSelector(float)", new Object[] { 0f });
		random = new Random();
	}

	/** 开始生成鱼类 */
	public void startMakeFishes() {
		// Higher points give a shorter interval and so more fish: 1 gives 7.3, 5 gives 3.5, 9
		// gives 1.5.
		switch (points) {
		case 1:
			timer = new Timer(targetSelector, 7.3f);
			break;
		case 2:
			timer = new Timer(targetSelector, 6.1f);
			break;
		case 3:
			timer = new Timer(targetSelector, 5.2f);
			break;
		case 4:
			timer = new Timer(targetSelector, 4.8f);
			break;
		case 5:
			timer = new Timer(targetSelector, 3.5f);
			break;
		case 6:
			timer = new Timer(targetSelector, 3.0f);
			break;
		case 7:
			timer = new Timer(targetSelector, 2.7f);
			break;
		case 8:
			timer = new Timer(targetSelector, 2.0f);
			break;
		case 9:
			timer = new Timer(targetSelector, 1.5f);
			break;
		default:
			timer = new Timer(targetSelector, 1.2f);
			break;
		}
		// Each call builds a fresh Timer and overwrites the field, and stopMakeFishes unschedules
		// only the timer the field holds, so start should be paired with one stop before it is
		// called again.
		Scheduler.getInstance().schedule(timer);
	}

	/** 停止生成鱼类 */
	public void stopMakeFishes() {
		// Covers stop being called before any start.
		if (timer != null) {
			Scheduler.getInstance().unschedule(timer);
		}
	}

	/** 定时进行鱼类的生成 */
	public void cycleMakeFishesSelector(float dt) {
		// nextInt(36) yields 0..35 uniformly, one value for each case of makeFish. Several values
		// share a sprite class, so sharks (five values), jellyfish and blue bubbles (four each)
		// come up more often than any single numbered fish.
		int fishName = new Random().nextInt(36);

		// Stays 0 when factoryName matches no case, which selects fishBornX[0].
		int bornIndex = 0;
		// 开始出现鱼类
		switch (factoryName) {
		// All four factories draw from the same columns; nextInt(15) yields 0..14, exactly the
		// valid indices of fishBornX.
		case FISHFACTORY_1:
			bornIndex = new Random().nextInt(15);
			break;
		case FISHFACTORY_2:
			bornIndex = new Random().nextInt(15);
			break;
		case FISHFACTORY_3:
			bornIndex = new Random().nextInt(15);
			break;
		case FISHFACTORY_4:
			bornIndex = new Random().nextInt(15);
			break;
		default:
			break;
		}

		// Every fish shares the single start row fishBornY; only the column varies.
		makeFish(fishName, fishBornX[bornIndex], fishBornY);
	}

	/** 生成鱼 */
	private void makeFish(int fishName, float bornX, float bornY) {
		// 每个鱼的速度都应该有稍微不同
		float speed = -random.nextInt(3);
		// speed is 0, -1 or -2, so each kind's base value drops by up to two; for example, a base
		// of 8 becomes 8, 7 or 6.
		switch (fishName) {
		case 0:
			// Each case follows this order: create with the layer, mark auto-release, place at the
			// spawn point, attach to the layer, then call up with the kind's base plus speed and
			// 0.25.
			Fish_1 fish_1 = (Fish_1) Fish_1.make(layer).autoRelease(true);
			fish_1.setPosition(bornX, bornY);
			layer.addChild(fish_1);
			fish_1.up(8 + speed, 0.25f);
			break;
		case 1:
			Fish_2 fish_2 = (Fish_2) Fish_2.make(layer).autoRelease(true);
			fish_2.setPosition(bornX, bornY);
			layer.addChild(fish_2);
			fish_2.up(6 + speed, 0.25f);
			break;
		case 2:
			Fish_3 fish_3 = (Fish_3) Fish_3.make(layer).autoRelease(true);
			fish_3.setPosition(bornX, bornY);
			layer.addChild(fish_3);
			fish_3.up(7 + speed, 0.25f);
			break;
		case 3:
			Fish_4 fish_4 = (Fish_4) Fish_4.make(layer).autoRelease(true);
			fish_4.setPosition(bornX, bornY);
			layer.addChild(fish_4);
			fish_4.up(6 + speed, 0.25f);
			break;
		case 4:
			Fish_5 fish_5 = (Fish_5) Fish_5.make(layer).autoRelease(true);
			fish_5.setPosition(bornX, bornY);
			layer.addChild(fish_5);
			fish_5.up(6 + speed, 0.25f);
			break;
		case 5:
			Fish_6 fish_6 = (Fish_6) Fish_6.make(layer).autoRelease(true);
			fish_6.setPosition(bornX, bornY);
			layer.addChild(fish_6);
			fish_6.up(7 + speed, 0.25f);
			break;
		case 6:
			Fish_7 fish_7 = (Fish_7) Fish_7.make(layer).autoRelease(true);
			fish_7.setPosition(bornX, bornY);
			layer.addChild(fish_7);
			fish_7.up(8 + speed, 0.25f);
			break;
		case 7:
			Fish_8 fish_8 = (Fish_8) Fish_8.make(layer).autoRelease(true);
			fish_8.setPosition(bornX, bornY);
			layer.addChild(fish_8);
			fish_8.up(6 + speed, 0.25f);
			break;
		case 8:
			Fish_9 fish_9 = (Fish_9) Fish_9.make(layer).autoRelease(true);
			fish_9.setPosition(bornX, bornY);
			layer.addChild(fish_9);
			fish_9.up(6 + speed, 0.25f);
			break;
		case 9:
			Fish_10 fish_10 = (Fish_10) Fish_10.make(layer).autoRelease(true);
			fish_10.setPosition(bornX, bornY);
			layer.addChild(fish_10);
			fish_10.up(7 + speed, 0.25f);
			break;
		case 10:
			Fish_11 fish_11 = (Fish_11) Fish_11.make(layer).autoRelease(true);
			fish_11.setPosition(bornX, bornY);
			layer.addChild(fish_11);
			fish_11.up(7 + speed, 0.25f);
			break;
		case 11:
			Fish_12 fish_12 = (Fish_12) Fish_12.make(layer).autoRelease(true);
			fish_12.setPosition(bornX, bornY);
			layer.addChild(fish_12);
			fish_12.up(6 + speed, 0.25f);
			break;
		case 12:
			Fish_13 fish_13 = (Fish_13) Fish_13.make(layer).autoRelease(true);
			fish_13.setPosition(bornX, bornY);
			layer.addChild(fish_13);
			// The highest base in the table, so Fish_13 passes 8 to 10 to up, against 4 to 6 for
			// the lowest kinds.
			fish_13.up(10 + speed, 0.25f);
			break;
		case 13:
			Fish_14 fish_14 = (Fish_14) Fish_14.make(layer).autoRelease(true);
			fish_14.setPosition(bornX, bornY);
			layer.addChild(fish_14);
			fish_14.up(7 + speed, 0.25f);
			break;
		case 14:
			Fish_15 fish_15 = (Fish_15) Fish_15.make(layer).autoRelease(true);
			fish_15.setPosition(bornX, bornY);
			layer.addChild(fish_15);
			fish_15.up(8 + speed, 0.25f);
			break;
		case 15:
			Fish_16 fish_16 = (Fish_16) Fish_16.make(layer).autoRelease(true);
			fish_16.setPosition(bornX, bornY);
			layer.addChild(fish_16);
			fish_16.up(9 + speed, 0.25f);
			break;
		case 16:
			Fish_17 fish_17 = (Fish_17) Fish_17.make(layer).autoRelease(true);
			fish_17.setPosition(bornX, bornY);
			layer.addChild(fish_17);
			fish_17.up(8 + speed, 0.25f);
			break;
		case 17:
			Fish_18 fish_18 = (Fish_18) Fish_18.make(layer).autoRelease(true);
			fish_18.setPosition(bornX, bornY);
			layer.addChild(fish_18);
			fish_18.up(8 + speed, 0.25f);
			break;
		case 18:
			HermitCrabs hermitCrabs = (HermitCrabs) HermitCrabs
					.make(layer).autoRelease(true);
			hermitCrabs.setPosition(bornX, bornY);
			layer.addChild(hermitCrabs);
			hermitCrabs.up(8 + speed, 0.25f);
			break;
		case 19:
			Hippocampus hippocampus = (Hippocampus) Hippocampus.make(layer)
					.autoRelease(true);
			hippocampus.setPosition(bornX, bornY);
			layer.addChild(hippocampus);
			hippocampus.up(8 + speed, 0.25f);
			break;
		case 20:
			JellyFish jellyFish_1 = (JellyFish) JellyFish.make(layer).autoRelease(
					true);
			jellyFish_1.setPosition(bornX, bornY);
			layer.addChild(jellyFish_1);
			jellyFish_1.up(7 + speed, 0.25f);
			break;
		case 21:
			// Cases 21, 22, 23, 25 and 27 are identical, which is how sharks get five of the 36
			// values.
			Shark shark_1 = (Shark) Shark.make(layer).autoRelease(true);
			shark_1.setPosition(bornX, bornY);
			layer.addChild(shark_1);
			shark_1.up(8 + speed, 0.25f);
			break;
		case 22:
			Shark shark_2 = (Shark) Shark.make(layer).autoRelease(true);
			shark_2.setPosition(bornX, bornY);
			layer.addChild(shark_2);
			shark_2.up(8 + speed, 0.25f);
			break;
		case 23:
			Shark shark_3 = (Shark) Shark.make(layer).autoRelease(true);
			shark_3.setPosition(bornX, bornY);
			layer.addChild(shark_3);
			shark_3.up(8 + speed, 0.25f);
			break;
		case 24:
			JellyFish jellyFish_2 = (JellyFish) JellyFish.make(layer).autoRelease(
					true);
			jellyFish_2.setPosition(bornX, bornY);
			layer.addChild(jellyFish_2);
			jellyFish_2.up(7 + speed, 0.25f);
			break;
		case 25:
			Shark shark_4 = (Shark) Shark.make(layer).autoRelease(true);
			shark_4.setPosition(bornX, bornY);
			layer.addChild(shark_4);
			shark_4.up(8 + speed, 0.25f);
			break;
		case 26:
			JellyFish jellyFish_3 = (JellyFish) JellyFish.make(layer).autoRelease(
					true);
			jellyFish_3.setPosition(bornX, bornY);
			layer.addChild(jellyFish_3);
			jellyFish_3.up(7 + speed, 0.25f);
			break;
		case 27:
			Shark shark_5 = (Shark) Shark.make(layer).autoRelease(true);
			shark_5.setPosition(bornX, bornY);
			layer.addChild(shark_5);
			shark_5.up(8 + speed, 0.25f);
			break;
		case 28:
			JellyFish jellyFish_4 = (JellyFish) JellyFish.make(layer).autoRelease(
					true);
			jellyFish_4.setPosition(bornX, bornY);
			layer.addChild(jellyFish_4);
			jellyFish_4.up(7 + speed, 0.25f);
			break;
		case 29:
			SeaBlueBubble seaBlueBubbles_1 = (SeaBlueBubble) SeaBlueBubble.make(
					layer).autoRelease(true);
			seaBlueBubbles_1.setPosition(bornX, bornY);
			layer.addChild(seaBlueBubbles_1);
			seaBlueBubbles_1.up(7 + speed, 0.25f);
			break;
		case 30:
			SeaBlueBubble seaBlueBubbles_2 = (SeaBlueBubble) SeaBlueBubble.make(
					layer).autoRelease(true);
			seaBlueBubbles_2.setPosition(bornX, bornY);
			layer.addChild(seaBlueBubbles_2);
			seaBlueBubbles_2.up(7 + speed, 0.25f);
			break;
		case 31:
			SeaBlueBubble seaBlueBubbles_3 = (SeaBlueBubble) SeaBlueBubble.make(
					layer).autoRelease(true);
			seaBlueBubbles_3.setPosition(bornX, bornY);
			layer.addChild(seaBlueBubbles_3);
			seaBlueBubbles_3.up(7 + speed, 0.25f);
			break;
		case 32:
			SeaBlueBubble seaBlueBubbles_4 = (SeaBlueBubble) SeaBlueBubble.make(
					layer).autoRelease(true);
			seaBlueBubbles_4.setPosition(bornX, bornY);
			layer.addChild(seaBlueBubbles_4);
			seaBlueBubbles_4.up(7 + speed, 0.25f);
			break;
		case 33:
			// Cases 33 to 35 give red bubbles three values, one fewer than blue bubbles.
			SeaRedBubble seaRedBubbles_1 = (SeaRedBubble) SeaRedBubble.make(
					layer).autoRelease(true);
			seaRedBubbles_1.setPosition(bornX, bornY);
			layer.addChild(seaRedBubbles_1);
			seaRedBubbles_1.up(7 + speed, 0.25f);
			break;
		case 34:
			SeaRedBubble seaRedBubbles_2 = (SeaRedBubble) SeaRedBubble.make(
					layer).autoRelease(true);
			seaRedBubbles_2.setPosition(bornX, bornY);
			layer.addChild(seaRedBubbles_2);
			seaRedBubbles_2.up(7 + speed, 0.25f);
			break;
		case 35:
			SeaRedBubble seaRedBubbles_3 = (SeaRedBubble) SeaRedBubble.make(
					layer).autoRelease(true);
			seaRedBubbles_3.setPosition(bornX, bornY);
			layer.addChild(seaRedBubbles_3);
			seaRedBubbles_3.up(7 + speed, 0.25f);
			break;
		// Unreachable from cycleMakeFishesSelector, the only caller, because nextInt(36) never
		// leaves 0..35.
		default:
			break;
		}
	}
}
