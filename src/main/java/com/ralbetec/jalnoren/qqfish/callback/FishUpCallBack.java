/*
 * Action callback that, when an action stops, detaches its fish from the parent node, but only if
 * the fish's up action is done.
 */
package com.ralbetec.jalnoren.qqfish.callback;

import com.ralbetec.jalnoren.qqfish.sprite.Fish;
import com.wiyun.engine.actions.Action;

public class FishUpCallBack implements Action.Callback{

	private Fish fish;
	
	public FishUpCallBack(Fish fish) {
		this.fish = fish;
	}
	
	public void onStart(int tag) {
				
	}

	public void onStop(int tag) {
		if(fish.up.isDone()){
			fish.getParent().removeChild(fish, true);
		}
	}

	public void onUpdate(int tag, float value) {
		
	}

}
