/*
 * Fish is the abstract base for the game's fish sprites, tying each sprite to its GameLayer and to
 * the shared static state in CommonData. A fish scores through showPlus, which adds its value to
 * CommonData.score and refreshes the layer's labels. go2nextPoint then compares that score with
 * the current level's threshold; once it is passed, play stops and nextSelector is scheduled,
 * which raises the level and fades to NextLayer. up moves a fish straight off the top of the
 * screen, taking less time as the level rises, and explode swaps the attached bubble for a smoke
 * or SharkFile effect. rePlaySelector resets the shared state and fades to RePlayLayer.
 */
package com.ralbetec.jalnoren.qqfish.sprite;

import android.view.MotionEvent;

import com.ralbetec.jalnoren.qqfish.callback.FishUpCallBack;
import com.ralbetec.jalnoren.qqfish.common.CommonData;
import com.ralbetec.jalnoren.qqfish.common.Const;
import com.ralbetec.jalnoren.qqfish.layer.GameLayer;
import com.ralbetec.jalnoren.qqfish.layer.NextLayer;
import com.ralbetec.jalnoren.qqfish.layer.RePlayLayer;
import com.ralbetec.jalnoren.qqfish.util.PreferenceUtils;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.ColorFadeTransition;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

import java.util.Random;

/**
 * The fields are public and are written from outside this class. showPlus scores a fish only when
 * value is 10, 5 or 2, and up stores the MoveTo it last started in the up field.
 */
public abstract class Fish extends Sprite implements Const
{
	/*鱼游动方向*/
	public int direction;	
	
	/*鱼游动路线变量*/
	public byte character;	
	
	/*鱼的价值  2  5  10*/
	public int value;	
	
	/*鱼的名称：到底是哪一种鱼*/
	public int fishName; 
	
	/*鱼的游动路径*/
	public MoveTo swim;	

	/*鱼是否被点*/
	public boolean isHited;	
	
	/*鱼的所有者*/
	public GameLayer layer;	
	
	/*鱼泡泡*/
	public Bubble bubble;	
	
	/*鱼朝上方向的运动路径*/
	public MoveTo up;	

	/**
	 * Keeps the texture at its natural scale, with no random size. The layer passed in must be a
	 * GameLayer, or the cast throws ClassCastException. Touch is turned off, so the fish does not
	 * take touches itself.
	 */
	protected Fish(Layer layerFish, Texture2D texture) 
	{		
		super(texture);				
		this.setTouchEnabled(false);
		this.layer=(GameLayer) layerFish;	
	}
	
	/**
	 * Like the other constructor, but it draws from a region of the texture and gives the fish a
	 * random size.
	 */
	protected Fish(Layer layerFish, Texture2D texture, WYRect wyRect) 
	{		
		super(texture, wyRect);				
		this.setTouchEnabled(false);
		
		// nextFloat is in [0, 1), so the factor falls in [0.9, 1.9). For example, 0.35 gives 1.25,
		// making the fish 1.25 times the base scale_x by scale_y size.
		float tmpScale = new Random().nextFloat() + 0.9f;
		this.setScale(scale_x * tmpScale, scale_y * tmpScale);		
		this.layer=(GameLayer) layerFish;	
	}
	
	/**
	 * Declines every touch that begins on the fish. With touch disabled in both constructors, this
	 * only matters if touch is enabled later.
	 */
	@Override
	public boolean wyTouchesBegan(MotionEvent event) 
	{		
		return false;
	}	
	
	/**
	 * 使鱼游动
	 */
	public void swim()
	{
		
	}
	
