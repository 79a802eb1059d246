/*
 * Sprite scaled by scale_x and scale_y that works as a toggle. contain recomputes the sprite's
 * bounds and, on a hit, flips type between 1 and 0.
 */
package com.ralbetec.jalnoren.qqfish.sprite;

import com.ralbetec.jalnoren.qqfish.common.Const;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class MyButton2 extends Sprite implements Const {
	int type=1;//0:off;1:on
	/**设置按钮图片*/
	public static Sprite make(Texture2D tex){
		return make_2(tex);
	}
	protected MyButton2(Texture2D tex) {
		super(tex);
		setScale(scale_x,scale_y);
		initRect();
	}
	public static MyButton2 make_2(Texture2D tex){
		return new MyButton2(tex);
	}

	/**初始化按钮矩形*/
	WYRect myRect;
	private void initRect(){
		// The rect is the position minus half the width and height, which matches a sprite
		// anchored at its centre.
		myRect=WYRect.make(getPositionX()-getWidth()/2, getPositionY()-getHeight()/2, getWidth(), getHeight());
	}
	/**判断触摸点是否在矩形内*/
	public boolean contain(float x,float y){
		// Rebuilt on each call so the rect follows the sprite after it has been moved.
		initRect();
		if(myRect.containsPoint(x, y)){
			// Each hit flips the value: 1 becomes 0 and 0 becomes 1. A miss leaves type unchanged
			// and returns false.
			if(type==1){
				type=0;
			}else{
				type=1;
			}
			return true;
		}else{
			return false;
		}
	}
}
