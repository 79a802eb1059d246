package com.ralbetec.jalnoren.qqfish;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.ralbetec.jalnoren.qqfish.common.CommonData;
import com.ralbetec.jalnoren.qqfish.layer.GameLayer;
import com.ralbetec.jalnoren.qqfish.layer.WelcomeLayer;
import com.ralbetec.jalnoren.qqfish.sprite.Fish;
import com.ralbetec.jalnoren.qqfish.util.PreferenceUtils;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Starts Main as the launcher does and plays it: game time runs on the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	protected ActivityController<Main> controller;
	protected Main main;

	@Before
	public void resetGameState() {
		CommonData.points = 1;
		CommonData.score = 0;
		CommonData.fishDic = 3;
		CommonData.canPlay = true;
		PreferenceUtils.sPref = null;
		AudioManager.setBackgroundVolume(1);
		AudioManager.setEffectVolume(1);
	}

	protected Main start(boolean launchFlag) {
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		if (launchFlag) {
			intent.putExtra("launchFlag", true);
		}
		controller = Robolectric.buildActivity(Main.class, intent).setup();
		main = controller.get();
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}

	/** From the launch with the flag through loading and the welcome screen's new game. */
	protected GameLayer startGame() {
		start(true);
		advance(0.1f);
		tap(layer(WelcomeLayer.class).newgame);
		advance(1.1f);
		return layer(GameLayer.class);
	}

	/** Puts a fish in the game as FishFactory does, at a point on screen. */
	protected static <F extends Fish> F spawn(GameLayer game, F fish, float x, float y) {
		fish.setPosition(x, y);
		game.addChild(fish);
		fish.up(8, 0.25f);
		return fish;
	}

	protected static void advance(float seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	protected static Node scene() {
		return Director.getInstance().getRunningScene();
	}

	/** The nodes of the given type under root, root included, in drawing order. */
	protected static <T> List<T> find(Node root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		if (type.isInstance(root)) {
			found.add(type.cast(root));
		}
		for (Node child : root.getChildren()) {
			found.addAll(find(child, type));
		}
		return found;
	}

	protected static List<Sprite> withTexture(Node root, Texture2D texture) {
		List<Sprite> found = new ArrayList<Sprite>();
		for (Sprite sprite : find(root, Sprite.class)) {
			if (sprite.getTexture() == texture) {
				found.add(sprite);
			}
		}
		return found;
	}

	protected static <T> T layer(Class<T> type) {
		List<T> found = find(scene(), type);
		return found.isEmpty() ? null : found.get(0);
	}

	/** A touch on the GL view at the scene point (x, y). */
	protected void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		float screenY = Director.getInstance().getWindowSize().height - y;
		MotionEvent event = MotionEvent.obtain(now, now, action, x, screenY, 0);
		main.mGLSurfaceView.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Taps the centre of the node as it shows on screen. */
	protected void tap(Node node) {
		WYPoint p = node.convertToWorldSpace(node.getWidth() / 2, node.getHeight() / 2);
		touch(MotionEvent.ACTION_DOWN, p.x, p.y);
		touch(MotionEvent.ACTION_UP, p.x, p.y);
	}
}
