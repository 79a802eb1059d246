/*
 * Red counterpart of SeaBlueBubble: a Fish drawn with the full Textures.fire texture and no frame
 * loop. It gets a random scale, a red bubble with touch turned off, and an endless
 * ParticleSmokeMedusa emitter. It is a GOOD_FISH that starts facing RIGHT. swim stops up and runs
 * a three-second MoveTo to just past the edge it faces, with a SwimCallBack attached.
 */
package com.ralbetec.jalnoren.qqfish.sprite;

import com.ralbetec.jalnoren.qqfish.callback.SwimCallBack;
import com.ralbetec.jalnoren.qqfish.common.Textures;
import com.ralbetec.jalnoren.qqfish.particle.ParticleSmokeMedusa;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;

import java.util.Random;

public class SeaRedBubble extends Fish {
	private ParticleSystem emitter;
	
	public static SeaRedBubble make(Layer layer){
		return new SeaRedBubble(layer,Textures.fire);
	}
	protected SeaRedBubble(Layer layer, Texture2D tex) {
		super(layer, tex);
		// random is in [0.9,1.9), so the final scale ranges from 0.27 up to just under 0.57 times
		// scale_x and scale_y.
		float random=(new Random().nextFloat())+0.9f;
		setScale(random*0.3f*scale_x,random*0.3f*scale_y);
		fishName=SEA_RED_BUBBLE;
		character=GOOD_FISH;
		direction=RIGHT;
		addBubble();
		//粒子效果
		emitter = (ParticleSystem) ParticleSmokeMedusa.make().autoRelease();
	    // A duration of -1 keeps the smoke emitting with no end time.
	    emitter.setDuration(-1);
	    emitter.setPosition(getWidth() / 2, getHeight() / 2);
		addChild(emitter);
	}
	/**
	 * 添加气泡
	 */
	private void addBubble(){
		bubble = (RedBubble) RedBubble.make(this).autoRelease(true);
		// Touch is turned off on this bubble, the same as in SeaBlueBubble.
		bubble.setTouchEnabled(false);
		bubble.setPosition(getWidth()/2,getHeight()/2);
		addChild(bubble);
	}
	/**
	 * 游动
	 */
		@Override
	public void swim(){
		if(direction==LEFT){
			stopAction(up);
			// Direction LEFT sends the sprite to -30*scale_x and keeps its current y.
			swim=(MoveTo) MoveTo.make(3f,getPositionX(),getPositionY(),-30*scale_x,getPositionY()).autoRelease();
			swim.setCallback(new SwimCallBack(this));
			runAction(swim);
		}else{
			stopAction(up);
			// Since direction starts as RIGHT, the first swim usually takes this branch, heading
			// to screen_w + 30*scale_x.
			swim=(MoveTo) MoveTo.make(3f,getPositionX(),getPositionY(),screen_w+30*scale_x,getPositionY()).autoRelease();
			swim.setCallback(new SwimCallBack(this));
			runAction(swim);
		}
	}
	/**
	 * 获取鱼的名称
	 */
	public int getFishName(){
		return fishName;
	}
	public byte getCharacter(){
		return character;
	}
	public int getDirection(){
		return direction;
	}
}
