/*
 * Action callback that removes its fish from the parent node whenever the watched action stops,
 * without the up-action check FishUpCallBack makes.
 */
package com.ralbetec.jalnoren.qqfish.callback;

import com.ralbetec.jalnoren.qqfish.sprite.Fish;
import com.wiyun.engine.actions.Action;

public class SwimCallBack implements Action.Callback {

	private Fish fish;
	
	public SwimCallBack(Fish fish) {
		this.fish = fish;
	}
	
	public void onStart(int tag) {
			
	}

	public void onStop(int tag) {
		fish.getParent().removeChild(fish, true);
	}

	public void onUpdate(int tag, float value) {
		
	}

}
