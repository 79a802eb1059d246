/* Stand-in for the WiEngine 2D engine, which no registry serves: runs the game logic, draws nothing. */
package com.wiyun.engine.nodes;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.wiyun.engine.actions.ActionManager;
import com.wiyun.engine.opengl.WYGLSurfaceView;
import com.wiyun.engine.transitions.TransitionScene;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYSize;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs one scene at a time in the window of the GL view that was made last. While a scene runs and
 * the director is not paused, it ticks frames on the main looper: timers, then actions.
 */
public class Director {
	public interface IDirectorLifecycleListener {
		void onDirectorEnded();

		void onDirectorPaused();

		void onDirectorResumed();

		void onSurfaceChanged(int width, int height);

		void onSurfaceCreated();

		void onSurfaceDestroyed();

		void onDirectorScreenCaptured(String path);
	}

	private static final long FRAME_MILLIS = 16;
	private static final Director instance = new Director();

	private final List<IDirectorLifecycleListener> listeners = new ArrayList<IDirectorLifecycleListener>();
	private WYGLSurfaceView view;
	private Handler handler;
	private WYSize windowSize = WYSize.make(0, 0);
	private boolean surfaceCreated;
	private Scene runningScene;
	private Scene nextScene;
	private float transitionLeft;
	private boolean paused;
	private boolean ticking;
	private long lastFrame;

	private final Runnable frame = new Runnable() {
		public void run() {
			long now = SystemClock.uptimeMillis();
			float delta = (now - lastFrame) / 1000f;
			lastFrame = now;
			drawFrame(delta);
			if (ticking) {
				handler.postDelayed(this, FRAME_MILLIS);
			}
		}
	};

	public static Director getInstance() {
		return instance;
	}

	/** The density scales drawing in the engine; nothing is drawn here. */
	public static void setDefaultInDensity(float density) {
	}

	public Context getContext() {
		return view == null ? null : view.getContext();
	}

	public WYSize getWindowSize() {
		return windowSize;
	}

	/** From the view's coordinates (origin top-left) to the scene's (origin bottom-left). */
	public WYPoint convertToGL(float x, float y) {
		return WYPoint.make(x, windowSize.height - y);
	}

	public void addLifecycleListener(IDirectorLifecycleListener listener) {
		listeners.add(listener);
	}

	public Scene getRunningScene() {
		return runningScene;
	}

	public boolean isPaused() {
		return paused;
	}

	public void runWithScene(Scene scene) {
		runningScene = scene;
		scene.onEnter();
		startTicking();
	}

	/** The scene comes in on the next frame, or after the transition's duration. */
	public void replaceScene(Scene scene) {
		if (scene instanceof TransitionScene) {
			TransitionScene transition = (TransitionScene) scene;
			nextScene = transition.getInScene();
			transitionLeft = transition.getDuration();
		} else {
			nextScene = scene;
			transitionLeft = 0;
		}
	}

	public void pause() {
		paused = true;
		stopTicking();
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			l.onDirectorPaused();
		}
	}

	public void resume() {
		paused = false;
		if (runningScene != null) {
			startTicking();
		}
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			l.onDirectorResumed();
		}
	}

	public void end() {
		stopTicking();
		if (runningScene != null) {
			runningScene.onExit();
			runningScene.cleanup();
		}
		reset();
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			l.onDirectorEnded();
		}
	}

	/** A new GL view: the director starts over in it. */
	public void attach(WYGLSurfaceView view) {
		stopTicking();
		reset();
		this.view = view;
		handler = new Handler(Looper.getMainLooper());
		listeners.clear();
		surfaceCreated = false;
		paused = false;
	}

	private void reset() {
		runningScene = null;
		nextScene = null;
		Scheduler.getInstance().clear();
		ActionManager.getInstance().clear();
	}

	public void surfaceChanged(int width, int height) {
		windowSize = WYSize.make(width, height);
		List<IDirectorLifecycleListener> current = new ArrayList<IDirectorLifecycleListener>(listeners);
		if (!surfaceCreated) {
			surfaceCreated = true;
			for (IDirectorLifecycleListener l : current) {
				l.onSurfaceCreated();
			}
		}
		for (IDirectorLifecycleListener l : current) {
			l.onSurfaceChanged(width, height);
		}
	}

	/**
	 * Gives a touch to the touch-enabled nodes of the running scene that hold it, topmost first,
	 * until one takes it. None gets touches while a scene is coming in.
	 */
	public boolean dispatchTouch(MotionEvent event) {
		if (runningScene == null || nextScene != null || paused) {
			return true;
		}
		WYPoint p = convertToGL(event.getX(), event.getY());
		List<Node> targets = new ArrayList<Node>();
		runningScene.collectTouchTargets(p.x, p.y, targets);
		for (Node node : targets) {
			if (node.isTouchEnabled() && node.isRunning() && deliver(node, event)) {
				break;
			}
		}
		return true;
	}

	private static boolean deliver(Node node, MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			return node.wyTouchesBegan(event);
		case MotionEvent.ACTION_MOVE:
			return node.wyTouchesMoved(event);
		case MotionEvent.ACTION_UP:
			return node.wyTouchesEnded(event);
		default:
			return false;
		}
	}

	/** Timers, then actions; a scene that is due comes in last, to run from the next frame. */
	private void drawFrame(float delta) {
		Scheduler.getInstance().tick(delta);
		ActionManager.getInstance().tick(delta);
		if (nextScene != null) {
			transitionLeft -= delta;
			if (transitionLeft <= 0) {
				Scene old = runningScene;
				runningScene = nextScene;
				nextScene = null;
				if (old != null) {
					old.onExit();
					old.cleanup();
				}
				runningScene.onEnter();
			}
		}
	}

	private void startTicking() {
		if (!ticking && handler != null && !paused) {
			ticking = true;
			lastFrame = SystemClock.uptimeMillis();
			handler.postDelayed(frame, FRAME_MILLIS);
		}
	}

	private void stopTicking() {
		ticking = false;
		if (handler != null) {
			handler.removeCallbacks(frame);
		}
	}
}