	/**
	 * Reports move events as handled, unlike wyTouchesBegan, which declines them.
	 */
	@Override
	public boolean wyTouchesMoved(android.view.MotionEvent event) 
	{		
		return true;
	};
	
	
	/**
	 * 使鱼朝上方运动
	 * @param duration1
	 * @param duration2
	 */
	public void up(float duration1,float duration2)
	{
		float startX=this.getPositionX();
		float startY=this.getPositionY();
		// The target is 120 scaled units above the top of the screen, so the whole fish leaves
		// view before the move ends. x stays fixed, so the path is straight up.
		float endY=screen_h + 120.0f * scale_y;
		
		// The duration falls by duration2 for each level: with duration1 8, duration2 0.2 and
		// CommonData.points 5, the move lasts 8 - 5*0.2 = 7 seconds. The callback object is handed
		// this fish.
		this.up=(MoveTo) MoveTo.make(duration1-CommonData.points*duration2, startX, startY, startX, endY).autoRelease();
		this.up.setCallback(new FishUpCallBack(this));
		
		this.runAction(this.up);
	}
	
	/**
	 * 鱼爆炸
	 */
	public void explode()
	{					
		// The bubble must be set before this is called. Only blue and red bubbles are handled;
		// any other value leaves the bubble attached and shows no effect.
		switch (this.bubble.bubbleName) 
		{
			case BLUE_BUBBLE:
						
				// The bubble is removed before the effect is added. The effect becomes a child of
				// the fish, so it is placed in the fish's own coordinates at its centre and
				// follows the fish as it moves.
				this.removeChild(this.bubble, true);
				Smoke smoke=(Smoke) Smoke.make(this).autoRelease(true);
				// Scale 3 is relative to the fish, since a child inherits its parent's scale.
				smoke.setScale(3, 3);
				smoke.setPosition(this.getWidth()/2, this.getHeight()/2);
				this.addChild(smoke);
				smoke.run();
				break;
			case RED_BUBBLE:
					
				// In a red bubble, a sea red bubble gets the smoke effect instead of SharkFile.
				if(this.fishName != SEA_RED_BUBBLE)
				{
					this.removeChild(this.bubble, true);
					// The effect here is a SharkFile at scale 2 rather than smoke, centred the
					// same way.
					SharkFile sharkFile=(SharkFile) SharkFile.make(this).autoRelease(true);
					sharkFile.setScale(2, 2);
					sharkFile.setPosition(this.getWidth()/2, this.getHeight()/2);
					this.addChild(sharkFile);
					sharkFile.run();
					
				}
				else
				{
					this.removeChild(this.bubble, true);
					Smoke smoke2=(Smoke) Smoke.make(this).autoRelease(true);
					smoke2.setScale(3, 3);
					smoke2.setPosition(this.getWidth()/2, this.getHeight()/2);
					this.addChild(smoke2);
					smoke2.run();

				}			
					
				break;
		}
	}
	
	
	/**
	 * 显示加分动画
	 */
	public void showPlus()
	{
		// Each case adds its amount to the shared score and shows the matching floating label,
		// centred horizontally at 1.5 heights above the fish's bottom edge. A value other than 10,
		// 5 or 2 adds nothing, but the labels below are still refreshed.
		switch (this.value) 
		{
			case 10://+10			
				CommonData.score += 10;
				Plus10 plus10=(Plus10) Plus10.make(this).autoRelease();
				plus10.setPosition(this.getWidth()/2, this.getHeight() * 1.5f);
				this.addChild(plus10);
				plus10.run();
				break;
			case 5://+5		
				CommonData.score += 5;
				Plus5 plus5=(Plus5) Plus5.make(this).autoRelease();
				plus5.setPosition(this.getWidth()/2, this.getHeight() * 1.5f);
				this.addChild(plus5);
				plus5.run();
				break;
			case 2://+2	
				CommonData.score += 2;
				Plus2 plus2=(Plus2) Plus2.make(this).autoRelease();
				plus2.setPosition(this.getWidth()/2, this.getHeight() * 1.5f);
				this.addChild(plus2);
				plus2.run();
				break;
		}
		// Only the on-screen labels change here; nextSelector is what writes the best score to
		// preferences. When the running score beats the stored best, the best label shows it too.
		// For example, with a stored best of 120 and a score of 125, both labels read 125.
		if (CommonData.score > PreferenceUtils.getHightestScore(Director.getInstance().getContext())) {
			layer.bo.highestScore.setText(CommonData.score+"");
			layer.bo.score.setText(CommonData.score+"");
		} else {
			layer.bo.score.setText(CommonData.score+"");
		}
	}
	
