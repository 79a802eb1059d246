/*
 * Builds the welcome screen's nodes on a WelcomeLayer (background, return button, title sprites,
 * sound and help icons, help panel) and handles the sound toggle, opening help and returning to
 * the box scene. It stores sprites in the layer's public fields newgame, sound, help and info, and
 * soundClick and showHelpInfo later read those fields, so addMenu must run before soundClick and
 * addHelpInfo before showHelpInfo. Sizes and positions are multiplied by scale_x and scale_y, so
 * the layout follows the screen size.
 */
package com.ralbetec.jalnoren.qqfish.bo;

import com.ralbetec.jalnoren.box.BoxLayer3;
import com.ralbetec.jalnoren.qqfish.common.Textures;
import com.ralbetec.jalnoren.qqfish.layer.WelcomeLayer;
import com.ralbetec.jalnoren.qqfish.sprite.HelpInfo;
import com.ralbetec.jalnoren.qqfish.util.PreferenceUtils;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.LeftPushInTransition;
import com.wiyun.engine.utils.TargetSelector;

public class WelcomeLayerBo extends BaseBo {
	public WelcomeLayer layer;

	public WelcomeLayerBo(WelcomeLayer layer) {
		this.layer = layer;
	}

	/**
	 * 加入背景
	 * 
	 */
	public void addBackGround() {
		// The background is stretched by scale_x and scale_y and centred on the screen.
		Sprite backGround = (Sprite) Sprite.make(Textures.bg1).autoRelease();
		backGround.setDither(true);
		backGround.setScale(scale_x, scale_y);
		backGround.setPosition(screen_w / 2, screen_h / 2);
		layer.addChild(backGround);
	}

	/**
	 * 加入返回按钮
	 */
	public void addReturnButton() {
		// On a tap the TargetSelector calls goBackBox(float) with 0f.
		TargetSelector ts = new TargetSelector(this, "goBackBox(float)",
				new Object[] { 0f });

		Sprite spt = (Sprite) Sprite.make(Textures.btn_return).autoRelease();
		// The same sprite serves all four button states, so the button looks the same when
		// pressed.
		Button returnButton = Button.make(spt, spt, spt, spt, ts);
		//加入装饰
		Sprite btn_decorate = (Sprite) Sprite.make(Textures.btn_return1)
		.autoRelease();
		btn_decorate.setScale(0.9f);
		// The decoration is placed 5 units right and 5 units up from the button's centre.
		btn_decorate.setPosition(returnButton.getWidth() / 2 + 5,
				returnButton.getHeight() / 2 + 5);
		returnButton.addChild(btn_decorate);
		
		//加入装饰
		Sprite btn_arrow = (Sprite) Sprite.make(Textures.btn_return2)
		.autoRelease();
		btn_arrow.setPosition(9, 24);
		// The arrow rises 10 units over 0.6 s, then the reverse brings it back down; RepeatForever
		// makes it bob without end.
		MoveBy moveup = (MoveBy) MoveBy.make(0.6f, 0, 10).autoRelease();
		Sequence move = Sequence.make(
				moveup,
				(MoveBy) moveup.reverse().autoRelease());

		btn_arrow.runAction((RepeatForever) RepeatForever.make(
				move).autoRelease());

		returnButton.addChild(btn_arrow);
		returnButton.setScale(scale_x * 1.1f, scale_y * 1.1f);
		returnButton.setPosition(60 * scale_x, screen_h - 50 * scale_y);
		// The button is added with z order 10 and scaled 1.1 times the screen factors.
		layer.addChild(returnButton, 10);
	}
	
