/*
 * Runs the fishing game screen. The constructor hands this layer to a GameLayerBo, which adds the
 * background, fish, score title and score, and then registers the layer for the engine's Java
 * callbacks. Each touch move leaves a one-second smoke particle under the finger. When the layer
 * enters and a stored per-language setting reads 0, it adds a banner ad on the Android UI thread.
 * jOnExit and removeAD take the ad views off again under the same check, sharing the googleAD
 * field with those UI-thread runnables.
 */
package com.ralbetec.jalnoren.qqfish.layer;

import android.app.Activity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.ralbetec.jalnoren.box.bo.DataBaseBo;
import com.ralbetec.jalnoren.box.bo.SharedPreBo;
import com.ralbetec.jalnoren.qqfish.R;
import com.ralbetec.jalnoren.qqfish.bo.GameLayerBo;
import com.ralbetec.jalnoren.qqfish.common.CommonData;
import com.ralbetec.jalnoren.qqfish.particle.ParticleSmokeMedusa;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.INodeVirtualMethods;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;

/**
 * 游戏主层
 */
public class GameLayer extends BaseLayer implements INodeVirtualMethods {

	/**
	 * Only removed here, in jOnExit and removeAD; each removal first checks that it is not null
	 * and then clears it, so a banner is removed once.
	 */
	public AdView googleAD;
	public com.wiyun.ad.AdView wiAD;
	
	/**
	 * 滑动时产生的粒子效果
	 */
	
	private ParticleSystem emitter;
	/**
	 * Built in the constructor once points is set, so the fish factories get this layer's level.
	 */
	public  GameLayerBo bo;
	/**
	 * The value given to the constructor, which is CommonData.points in every caller shown.
	 */
	public  int points;
	/**
	 * 构造方法
	 */
	public GameLayer(int customPoints) {
		// 允许触屏
		setTouchEnabled(true);
        // 播放背景音乐
		AudioManager.playBackgroundMusic(R.raw.backgroundmusic);
        points = customPoints; 
        bo = new GameLayerBo(this);
				
		bo.addBackGround(customPoints);
		bo.addFishDics(CommonData.fishDic);
		bo.addScoreTitle();
		bo.addScore();
		bo.makeFishes();
		// 设置不绘制
		setNoDraw(true);
		// Registers this object so the engine routes its jDraw, jOnEnter, jOnExit and
		// jOnEnterTransitionDidFinish callbacks to the methods below.
		setJavaVirtualMethods(this);
	}
	
	public boolean wyTouchesBegan(MotionEvent event){
		return super.wyTouchesBegan(event);
	}
	
	public boolean wyTouchesMoved(MotionEvent event){
		// 获取触点的图层坐标
		WYPoint glPos = Director.getInstance().convertToGL(
				event.getX(), event.getY());
		
		// Every move event makes a new emitter and adds it as a child, so a drag leaves a trail of
		// particles. The field only keeps the latest one, and the 1.0 duration stops each emitter
		// after one second.
		emitter = (ParticleSmokeMedusa) ParticleSmokeMedusa.make().autoRelease();
		
		emitter.setDuration(1.0f);
		emitter.setPosition(glPos.x,glPos.y);
		addChild(emitter);
		return super.wyTouchesMoved(event);
	}

	@Override
	public void jDraw() {
	}

	@Override
	public void jOnEnter() {
		/**
		 * 根据设置添加广告
		 */
		final Activity act = (Activity) Director.getInstance().getContext();
		// The key joins a fixed prefix with the current language, so each language keeps its own
		// setting. Only a stored value of 0 shows the Google banner.
		int show_admob = SharedPreBo.getValueInt(act, "show_admob_"+DataBaseBo.getLanguage() );
		/**
		 * 添加GOOGLE广告
		 */
		if ( show_admob==0) {
			
			// Android views may only be created and added on the UI thread, so the ad work is
			// posted there rather than run inside the engine callback.
			act.runOnUiThread(new Runnable() 
			{ 
			    public void run() 
			    { 
			    	// google广告
					// 取得当前游戏的主Activity
			    	Activity act = (Activity) Director.getInstance()
							.getContext();
					/**
					 * 添加GOOGLE广告
					 */
					// 创建要显示的广告视图的排序位置等属性
					// 属性表参照api
					FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(
							(int) (GameLayer.screen_w / 2), ViewGroup.LayoutParams.WRAP_CONTENT);
		
					// 定位到左上
					frameLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
					// The width is half the screen, and the margins scale with the screen factors
					// and are truncated to int. With scale_x and scale_y both 1.5, the left margin
					// is 270 and the top margin is 7, from 7.5 truncated.
					frameLayoutParams.topMargin = (int) (5.0f * GameLayer.scale_y);
					frameLayoutParams.leftMargin = (int) (180.0f * GameLayer.scale_x);
					
					// 实例化广告
					googleAD = new AdView(act,
							AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
					act.addContentView(googleAD, frameLayoutParams);
		
					// 装载广告内容
					AdRequest adRequest = new AdRequest();
					
					googleAD.loadAd(adRequest);
			    } 
			}); 	
		}
	}

	@Override
	public void jOnEnterTransitionDidFinish() {
		
	}

	@Override
	public void jOnExit() {
		/**
		 * 去掉提示广告
		 */
		final Activity act = (Activity) Director.getInstance().getContext();
		// This repeats the jOnEnter check, so removal runs only under the same setting that let
		// the banner be added.
		int show_admob = SharedPreBo.getValueInt(act, "show_admob_"+DataBaseBo.getLanguage() );
		if ( show_admob==0) {
			
			act.runOnUiThread(new Runnable() 
			{ 
			    public void run() 
			    { 
			    	if (googleAD != null) {
			    		((ViewGroup)googleAD.getParent()).removeView(googleAD);
			    		googleAD = null;
			    	}
			    	if (wiAD != null) {
			    		((ViewGroup)wiAD.getParent()).removeView(wiAD);	
			    	}

			    } 
			});	
		}
	}
	/**
	 * Does the same removal as jOnExit, for use while the layer is still on screen.
	 */
	public void removeAD(){
		/**
		 * 去掉提示广告
		 */
		final Activity act = (Activity) Director.getInstance().getContext();
		int show_admob = SharedPreBo.getValueInt(act, "show_admob_"+DataBaseBo.getLanguage() );
		if ( show_admob==0) {
			
			act.runOnUiThread(new Runnable() 
			{ 
			    public void run() 
			    { 
			    	if (googleAD != null) {
			    		((ViewGroup)googleAD.getParent()).removeView(googleAD);
			    		googleAD = null;
			    	}
			    	if (wiAD != null) {
			    		((ViewGroup)wiAD.getParent()).removeView(wiAD);	
			    	}

			    } 
			});	
		}
	}
}