	/**
	 * Each level N from 1 to 36 passes once the score is strictly above 200*N - 100. Level 1 needs
	 * more than 100, level 3 more than 500 and level 36 more than 7100. A score of exactly 100 on
	 * level 1 does not pass, and for any other level number nothing happens. Call this after the
	 * score changes, such as after showPlus.
	 */
	public void go2nextPoint()
	{
		switch (CommonData.points) 
		{
			case 1:
				// Passing the threshold freezes play before the level change is scheduled. canPlay
				// goes false, the layer stops taking touches, and stopMakeFishes is called on
				// layer.bo, so nothing more scores while the switch is pending.
				if (CommonData.score > 100) 
				{
					// 不可玩
					CommonData.canPlay = false;
					this.layer.setTouchEnabled(false);
					
					this.layer.bo.stopMakeFishes();
					
					// TargetSelector calls nextSelector(float) on this fish with 0f. Scheduling it
					// once with no delay on the layer runs the scene change from the layer's
					// scheduler instead of inside this call.
					this.layer.scheduleOnce(new TargetSelector(this, "nextSelector(float)", new Object[]{0f}), 0);
				}
				break;
			case 2:
				// These are the same steps as level 1, with the threshold raised by 200. Every
				// later case follows this pattern.
				if (CommonData.score > 300) 
				{
					// 不可玩
					CommonData.canPlay = false;
					this.layer.setTouchEnabled(false);
					
					this.layer.bo.stopMakeFishes();
					
					this.layer.scheduleOnce(new TargetSelector(this, "nextSelector(float)", new Object[]{0f}), 0);
				}
				break;
			case 3:
				if (CommonData.score > 500) 
				{
					// 不可玩
					CommonData.canPlay = false;
					this.layer.setTouchEnabled(false);
					
					this.layer.bo.stopMakeFishes();
					
					this.layer.scheduleOnce(new TargetSelector(this, "nextSelector(float)", new Object[]{0f}), 0);
				}
				break;
			case 4:
				if (CommonData.score > 700) 
				{
					// 不可玩
					CommonData.canPlay = false;
					this.layer.setTouchEnabled(false);
					
					this.layer.bo.stopMakeFishes();
					
					this.layer.scheduleOnce(new TargetSelector(this, "nextSelector(float)", new Object[]{0f}), 0);
				}
				break;
			case 5:
				if (CommonData.score > 900) 
				{
					// 不可玩
					CommonData.canPlay = false;
					this.layer.setTouchEnabled(false);
					
					this.layer.bo.stopMakeFishes();
					
					this.layer.scheduleOnce(new TargetSelector(this, "nextSelector(float)", new Object[]{0f}), 0);
				}
				break;
			case 6:
				if (CommonData.score > 1100) 
				{
					// 不可玩
					CommonData.canPlay = false;
					this.layer.setTouchEnabled(false);
					
					this.layer.bo.stopMakeFishes();
					
					this.layer.scheduleOnce(new TargetSelector(this, "nextSelector(float)", new Object[]{0f}), 0);
				}
				break;
			case 7:
				if (CommonData.score > 1300) 
				{
					// 不可玩
					CommonData.canPlay = false;
					this.layer.setTouchEnabled(false);
					
					this.layer.bo.stopMakeFishes();
					
					this.layer.scheduleOnce(new TargetSelector(this, "nextSelector(float)", new Object[]{0f}), 0);
				}
				break;
			case 8:
				if (CommonData.score > 1500) 
				{
					// 不可玩
					CommonData.canPlay = false;
					this.layer.setTouchEnabled(false);
					
					this.layer.bo.stopMakeFishes();
					
					this.layer.scheduleOnce(new TargetSelector(this, "nextSelector(float)", new Object[]{0f}), 0);
				}
				break;
			case 9:
				if (CommonData.score > 1700) 
				{
					// 不可玩
					CommonData.canPlay = false;
					this.layer.setTouchEnabled(false);
					
					this.layer.bo.stopMakeFishes();
					
					this.layer.scheduleOnce(new TargetSelector(this, "nextSelector(float)", new Object[]{0f}), 0);
				}
				break;
			case 10:
				if (CommonData.score > 1900) 
				{
					// 不可玩
					CommonData.canPlay = false;
					this.layer.setTouchEnabled(false);
					
					this.layer.bo.stopMakeFishes();
					
					this.layer.scheduleOnce(new TargetSelector(this, "nextSelector(float)", new Object[]{0f}), 0);
				}
				break;
			case 11:
				if (CommonData.score > 2100) 
				{
					// 不可玩
					CommonData.canPlay = false;
					this.layer.setTouchEnabled(false);
					
					this.layer.bo.stopMakeFishes();
					
					this.layer.scheduleOnce(new TargetSelector(this, "nextSelector(float)", new Object[]{0f}), 0);
				}
				break;
			case 12:
				if (CommonData.score > 2300) 
				{
					// 不可玩
					CommonData.canPlay = false;
					this.layer.setTouchEnabled(false);
					
					this.layer.bo.stopMakeFishes();
					
					this.layer.scheduleOnce(new TargetSelector(this, "nextSelector(float)", new Object[]{0f}), 0);
				}
				break;
			case 13:
				if (CommonData.score > 2500) 
				{
					// 不可玩
					CommonData.canPlay = false;
					this.layer.setTouchEnabled(false);
					
					this.layer.bo.stopMakeFishes();
					
					this.layer.scheduleOnce(new TargetSelector(this, "nextSelector(float)", new Object[]{0f}), 0);
				}
				break;
			case 14:
				if (CommonData.score > 2700) 
				{
					// 不可玩
					CommonData.canPlay = false;
					this.layer.setTouchEnabled(false);
					
					this.layer.bo.stopMakeFishes();
					
					this.layer.scheduleOnce(new TargetSelector(this, "nextSelector(float)", new Object[]{0f}), 0);
				}
				break;
			case 15:
				if (CommonData.score > 2900) 
				{
					// 不可玩
					CommonData.canPlay = false;
					this.layer.setTouchEnabled(false);
					
					this.layer.bo.stopMakeFishes();
					
					this.layer.scheduleOnce(new TargetSelector(this, "nextSelector(float)", new Object[]{0f}), 0);
				}
				break;
			case 16:
				if (CommonData.score > 3100) 
				{
					// 不可玩
					CommonData.canPlay = false;
					this.layer.setTouchEnabled(false);
					
					this.layer.bo.stopMakeFishes();
					
					this.layer.scheduleOnce(new TargetSelector(this, "nextSelector(float)", new Object[]{0f}), 0);
				}
				break;
			case 17:
				if (CommonData.score > 3300) 
				{
					// 不可玩
					CommonData.canPlay = false;
					this.layer.setTouchEnabled(false);
					
					this.layer.bo.stopMakeFishes();
					
					this.layer.scheduleOnce(new TargetSelector(this, "nextSelector(float)", new Object[]{0f}), 0);
				}
				break;
			case 18:
				if (CommonData.score > 3500) 
				{
					// 不可玩
					CommonData.canPlay = false;
					this.layer.setTouchEnabled(false);
					
					this.layer.bo.stopMakeFishes();
					
					this.layer.scheduleOnce(new TargetSelector(this, "nextSelector(float)", new Object[]{0f}), 0);
				}
				break;
			case 19:
				if (CommonData.score > 3700) 
				{
					// 不可玩
					CommonData.canPlay = false;
					this.layer.setTouchEnabled(false);
					
					this.layer.bo.stopMakeFishes();
					
					this.layer.scheduleOnce(new TargetSelector(this, "nextSelector(float)", new Object[]{0f}), 0);
				}
				break;
			case 20:
				if (CommonData.score > 3900) 
				{
					// 不可玩
					CommonData.canPlay = false;
					this.layer.setTouchEnabled(false);
					
					this.layer.bo.stopMakeFishes();
					
					this.layer.scheduleOnce(new TargetSelector(this, "nextSelector(float)", new Object[]{0f}), 0);
				}
				break;
			case 21:
				if (CommonData.score > 4100) 
				{
					// 不可玩
					CommonData.canPlay = false;
					this.layer.setTouchEnabled(false);
					
					this.layer.bo.stopMakeFishes();
					
					this.layer.scheduleOnce(new TargetSelector(this, "nextSelector(float)", new Object[]{0f}), 0);
				}
				break;
			case 22:
				if (CommonData.score > 4300) 
				{
					// 不可玩
					CommonData.canPlay = false;
					this.layer.setTouchEnabled(false);
					
					this.layer.bo.stopMakeFishes();
					
					this.layer.scheduleOnce(new TargetSelector(this, "nextSelector(float)", new Object[]{0f}), 0);
				}
				break;
			case 23:
				if (CommonData.score > 4500) 
				{
					// 不可玩
					CommonData.canPlay = false;
					this.layer.setTouchEnabled(false);
					
					this.layer.bo.stopMakeFishes();
					
					this.layer.scheduleOnce(new TargetSelector(this, "nextSelector(float)", new Object[]{0f}), 0);
				}
				break;
			case 24:
				if (CommonData.score > 4700) 
				{
					// 不可玩
					CommonData.canPlay = false;
					this.layer.setTouchEnabled(false);
					
					this.layer.bo.stopMakeFishes();
					
					this.layer.scheduleOnce(new TargetSelector(this, "nextSelector(float)", new Object[]{0f}), 0);
				}
				break;
			case 25:
				if (CommonData.score > 4900) 
				{
					// 不可玩
					CommonData.canPlay = false;
					this.layer.setTouchEnabled(false);
					
					this.layer.bo.stopMakeFishes();
					
					this.layer.scheduleOnce(new TargetSelector(this, "nextSelector(float)", new Object[]{0f}), 0);
				}
				break;
			case 26:
				if (CommonData.score > 5100) 
				{
					// 不可玩
					CommonData.canPlay = false;
					this.layer.setTouchEnabled(false);
					
					this.layer.bo.stopMakeFishes();
					
					this.layer.scheduleOnce(new TargetSelector(this, "nextSelector(float)", new Object[]{0f}), 0);
				}
				break;
			case 27:
				if (CommonData.score > 5300) 
				{
					// 不可玩
					CommonData.canPlay = false;
					this.layer.setTouchEnabled(false);
					
					this.layer.bo.stopMakeFishes();
					
					this.layer.scheduleOnce(new TargetSelector(this, "nextSelector(float)", new Object[]{0f}), 0);
				}
				break;
			case 28:
				if (CommonData.score > 5500) 
				{
					// 不可玩
					CommonData.canPlay = false;
					this.layer.setTouchEnabled(false);
					
					this.layer.bo.stopMakeFishes();
					
					this.layer.scheduleOnce(new TargetSelector(this, "nextSelector(float)", new Object[]{0f}), 0);
				}
				break;
			case 29:
				if (CommonData.score > 5700) 
				{
					// 不可玩
					CommonData.canPlay = false;
					this.layer.setTouchEnabled(false);
					
					this.layer.bo.stopMakeFishes();
					
					this.layer.scheduleOnce(new TargetSelector(this, "nextSelector(float)", new Object[]{0f}), 0);
				}
				break;
			case 30:
				if (CommonData.score > 5900) 
				{
					// 不可玩
					CommonData.canPlay = false;
					this.layer.setTouchEnabled(false);
					
					this.layer.bo.stopMakeFishes();
					
					this.layer.scheduleOnce(new TargetSelector(this, "nextSelector(float)", new Object[]{0f}), 0);
				}
				break;
			case 31:
				if (CommonData.score > 6100) 
				{
					// 不可玩
					CommonData.canPlay = false;
					this.layer.setTouchEnabled(false);
					
					this.layer.bo.stopMakeFishes();
					
					this.layer.scheduleOnce(new TargetSelector(this, "nextSelector(float)", new Object[]{0f}), 0);
				}
				break;
			case 32:
				if (CommonData.score > 6300) 
				{
					// 不可玩
					CommonData.canPlay = false;
					this.layer.setTouchEnabled(false);
					
					this.layer.bo.stopMakeFishes();
					
					this.layer.scheduleOnce(new TargetSelector(this, "nextSelector(float)", new Object[]{0f}), 0);
				}
				break;
			case 33:
				if (CommonData.score > 6500) 
				{
					// 不可玩
					CommonData.canPlay = false;
					this.layer.setTouchEnabled(false);
					
					this.layer.bo.stopMakeFishes();
					
					this.layer.scheduleOnce(new TargetSelector(this, "nextSelector(float)", new Object[]{0f}), 0);
				}
				break;
			case 34:
				if (CommonData.score > 6700) 
				{
					// 不可玩
					CommonData.canPlay = false;
					this.layer.setTouchEnabled(false);
					
					this.layer.bo.stopMakeFishes();
					
					this.layer.scheduleOnce(new TargetSelector(this, "nextSelector(float)", new Object[]{0f}), 0);
				}
				break;
			case 35:
				if (CommonData.score > 6900) 
				{
					// 不可玩
					CommonData.canPlay = false;
					this.layer.setTouchEnabled(false);
					
					this.layer.bo.stopMakeFishes();
					
					this.layer.scheduleOnce(new TargetSelector(this, "nextSelector(float)", new Object[]{0f}), 0);
				}
				break;
			case 36:
				if (CommonData.score > 7100) 
				{
					// 不可玩
					CommonData.canPlay = false;
					this.layer.setTouchEnabled(false);
					
					this.layer.bo.stopMakeFishes();
					
					this.layer.scheduleOnce(new TargetSelector(this, "nextSelector(float)", new Object[]{0f}), 0);
				}
				break;
		}
	}
	
