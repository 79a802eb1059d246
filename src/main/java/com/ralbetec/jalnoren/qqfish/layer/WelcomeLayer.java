/*
 * Runs the first menu screen: it loads the sounds, has WelcomeLayerBo build the menu, and turns
 * taps into actions. Sound toggles through the bo, help shows the help info with touch off, and
 * new game preloads the game music and fades into a GameLayer. goBackBox leaves for a BoxLayer3
 * scene. The bo's add calls must set sound, help and newgame before the first touch, as the
 * handler calls hitTest on them without null checks.
 */
package com.ralbetec.jalnoren.qqfish.layer;

import android.view.MotionEvent;

import com.ralbetec.jalnoren.box.BoxLayer3;
import com.ralbetec.jalnoren.qqfish.R;
import com.ralbetec.jalnoren.qqfish.bo.WelcomeLayerBo;
import com.ralbetec.jalnoren.qqfish.common.CommonData;
import com.ralbetec.jalnoren.qqfish.common.Sounds;
import com.ralbetec.jalnoren.qqfish.sprite.HelpInfo;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.ColorFadeTransition;
import com.wiyun.engine.transitions.LeftPushInTransition;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;

public class WelcomeLayer extends BaseLayer {
	

	public Sprite sound;
	public Sprite help;
	public HelpInfo info;
	public Sprite newgame;
	/**
	 * Field initializers run before the constructor body, so the bo already holds this layer when
	 * the add calls below use it.
	 */
	WelcomeLayerBo bo = new WelcomeLayerBo(this);

	/**
	 * 构造方法
	 */
	public WelcomeLayer() {
		// 允许触屏
		setTouchEnabled(true);
		// Loads the sounds before any button can play an effect.
		Sounds.load();

		bo.addBackGround();
		bo.addReturnButton();
		bo.addTitle();
		bo.addMenu();
		bo.addHelpInfo();

	}

	/**
	 * Buttons are checked in order, and only the first hit acts. The event always goes on to the
	 * base class.
	 */
	public boolean wyTouchesBegan(MotionEvent event) {
		// 获取触点坐标
		WYPoint glPos = Director.getInstance()
				.convertToGL(event.getX(), event.getY());

		// 判断按钮是否被点中
		if (sound.hitTest(glPos.x, glPos.y)) {
			// 播放按钮音乐
			AudioManager.playEffect(R.raw.button_click);
			bo.soundClick();

		} else if(help.hitTest(glPos.x, glPos.y)){
			//不允许触屏
			setTouchEnabled(false);
			// Touch stays off after help opens; nothing in this class re-enables it.
			AudioManager.playEffect(R.raw.button_click);
			//当帮助按钮被选中的时候
			bo.showHelpInfo();
			
		}  else if(newgame.hitTest(glPos.x, glPos.y)){
			//播放游戏开始音乐并欢迎游戏的到来
			btnNewGameSelector(0f);
		}
		return super.wyTouchesBegan(event);
	}
	/**
	 * 点击返回按钮
	 */
	public void goBackBox(float delay){
        Scene sceneBoxLayer3 = Scene.make();
        sceneBoxLayer3.addChild(new BoxLayer3());
        sceneBoxLayer3.autoRelease(true);
    	Director.getInstance().replaceScene(LeftPushInTransition.make(1.0f, sceneBoxLayer3));
	}
	
	public void  btnNewGameSelector(float delay){
		// 预加载声音
		AudioManager.preloadBackgroundMusic(R.raw.backgroundmusic);
		// 播放游戏开始音乐并欢迎游戏的到来
		AudioManager.playEffect(R.raw.btn_game_start);

		Scene scene = Scene.make();
		// Unlike the other menus, the GameLayer itself is also marked for auto release before
		// being added to the scene.
		scene.addChild(new GameLayer(CommonData.points).autoRelease(true));
		scene.autoRelease(true);
		Director
				.getInstance()
				.replaceScene((Scene) ColorFadeTransition
						.make(1.0f, scene,
								new WYColor3B(255, 255, 255)).autoRelease());
	}
}
