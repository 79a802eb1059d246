/*
 * Popup sprite showing Textures.five_score. run fades it out over one second, then calls a
 * PlusCallBack on this sprite.
 */
package com.ralbetec.jalnoren.qqfish.sprite;

import com.ralbetec.jalnoren.qqfish.callback.PlusCallBack;
import com.ralbetec.jalnoren.qqfish.common.Textures;
import com.wiyun.engine.actions.FadeTo;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;

public class Plus5 extends Sprite {

	public static Plus5 make(Fish fish){
		return new Plus5(fish,Textures.five_score);
	}
	protected Plus5(Fish fish, Texture2D tex) {
		super(tex);
	}
	
	public void run(){
		//FadeTo动画
		FadeTo fadeOut=(FadeTo) FadeTo.make(1, 255, 0).autoRelease();
		fadeOut.setCallback(new PlusCallBack(this));
		runAction(fadeOut);
	}
}
