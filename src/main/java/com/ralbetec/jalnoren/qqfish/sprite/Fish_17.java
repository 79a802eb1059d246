/*
 * Builds one animated fish sprite on the shared fishes_17 texture. make calls the constructor,
 * which sets the inherited identity fields, loops the frames in rect at 0.1 s each and attaches a
 * blue bubble at the sprite's centre. Movement starts only when swim is called: it stops the
 * action held in up and moves the fish horizontally past a screen edge over three seconds. The
 * side comes from direction, which starts as LEFT.
 */
package com.ralbetec.jalnoren.qqfish.sprite;

import com.ralbetec.jalnoren.qqfish.callback.SwimCallBack;
import com.ralbetec.jalnoren.qqfish.common.Textures;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class Fish_17 extends Fish {
	/**
	 * Frames in playback order; rect[0] also gives the superclass its starting frame. Sixteen
	 * frames at 0.1 s each make one loop last 1.6 s.
	 */
	public static WYRect[] rect = {
			   WYRect.make(101, 42, 47, 40), 
			   WYRect.make(51, 42, 49, 40), 
			   WYRect.make(51, 1, 49, 40), 
			   WYRect.make(100, 164, 48, 39), 
			   WYRect.make(100, 83, 48, 40), 
			   WYRect.make(51, 164, 48, 39), 
			   WYRect.make(1, 206, 49, 40), 
			   WYRect.make(1, 165, 49, 40), 
			   WYRect.make(101, 1, 47, 40), 
			   WYRect.make(1, 124, 49, 40), 
			   WYRect.make(1, 83, 49, 40), 
			   WYRect.make(100, 124, 48, 39), 
			   WYRect.make(51, 83, 48, 40), 
			   WYRect.make(51, 124, 48, 39), 
			   WYRect.make(1, 42, 49, 40), 
			   WYRect.make(1, 1, 49, 40), 
			   };
      public static Fish_17 make(Layer layer) {
	return new Fish_17(layer,Textures.fishes_17);
      }
      protected Fish_17(Layer layer, Texture2D tex) {
	 super(layer, tex, rect[0]);
	 fishName = FISH_17;
             character = GOOD_FISH;
             direction = LEFT;
             value = 5;
	Animation animation = (Animation) new Animation(0).autoRelease();
	   animation.addFrame(0.1f, rect);
	   Animate animate = (Animate) Animate.make(animation, true)
				.autoRelease();
		// RepeatForever restarts the frame cycle each time it ends, so the fish keeps animating
		// while it swims.
		runAction((RepeatForever)RepeatForever.make(animate).autoRelease());
		addBubble();
      }
      
      private void addBubble(){
    	  bubble = (BlueBubble)BlueBubble.make(this).autoRelease(true);
    	  bubble.setPosition(getWidth()/2, getHeight()/2);
    	  addChild(bubble);
      }

      /**每个鱼的游动方式可能不同，可能有规律性的游动方式，也可能有随机的、上下波动的*/
      @Override
      public void swim(){
    	  // The duration is fixed at 3 s, so speed depends on distance. From x = 400 with scale_x
    	  // = 1 the target is -30, so the fish covers 430 units, about 143 per second.
    	  if(direction == LEFT){
    		  stopAction(up);
    		  swim = (MoveTo) MoveTo.make(3.0f, getPositionX(),getPositionY(),
    		    	             -30*scale_x,getPositionY()).autoRelease();
    		  swim.setCallback(new SwimCallBack(this));
    		  runAction(swim);
    		  
    		  
    	  }else{
    		  stopAction(up);
    		  swim = (MoveTo) MoveTo.make(3.0f, getPositionX(),getPositionY(),
    		    	             screen_w + 30*scale_x,getPositionY()).autoRelease();
    		  swim.setCallback(new SwimCallBack(this));
    		  runAction(swim);
    	  }
      }
      
      public int getFishName(){
    	  return fishName;
      }
      
      public byte getCharacter(){
    	  return character;
      }
      public int getDirection(){
    	  return direction;
      }
      

      
      
 }