	/**
	 * 返回主界面
	 * @param t
	 */
	public void goBackBox(float t) {

		//停止背景音乐
		AudioManager.stopBackgroundMusic();

		// 创建场景
		Scene scene = Scene.make();
		// Background music is stopped before the new scene is built, and the BoxLayer3 is passed
		// true.
		scene.addChild(new BoxLayer3(true));
		scene.autoRelease(true);
		//切换场景
		Director.getInstance().replaceScene(
				LeftPushInTransition.make(0.5f, scene));

	}
	public void addTitle() {

		// newgame is placed at the screen centre, fishtitle 50 units left of and above it, and
		// title 150 units above it, all scaled to 0.9.
		layer.newgame = (Sprite) Sprite.make(Textures.newGame).autoRelease();
		layer.newgame.setScale(scale_x *0.9f, scale_y*0.9f);
		layer.newgame.setPosition(
				screen_w / 2, 
				screen_h/2);
		layer.addChild(layer.newgame);
		
		//fishtitle
		Sprite fishtitle = (Sprite) Sprite.make(Textures.fishtitle).autoRelease();
		fishtitle.setScale(scale_x *0.9f, scale_y*0.9f);
		fishtitle.setPosition(
				screen_w / 2-scale_x*50,
				screen_h / 2+scale_y*50);
		layer.addChild(fishtitle);
		
		Sprite title = (Sprite) Sprite.make(Textures.title).autoRelease();
		title.setScale(scale_x *0.9f, scale_y*0.9f);
		title.setPosition(
				screen_w / 2, 
				screen_h/2+scale_y*150);
		layer.addChild(title);
		
	}
	/**
	 * 添加功能
	 */
	public void addMenu(){

		// The saved sound flag chooses the starting icon; soundClick later reads the state from
		// this icon's texture.
		boolean isOpen = PreferenceUtils.getSoundTag(Director.getInstance()
				.getContext());

		if (isOpen) {
			layer.sound = (Sprite) Sprite.make(Textures.listen).autoRelease();
		} else {
			layer.sound = (Sprite) Sprite.make(Textures.closeListen).autoRelease();
		}

		layer.sound.setScale(scale_x, scale_y);
		// The sound icon sits 250 units right of centre and the help icon 330 units right, both 70
		// units above the bottom.
		layer.sound.setPosition(screen_w / 2+scale_x*250,
				scale_y*70);
		layer.addChild(layer.sound);

		layer.help = (Sprite) Sprite.make(Textures.help).autoRelease();
		layer.help.setScale(scale_x, scale_y);
		layer.help.setPosition(screen_w / 2+scale_x*330,
				scale_y*70);
		layer.addChild(layer.help);
		
	}
	
	/**
	 * 加入帮助框
	 */
	public void addHelpInfo(){
		

		layer.info = new HelpInfo(layer);
		layer.addChild(layer.info);
		
	}
	
	/**
	 * 声音的播放
	 */
	public void soundClick() {
		// The current texture, not the preference, decides the direction: the closed icon switches
		// both volumes to 1, and any other texture switches them to 0. The new state is saved each
		// time.
		if (layer.sound.getTexture().equals(Textures.closeListen)) {
			//开启音乐
			AudioManager.setBackgroundVolume(1);
			AudioManager.setEffectVolume(1);
			layer.sound.setTexture(Textures.listen);
			PreferenceUtils.setSoundTag(true);
		} else {
			//关闭音乐
			AudioManager.setBackgroundVolume(0);
			AudioManager.setEffectVolume(0);
			layer.sound.setTexture(Textures.closeListen);
			PreferenceUtils.setSoundTag(false);
		}
	}

	/**
	 * 打开帮助信息
	 */
	public void showHelpInfo(){
		// Touch on the layer is turned off before the check, so it is off even when the panel is
		// already showing.
		layer.setTouchEnabled(false);
		if(layer.info.isHidden){
		// When the panel is hidden it slides 350*scale_x to the right over 0.8 s; isHidden is not
		// changed here.
		MoveBy moveBy = (MoveBy) MoveBy.make(0.8f, 350*scale_x, 0).autoRelease();
		layer.info.runAction(moveBy);
		}
		
	}
	
}
