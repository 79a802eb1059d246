/*
 * Score heading sprite with z-order 30. add anchors it at its right edge, centred vertically,
 * places it at SCORE_TITLE_X, SCORE_TITLE_Y, scales it to 80% of the screen scale and adds it to
 * the stored GameLayer.
 */
package com.ralbetec.jalnoren.qqfish.sprite;

import com.ralbetec.jalnoren.qqfish.common.Const;
import com.ralbetec.jalnoren.qqfish.layer.GameLayer;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;

public class ScoreTitle extends Sprite implements Const{
	private GameLayer layer;

	public static ScoreTitle make(GameLayer layer,Texture2D tex){
		return new ScoreTitle(layer,tex);
	}
	protected ScoreTitle(GameLayer layer, Texture2D tex) {
		super(tex);
		this.layer=layer;
		// A z-order of 30 draws the title above siblings that have a lower z-order.
		setZOrder(30);
	}
	
	/**
	 *加入父节点  
	 */
	public void add(){
		// With a right-edge anchor, SCORE_TITLE_X is where the title ends, so the text extends to
		// the left of that point.
		setAnchorPercent(1.0f, 0.5f);
		setPosition(SCORE_TITLE_X, SCORE_TITLE_Y);
		setScale(scale_x*0.8f,scale_y*0.8f);
		layer.addChild(this);
	}
}
