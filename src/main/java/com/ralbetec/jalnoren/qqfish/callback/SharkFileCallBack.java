/*
 * When its action stops, this callback removes its SharkFile from the node held in that
 * SharkFile's fish field; start and update are empty.
 */
package com.ralbetec.jalnoren.qqfish.callback;

import com.ralbetec.jalnoren.qqfish.sprite.SharkFile;
import com.wiyun.engine.actions.Action;

public class SharkFileCallBack implements Action.Callback{
	private SharkFile file;
	public SharkFileCallBack(SharkFile file){
		this.file = file;
	}
	public void onStart(int tag) {
		
	}

	public void onStop(int tag) {
		file.fish.removeChild(file, true);
	}

	public void onUpdate(int tag, float value) {
		
	}

}
