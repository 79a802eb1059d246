/*
 * Action callback that removes its sprite from the sprite's parent node when the watched action
 * stops; start and update do nothing.
 */
package com.ralbetec.jalnoren.qqfish.callback;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.nodes.Sprite;

public class PlusCallBack implements Action.Callback{
	private Sprite plus;
	public PlusCallBack(Sprite plus){
		this.plus = plus;
	}
	public void onStart(int tag) {}
	
	public void onStop(int tag) {
		plus.getParent().removeChild(plus, true);
	}

	public void onUpdate(int tag, float value) {}

}
