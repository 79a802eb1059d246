/*
 * Runs the game as a full-screen activity whose only view is the engine's GL surface. onCreate
 * sets up the window, registers this activity with the Director, gives the Director the display
 * density, takes a wake lock and reads the launchFlag extra. The first onSurfaceChanged callback
 * builds the opening scene and starts the Director with it. onPause and onResume pause and resume
 * the Director and the analytics agent together.
 */
package com.ralbetec.jalnoren.qqfish;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.mobclick.android.MobclickAgent;
import com.ralbetec.jalnoren.box.BoxLayer1;
import com.ralbetec.jalnoren.box.LoadingLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.WYGLSurfaceView;

public class Main extends Activity implements Director.IDirectorLifecycleListener {

	static {
        // Runs once, when the class is first initialised, so the native libraries are loaded
        // before onCreate builds any engine object; a library that cannot be found throws
        // UnsatisfiedLinkError and the class cannot be initialised.
        System.loadLibrary("wiskia");
        System.loadLibrary("xml2");
        System.loadLibrary("wiengine");
        System.loadLibrary("wisound");
    }

    protected WYGLSurfaceView mGLSurfaceView;//GLSurface视图

    protected Scene mScene;

    /**
     * Guards scene creation, because onSurfaceChanged can be called more than once; it is set once
     * and never cleared here.
     */
    private boolean mStarted;
    PowerManager.WakeLock wakeLock;//对象，主要是用来保持在游戏过程在CPU不休眠
    public boolean launchFlag=false;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Must come before setContentView, since Android rejects window features requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置窗口（全屏、非全屏）
        

        mGLSurfaceView = new WYGLSurfaceView(this);
        setContentView(mGLSurfaceView);
        
        // Without this registration the surface callbacks below would not reach this activity, and
        // no scene would ever start.
        Director.getInstance().addLifecycleListener(this);

        // Makes the hardware volume keys adjust the music stream even while no sound is playing.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Density is the display's scale over 160 dpi, so a 240 dpi screen passes 1.5.
        Director.setDefaultInDensity(dm.density);
        // 防止屏幕黑屏 
        PowerManager pm = (PowerManager)this.getSystemService(Context.POWER_SERVICE);  
        // Keeps the screen bright while the activity is in front: released in onPause and
        // onDestroy, taken again in onResume. Not reference counted, so one release frees it.
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "goodev");  
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire();
        Intent intent=getIntent();
        // An intent without the extra gives false, so a plain launch opens BoxLayer1.
        launchFlag=intent.getBooleanExtra("launchFlag", false);
	}
	/**
	 * Called only from the first onSurfaceChanged. It fills mScene with one layer: LoadingLayer
	 * when launchFlag is true, otherwise BoxLayer1.
	 */
	protected void createScene() {
        mScene = Scene.make();
        if(launchFlag){
        	mScene.addChild(new LoadingLayer());
        }else{
        	mScene.addChild(new BoxLayer1());
        }
        mScene.autoRelease(true);
    }
	@Override
	protected void onDestroy() {
		super.onDestroy();
		wakeLock.release();
		Director.getInstance().end();
		
		
	}
	@Override
	protected void onPause() {
		super.onPause();
		// The analytics session and the Director are paused together here and resumed together in
		// onResume.
		MobclickAgent.onPause(this);
		Director.getInstance().pause();
		wakeLock.release();
	}
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		Director.getInstance().resume();
		wakeLock.acquire();
	}
	@Override
	public void onDirectorEnded() {
		
		
	}

	@Override
	public void onDirectorPaused() {
		
		
	}

	@Override
	public void onDirectorResumed() {
		
		
	}

	@Override
	public void onSurfaceChanged(int width, int height) {
		if (!mStarted) {
            mStarted = true;
            createScene();

            // Starts the engine with the first scene; later surface changes keep the running
            // scene.
            Director.getInstance().runWithScene(mScene);
        }
		
	}

	@Override
	public void onSurfaceCreated() {
		
		
	}

	@Override
	public void onSurfaceDestroyed() {
		
		
	}
	@Override
	public void onDirectorScreenCaptured(String arg0) {
		
		
	}
	/* Volume keys adjust the music volume, the menu key prints available memory */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AudioManager audioMan=(AudioManager)this.getSystemService(Context.AUDIO_SERVICE);
        int max = audioMan.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    	// Volume moves one step at a time within 0..max. FLAG_SHOW_UI shows the system volume
    	// panel.
    	if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
    		int vol=audioMan.getStreamVolume(AudioManager.STREAM_MUSIC);
    		if(vol>0){
    			vol--;
    		}
			// At 0 the same value is set again, so the volume panel still appears even though the
			// level does not change.
			audioMan.setStreamVolume(AudioManager.STREAM_MUSIC, vol, AudioManager.FLAG_SHOW_UI);
    	} else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			int vol=audioMan.getStreamVolume(AudioManager.STREAM_MUSIC);
			if(vol<max){
				vol++;
			}
    		audioMan.setStreamVolume(AudioManager.STREAM_MUSIC, vol, AudioManager.FLAG_SHOW_UI);
    	} else if (keyCode == KeyEvent.KEYCODE_MENU) {
    	    displayAvailMemory();
    	} else {
    	    // Other keys, back among them, keep the system's default action.
    	    return super.onKeyDown(keyCode, event);
    	}
        // The volume and menu keys are reported as handled, so the system's default for them does
        // not run.
        return true;
    }
    /**
     * Appended to on each menu press and never cleared, so each print repeats all earlier lines.
     */
    StringBuffer sbf=new StringBuffer();
    private void displayAvailMemory()
    {
    	ActivityManager am = (ActivityManager)this.getSystemService(Context.ACTIVITY_SERVICE);
    	ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
    	am.getMemoryInfo(mi);
    	// availMem is in bytes, and shifting right by 10 divides it by 1024, so 52,428,800 bytes
    	// prints as 51200k.
    	sbf.append("\n================剩余内存:---->" + (mi.availMem >> 10) + "k"); //剩余内存
    	System.out.println(sbf);
    }
    
}
