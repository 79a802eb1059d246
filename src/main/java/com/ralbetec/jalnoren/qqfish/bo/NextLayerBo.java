/*
 * Builds the screen shown between levels on a NextLayer: background, a return button with a
 * bobbing arrow, the title sprites, sound and help icons, and a help panel. Several methods write
 * the layer's public fields newgame, sound, help and info, which soundClick and showHelpInfo read
 * later. For that reason addMenu must run before soundClick, and addHelpInfo before showHelpInfo.
 * The return button leaves through goBackBox to a BoxLayer3 scene.
 */
package com.ralbetec.jalnoren.qqfish.bo;

import com.ralbetec.jalnoren.box.BoxLayer3;
import com.ralbetec.jalnoren.qqfish.common.Textures;
import com.ralbetec.jalnoren.qqfish.layer.NextLayer;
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

/**
 * 下一关画面层，负责逻辑
 */
public class NextLayerBo extends BaseBo {
	private NextLayer layer;
	
	public NextLayerBo(NextLayer layer){
		this.layer=layer;
	}
	
	//添加背景
		public void addBackGround(){
			Sprite s=(Sprite) Sprite.make(Textures.bg1).autoRelease();
			s.setDither(true);
			s.setScale(scale_x, scale_y);
			s.setPosition(screen_w/2, screen_h/2);
			layer.addChild(s);
		}
	//返回按钮添加
		public void addReturnButton(){
			// The selector finds goBackBox by this signature string and calls it with 0.0f, so
			// renaming the method or changing its parameters breaks the button.
			TargetSelector returnCall=new TargetSelector(this, "goBackBox(float)", new Object[]{0.0f});
			Sprite s1=(Sprite) Sprite.make(Textures.btn_return).autoRelease();
			// One sprite serves every button state, so the button looks the same when pressed.
			Button returnButton=Button.make(s1, s1, s1, s1, returnCall);
			
			Sprite btn_decorate=(Sprite) Sprite.make(Textures.btn_return1).autoRelease();
			btn_decorate.setScale(0.9f);
			// Child positions are in the button's local units, set before the button is scaled, so
			// setScale below enlarges the decoration and arrow with it.
			btn_decorate.setPosition((returnButton.getWidth())/2+5, (returnButton.getHeight())/2+5);
			returnButton.addChild(btn_decorate);
			
			
			Sprite btn_arrow=(Sprite) Sprite.make(Textures.btn_return2).autoRelease();
			btn_arrow.setPosition(9, 24);
			// The arrow rises 10 units over 0.6 s and then reverses, repeating so that it bobs
			// without end.
			MoveBy mb=(MoveBy) MoveBy.make(0.6f, 0, 10).autoRelease();
			Sequence seq=Sequence.make(mb,(MoveBy) mb.reverse().autoRelease());
			RepeatForever rf=(RepeatForever) RepeatForever.make(seq).autoRelease();
			btn_arrow.runAction(rf);
			returnButton.addChild(btn_arrow);
			
			returnButton.setScale(1.1f*scale_x, 1.1f*scale_y);
			returnButton.setPosition(60*scale_x,screen_h-50*scale_y);
			layer.addChild(returnButton,10);
		}
		public void goBackBox(float f){
			//停止背景音乐
			AudioManager.stopBackgroundMusic();
			Scene scene=Scene.make();
			scene.addChild(new BoxLayer3(true));
			scene.autoRelease(true);
			// The new scene with a BoxLayer3 slides in from the left over one second.
			Director.getInstance().replaceScene(LeftPushInTransition.make(1, scene));
		}
		//添加标题，包括newgame,fishtitle,title
		public void addTitle(){
			layer.newgame = (Sprite) Sprite.make(Textures.next).autoRelease();
			layer.newgame.setScale(0.9f*scale_x, 0.9f*scale_y);
			layer.newgame.setPosition(screen_w/2,screen_h/2);
			layer.addChild(layer.newgame);
			
			Sprite fishtitle = (Sprite) Sprite.make(Textures.fishtitle).autoRelease();
			fishtitle.setScale(0.9f*scale_x, 0.9f*scale_y);
			fishtitle.setPosition(screen_w/2-50*scale_x,screen_h/2+50*scale_y);
			layer.addChild(fishtitle);
			
			Sprite title = (Sprite) Sprite.make(Textures.title).autoRelease();
			title.setScale(0.9f*scale_x, 0.9f*scale_y);
			title.setPosition(screen_w/2,screen_h/2+150*scale_y);
			layer.addChild(title);
		}
		
		public void addMenu(){
			// The icon shows the saved sound setting, so the screen opens in the state last
			// chosen.
			boolean isOpen=PreferenceUtils.getSoundTag(Director.getInstance().getContext());
			if(isOpen){
				layer.sound = (Sprite) Sprite.make(Textures.listen).autoRelease();
			}else{
				layer.sound = (Sprite) Sprite.make(Textures.closeListen).autoRelease();
			}
			layer.sound.setScale(scale_x, scale_y);
			layer.sound.setPosition(screen_w/2+230*scale_x,70*scale_y);
			layer.addChild(layer.sound);
			
			layer.help = (Sprite) Sprite.make(Textures.help).autoRelease();
			layer.help.setScale(scale_x, scale_y);
			layer.help.setPosition(screen_w/2+330*scale_x,70*scale_y);
			layer.addChild(layer.help);
		}
		
		public void addHelpInfo(){
			layer.info=new HelpInfo(layer);
			layer.addChild(layer.info);
		}
		
		public void soundClick(){
			// The current state is read from the icon's texture: the closed icon turns both
			// volumes up to 1, and any other icon sets them to 0. The choice is saved so addMenu
			// shows it next time.
			if(layer.sound.getTexture().equals(Textures.closeListen)){
				AudioManager.setBackgroundVolume(1.0f);
				AudioManager.setEffectVolume(1.0f);
				layer.sound.setTexture(Textures.listen);
				PreferenceUtils.setSoundTag(true);
			}else{
				AudioManager.setBackgroundVolume(0.0f);
				AudioManager.setEffectVolume(0.0f);
				layer.sound.setTexture(Textures.closeListen);
				PreferenceUtils.setSoundTag(false);
			}
		}
		
		public void showHelpInfo(){
			// The panel slides 350 scaled units to the right only while it reports isHidden, so
			// taps on an open panel do nothing.
			if(layer.info.isHidden){
				MoveBy mb=(MoveBy) MoveBy.make(0.8f,350*scale_x,0).autoRelease();
				layer.info.runAction(mb);
			}
		}
}
