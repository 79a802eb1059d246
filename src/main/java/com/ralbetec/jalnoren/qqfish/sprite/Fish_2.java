/*
 * Describes a fish sprite drawn from the fishes_2 texture: 24 frames loop at 0.1 s each, a blue
 * bubble is pinned to its centre, and swim sends it sideways for three seconds. Callers obtain
 * instances through make, which passes the layer to the superclass together with the first frame.
 * The constructor sets the inherited fields to FISH_2, GOOD_FISH, LEFT and a value of 2 before
 * starting the animation, and the getters at the end return those fields.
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

public class Fish_2 extends Fish {
      /**
       * Frame rectangles in playback order, between 44 and 49 wide and all 40 high. The first
       * entry is also the initial frame given to the superclass.
       */
      public static WYRect[] rect={
      	  WYRect.make(148, 83, 47, 40),
      	  WYRect.make(1, 206, 49, 40),
      	  WYRect.make(51, 206, 48, 40),
      	  WYRect.make(148, 42, 47, 40),
      	  WYRect.make(148, 206, 44, 40),
          WYRect.make(148, 1, 47, 40),
      	  WYRect.make(51, 165, 48, 40),
      	  WYRect.make(1, 165, 49, 40),
      	  WYRect.make(100, 206, 47, 40),
      	  WYRect.make(1, 124, 49, 40),
      	  WYRect.make(51, 124, 48, 40),
          WYRect.make(100, 165, 47, 40),
      	  WYRect.make(148, 165, 44, 40),
          WYRect.make(100, 124, 47, 40),
      	  WYRect.make(51, 83, 48, 40),
      	  WYRect.make(1, 83, 49, 40),
          WYRect.make(100, 83, 47, 40),
      	  WYRect.make(1, 42, 49, 40),
      	  WYRect.make(51, 42, 48, 40),
      	  WYRect.make(100, 42, 47, 40),
      	  WYRect.make(148, 124, 44, 40),
      	  WYRect.make(100, 1, 47, 40),
      	  WYRect.make(51, 1, 48, 40),
      	  WYRect.make(1, 1, 49, 40),

      	  };  
      public static Fish_2 make(Layer layer){
    	  return new Fish_2(layer,Textures.fishes_2);
      }
      protected Fish_2(Layer layer, Texture2D tex) {
	 super(layer, tex, rect[0]);
	 fishName = FISH_2;
	 character = GOOD_FISH;
	 direction = LEFT;
	 value = 2;
	 Animation animation = (Animation) new Animation(0).autoRelease();
	   animation.addFrame(0.1f, rect);
	   Animate animate = (Animate) Animate.make(animation, true)
				.autoRelease();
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
    	  if(direction == LEFT){
    		  // Stopping up first keeps that action from running on this node at the same time as
    		  // the new horizontal move.
    		  stopAction(up);
    		  swim = (MoveTo) MoveTo.make(3.0f, getPositionX(),getPositionY(),
    		    	             -30*scale_x,getPositionY()).autoRelease();
    		  // Each new MoveTo gets its own SwimCallBack, which is handed this fish.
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
