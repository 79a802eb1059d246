/*
 * Shows the replay menu built by RePlayLayerBo and acts on taps. The sound button toggles through
 * the bo, help disables touch and shows the help info, and new game starts a fresh GameLayer.
 * goBackBox swaps in a BoxLayer3 scene instead. The sound, help and newgame sprites must be set by
 * the bo's add calls before any touch, since hitTest is called on them directly.
 */
package com.ralbetec.jalnoren.qqfish.layer;

import android.view.MotionEvent;

import com.ralbetec.jalnoren.box.BoxLayer3;
import com.ralbetec.jalnoren.qqfish.R;
import com.ralbetec.jalnoren.qqfish.bo.RePlayLayerBo;
import com.ralbetec.jalnoren.qqfish.common.CommonData;
import com.ralbetec.jalnoren.qqfish.sprite.HelpInfo;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.ColorFadeTransition;
import com.wiyun.engine.transitions.LeftPushInTransition;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;

public class RePlayLayer extends BaseLayer {
	


	public Sprite sound;
	public Sprite help;
	public HelpInfo info;
	public Sprite newgame;
	private RePlayLayerBo bo;
	/**
	 * 构造方法
	 */
	public RePlayLayer() {
		// 允许触屏
		setTouchEnabled(true);
		bo = new RePlayLayerBo(this);
		
		bo.addBackGround();
		bo.addReturnButton();
		bo.addTitle();
		bo.addMenu();
		bo.addHelpInfo();

	}

	/**
	 * Only the first button hit, checked as sound, then help, then new game, is handled. The base
	 * class still receives every event.
	 */
	public boolean wyTouchesBegan(MotionEvent event) {
		// 获取触点坐标
		WYPoint glPos = Director.getInstance()
				.convertToGL(event.getX(), event.getY());

		// 判断按钮是否被点中
		if (sound.hitTest(glPos.x, glPos.y)) {
			AudioManager.playEffect(R.raw.button_click);
			bo.soundClick();

		} else if(help.hitTest(glPos.x, glPos.y)){
			//不允许触屏
			setTouchEnabled(false);
			// Touch on this layer remains disabled after the help info appears; this class never
			// re-enables it.
			AudioManager.playEffect(R.raw.button_click);
			//当帮助按钮被选中的时候
			bo.showHelpInfo();
			
		}  else if(newgame.hitTest(glPos.x, glPos.y)){
			//播放游戏开始音乐并欢迎游戏的到来
			btnReGameSelector(0f);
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
	public void  btnReGameSelector(float delay){
		// 播放游戏开始音乐并欢迎游戏的到来
		AudioManager.playEffect(R.raw.btn_game_start);

		// Replaying uses the same shared CommonData.points value, so the new GameLayer gets
		// whatever was last stored there. The scene fades in through white for one second.
		Scene scene = Scene.make();
		scene.addChild(new GameLayer(CommonData.points));
		scene.autoRelease(true);
		Director
				.getInstance()
				.replaceScene((Scene) ColorFadeTransition
						.make(1.0f, scene,
								new WYColor3B(255, 255, 255)).autoRelease());
	}
}
