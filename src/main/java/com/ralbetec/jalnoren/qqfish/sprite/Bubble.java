/*
 * Base sprite for a touchable bubble tied to one Fish. A touch marks the fish hit, plays its
 * explode, plus and swim effects, and moves it to its next point. For a SHARK or JELLYFISH it
 * either reports a lost fishDic through the layer's bo or, with none left, ends the game. A game
 * over stops fish creation, saves a higher score, and shows a game-over sprite.
 */
package com.ralbetec.jalnoren.qqfish.sprite;

import android.view.MotionEvent;

import com.ralbetec.jalnoren.qqfish.R;
import com.ralbetec.jalnoren.qqfish.common.CommonData;
import com.ralbetec.jalnoren.qqfish.common.Const;
import com.ralbetec.jalnoren.qqfish.common.Textures;
import com.ralbetec.jalnoren.qqfish.util.PreferenceUtils;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

public abstract class Bubble extends Sprite implements Const {
	public Fish fish;

	protected byte bubbleName = -1;

	protected Bubble(Fish fish, Texture2D tex, WYRect texRect) {
		super(tex, texRect);
		setTouchEnabled(true);
		this.fish = fish;
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		// isHited makes each fish react to only its first touch, so repeated taps cannot charge
		// the penalty twice.
		if (CommonData.canPlay && !fish.isHited) {
			AudioManager.playEffect(R.raw.ppboon);
			fish.isHited = true;
			fish.explode();
			fish.showPlus();
			fish.swim();
			// sharks and jellyfish are the harmful ones that cost a life
			if (fish.fishName == SHARK || fish.fishName == JELLYFISH) {
				if (fish.fishName == SHARK) {
					AudioManager.playEffect(R.raw.shake);
				} else {
					AudioManager.playEffect(R.raw.jellyfish);
				}
				// While fishDic is above zero it is lowered by one per harmful hit; a hit at zero
				// ends the game instead.
				if (CommonData.fishDic > 0) {
					fish.layer.bo.lostFishDics(CommonData.fishDic);
					CommonData.fishDic--;
				} else {
					CommonData.canPlay = false;
					fish.layer.bo.stopMakeFishes();
					// Stores the score only when it beats the saved best for this context.
					if (CommonData.score > PreferenceUtils
							.getHightestScore(Director.getInstance()
									.getContext())) {
						PreferenceUtils.setHightestScore(CommonData.score);
					}
					AudioManager.playEffect(R.raw.game_over);

					Sprite gameOver = (Sprite) Sprite.make(Textures.gameover)
							.autoRelease();
					gameOver.setZOrder(30);
					gameOver.setScale(scale_x, scale_y);
					gameOver.setPosition(screen_w / 2.0f, screen_h / 2.0f);
					fish.layer.addChild(gameOver);
					// rePlaySelector(float) runs once on the fish 2 seconds later, leaving the
					// game-over image on screen until then.
					fish.layer.scheduleOnce(new TargetSelector(fish,
							"rePlaySelector(float)", new Object[] { 0.0f }),
							2.0f);
				}
			}
			// Runs for every accepted hit, harmful or not, and also after a game over.
			fish.go2nextPoint();
		}
		// Always returns true, so the touch counts as handled even when the guard above ignored
		// it.
		return true;
	}
}
