/*
 * Slide-out help panel: a translucent grey layer built off-screen, holding a blue layer, a readme
 * image and a close button. Touching close slides the panel back left in 0.8 s, then endMove
 * re-enables touch on the layer it was given.
 */
package com.ralbetec.jalnoren.qqfish.sprite;

import android.view.MotionEvent;

import com.ralbetec.jalnoren.qqfish.R;
import com.ralbetec.jalnoren.qqfish.common.Const;
import com.ralbetec.jalnoren.qqfish.common.Textures;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor4B;
import com.wiyun.engine.types.WYPoint;

public class HelpInfo extends ColorLayer implements Const {
	public Sprite close;
	public boolean isHidden = true;
	private Layer layer;

	public HelpInfo(Layer layer) {
		super(WYColor4B.make(100, 100, 100, 200));
		this.layer = layer;
		autoRelease();
		setTouchEnabled(true);
		// Starting 350 × scale_x left hides the 320-wide panel fully, with 30 × scale_x to spare.
		setPosition(-350 * scale_x, 0.0f);
		setContentSize(320 * scale_x, screen_h);
		ColorLayer clayer = (ColorLayer) ColorLayer.make(
				WYColor4B.make(1, 144, 254, 180)).autoRelease();
		clayer.setPosition(0.0f, 0.0f);
		// The blue layer is 20 × scale_x narrower, leaving a grey strip where close sits at width
		// − 10 × scale_x.
		clayer.setContentSize(300 * scale_x, screen_h);
		addChild(clayer);
		Sprite readme = (Sprite) Sprite.make(Textures.readme).autoRelease();
		readme.setScale(scale_x, scale_y);
		readme.setPosition(getWidth() / 2 - 20 * scale_x, getHeight() / 2);
		addChild(readme);
		close = (Sprite) Sprite.make(Textures.close).autoRelease();
		close.setScale(scale_x, scale_y);
		close.setPosition(getWidth() - 10 * scale_x, getHeight() / 2);
		addChild(close);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		// Every touch clicks and is consumed by returning true; only a hit on close starts the
		// slide.
		AudioManager.playEffect(R.raw.button_click);
		WYPoint point = Director.getInstance().convertToGL(event.getX(),
				event.getY());
		if (close.hitTest(point.x, point.y)) {
			// CallFunc finds endMove by name, so renaming it breaks the call; Sequence runs it
			// after the move ends.
			CallFunc call = (CallFunc) CallFunc.make(this, "endMove")
					.autoRelease();
			MoveBy moveBy = (MoveBy) MoveBy.make(0.8f, -350 * scale_x, 0)
					.autoRelease();
			Sequence seq = (Sequence) Sequence.make(moveBy, call).autoRelease();
			runAction(seq);
		}
		return true;
	}

	public void endMove() {
		layer.setTouchEnabled(true);
	}
}