	/**
	 * dt is unused. The shared CommonData is reset before the scene is built, so a layer that
	 * reads it during construction sees level 1, score 0, canPlay true and fishDic 3.
	 */
	public void rePlaySelector(float dt) 
	{
		AudioManager.stopBackgroundMusic();

		CommonData.fishDic = 3;
		
		CommonData.canPlay = true;
		
		CommonData.points = 1;
		CommonData.score = 0;
		
		Scene scene = Scene.make();
		scene.autoRelease(true);
		scene.addChild(new RePlayLayer().autoRelease(true));
		
		// The new scene and layer are marked for auto release. The transition fades through white
		// over 1 second.
		Director.getInstance().replaceScene(
				(Scene) ColorFadeTransition.make(1.0f, scene,
						new WYColor3B(255, 255, 255)).autoRelease());
	}
	
	/**
	 * dt is unused. This runs from the schedule set in go2nextPoint. It keeps touch off and sets
	 * canPlay back to true for the next level. It also advances CommonData.points and saves the
	 * score as the new best when it beats the stored one, then fades to NextLayer.
	 */
	public void nextSelector(float dt) 
	{
		AudioManager.stopBackgroundMusic();
		
		this.layer.setTouchEnabled(false);

		CommonData.canPlay = true;
		
		// The level is raised here, but the score carries over unchanged. So a score of 150 that
		// ended level 1 starts level 2, whose threshold is 300.
		CommonData.points++;
		
		// The score is compared with the stored preference, not the label, so the preference
		// changes only when the score is strictly higher.
		if (CommonData.score > PreferenceUtils.getHightestScore(Director.getInstance().getContext())) 
		{
			PreferenceUtils.setHightestScore(CommonData.score);
		}
		
		Scene scene = Scene.make();
		scene.autoRelease(true);
		scene.addChild(new NextLayer().autoRelease(true));
		
		// The 1-second ColorFadeTransition fades through white (255, 255, 255) into the new scene.
		Director.getInstance().replaceScene(
				(Scene) ColorFadeTransition.make(1.0f, scene,
						new WYColor3B(255, 255, 255)).autoRelease());
	}

}
