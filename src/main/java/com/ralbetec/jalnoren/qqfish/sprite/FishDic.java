/*
 * Places a sprite on its GameLayer at one of three fixed slots, at z-order 30, and removes it
 * again.
 */
package com.ralbetec.jalnoren.qqfish.sprite;

import com.ralbetec.jalnoren.qqfish.common.Const;
import com.ralbetec.jalnoren.qqfish.layer.GameLayer;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;

public class FishDic extends Sprite implements Const
{
	GameLayer layer;
	
	public static FishDic make(GameLayer layer, Texture2D texture) 
	{
		return new FishDic(layer, texture);
	}

	protected FishDic(GameLayer layer, Texture2D texture) 
	{
		super(texture);
		this.layer = layer;
		this.setZOrder(30);
	}

	/**
	 * Slots 1 to 3 map to the DICS position constants. Any other i leaves the position unchanged,
	 * but the sprite is still scaled to 0.6 and added to the layer.
	 */
	public void add(int i) 
	{
		switch (i) 
		{
			case 1:
				this.setPosition(DICS1_X, DICS1_Y);
				break;
			case 2:
				this.setPosition(DICS2_X, DICS2_Y);
				break;
			case 3:
				this.setPosition(DICS3_X, DICS3_Y);
				break;
		}
		
		this.setScale(scale_x * 0.6f, scale_y * 0.6f);
		
		layer.addChild(this);
	}
	
	public void lost()
	{
		layer.removeChild(this, true);
	}
}
