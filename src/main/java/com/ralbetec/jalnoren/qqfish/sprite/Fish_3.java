/*
 * Creates a fish sprite whose rect holds 48 frames from the fishes_3 texture, looped at 0.1 s
 * each. make hands the constructor the shared fishes_3 texture. The constructor gives the
 * superclass rect[0], sets the inherited fields (FISH_3, GOOD_FISH, LEFT, value 10), starts the
 * endless frame loop and then adds a blue bubble at the centre. swim later halts the action in up
 * and moves the fish horizontally to a point just outside the left or right edge in three seconds.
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

public class Fish_3 extends Fish {
	/**
	 * Forty-eight frames in playback order, so one loop takes 4.8 s at 0.1 s per frame. Sizes
	 * range from 46 to 50 wide and 30 to 41 high; rect[0] is 50 by 30 and is the frame the
	 * superclass starts with.
	 */
	public static WYRect[] rect = {
	   WYRect.make(1, 1, 50, 30),
	   WYRect.make(1, 32, 50, 30),
	   WYRect.make(1, 63, 50, 30),
	   WYRect.make(146, 35, 48, 30),
	   WYRect.make(100, 1, 48, 33),
	   WYRect.make(99, 78, 48, 33),
	   WYRect.make(1, 229, 48, 39),
	   WYRect.make(49, 269, 48, 39),
	   WYRect.make(1, 187, 48, 41),
	   WYRect.make(1, 269, 47, 41),
	   WYRect.make(50, 187, 47, 39),
	   WYRect.make(52, 1, 47, 39),
	   WYRect.make(52, 41, 46, 38),
	   WYRect.make(52, 80, 46, 38),
	   WYRect.make(99, 41, 46, 36),
	   WYRect.make(52, 119, 47, 36),
	   WYRect.make(1, 311, 47, 30),
	   WYRect.make(1, 342, 47, 30),
	   WYRect.make(149, 1, 48, 30),
	   WYRect.make(52, 156, 48, 30),
	   WYRect.make(100, 112, 48, 30),
	   WYRect.make(148, 66, 48, 30),
	   WYRect.make(195, 32, 48, 30),
	   WYRect.make(198, 1, 48, 30),
	   WYRect.make(1, 94, 50, 30),
	   WYRect.make(1, 125, 50, 30),
	   WYRect.make(1, 156, 50, 30),
	   WYRect.make(50, 227, 48, 30),
	   WYRect.make(98, 187, 48, 30),
	   WYRect.make(101, 143, 48, 30),
	   WYRect.make(149, 97, 48, 30),
	   WYRect.make(197, 63, 48, 30),
	   WYRect.make(49, 309, 48, 30),
	   WYRect.make(1, 373, 47, 30),
	   WYRect.make(1, 404, 47, 30),
	   WYRect.make(1, 435, 47, 30),
	   WYRect.make(98, 320, 46, 30),
	   WYRect.make(98, 351, 46, 30),
	   WYRect.make(98, 382, 46, 30),
	   WYRect.make(1, 466, 47, 30),
	   WYRect.make(99, 218, 47, 30),
	   WYRect.make(98, 289, 47, 30),
	   WYRect.make(49, 340, 48, 30),
	   WYRect.make(49, 371, 48, 30),
	   WYRect.make(49, 402, 48, 30),
	   WYRect.make(49, 433, 48, 30),
	   WYRect.make(49, 464, 48, 30),
	   WYRect.make(98, 258, 48, 30),
	   };
      public static Fish_3 make(Layer layer) {
	return new Fish_3(layer,Textures.fishes_3);
      }
      protected Fish_3(Layer layer, Texture2D tex) {
	 super(layer, tex, rect[0]);
	 fishName = FISH_3;
             character = GOOD_FISH;
             direction = LEFT;
             value = 10;
	// Animation 0 receives every rect as a frame of 0.1 s, in array order.
	Animation animation = (Animation) new Animation(0).autoRelease();
	   animation.addFrame(0.1f, rect);
	   Animate animate = (Animate) Animate.make(animation, true)
				.autoRelease();
		runAction((RepeatForever)RepeatForever.make(animate).autoRelease());
		addBubble();
      }
      
      private void addBubble(){
    	  bubble = (BlueBubble)BlueBubble.make(this).autoRelease(true);
    	  // Half of getWidth and getHeight places the bubble at the centre of the fish node it is
    	  // added to.
    	  bubble.setPosition(getWidth()/2, getHeight()/2);
    	  addChild(bubble);
      }

      /**每个鱼的游动方式可能不同，可能有规律性的游动方式，也可能有随机的、上下波动的*/
      @Override
      public void swim(){
    	  // Both branches run three-second moves that keep y unchanged, so the fish travels in a
    	  // straight horizontal line; only the target x differs.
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
