/*
 * Action callback that, on stop, removes its Smoke from the node stored in the Smoke's fish field;
 * start and update do nothing.
 */
package com.ralbetec.jalnoren.qqfish.callback;

import com.ralbetec.jalnoren.qqfish.sprite.Smoke;
import com.wiyun.engine.actions.Action;

public class SmokeCallBack implements Action.Callback{
	private Smoke smoke;
	public SmokeCallBack(Smoke smoke){
		this.smoke = smoke;
	}
	
	public void onStart(int tag) {}

	public void onStop(int tag) {
		smoke.fish.removeChild(smoke, true);
	}

	public void onUpdate(int tag, float value) {}

}
