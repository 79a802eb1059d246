/*
 * Sets up a fish sprite that plays the 24 frames of rect from the fishes_18 texture in an endless
 * loop and carries a blue bubble at its centre. When swim is called, it glides horizontally to
 * just past a screen edge. The constructor works in a fixed order: the superclass is given
 * rect[0], the inherited fields are filled in, the looping animation is started and the bubble is
 * added last. Direction starts as LEFT, so swim heads for the left edge unless direction is
 * changed first.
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

public class Fish_18 extends Fish {
	/**
	 * Twenty-four source rectangles in playback order; at 0.1 s per frame one cycle takes 2.4 s.
	 */
	public static WYRect[] rect = {
	   WYRect.make(199, 115, 48, 36),
	   WYRect.make(51, 191, 49, 37),
	   WYRect.make(51, 153, 49, 37),
	   WYRect.make(51, 115, 49, 37),
	   WYRect.make(199, 77, 48, 37),
	   WYRect.make(51, 77, 49, 37),
	   WYRect.make(201, 39, 49, 37),
	   WYRect.make(151, 39, 49, 37),
	   WYRect.make(150, 115, 48, 36),
	   WYRect.make(101, 39, 49, 37),
	   WYRect.make(51, 39, 49, 37),
	   WYRect.make(1, 191, 49, 37),
	   WYRect.make(150, 77, 48, 37),
	   WYRect.make(1, 153, 49, 37),
	   WYRect.make(1, 115, 49, 37),
	   WYRect.make(1, 77, 49, 37),
	   WYRect.make(101, 115, 48, 36),
	   WYRect.make(1, 39, 49, 37),
	   WYRect.make(201, 1, 49, 37),
	   WYRect.make(151, 1, 49, 37),
	   WYRect.make(101, 77, 48, 37),
	   WYRect.make(101, 1, 49, 37),
	   WYRect.make(51, 1, 49, 37),
	   WYRect.make(1, 1, 49, 37),

	   };
      public static Fish_18 make(Layer layer) {
	return new Fish_18(layer,Textures.fishes_18);
      }
      protected Fish_18(Layer layer, Texture2D tex) {
	 super(layer, tex, rect[0]);
	 fishName = FISH_18;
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
    	  // The bubble is a child of the fish, so its position is local. Half the width and height
    	  // puts it at the centre, and it moves with the fish.
    	  bubble = (BlueBubble)BlueBubble.make(this).autoRelease(true);
    	  bubble.setPosition(getWidth()/2, getHeight()/2);
    	  addChild(bubble);
      }

      /**每个鱼的游动方式可能不同，可能有规律性的游动方式，也可能有随机的、上下波动的*/
      @Override
      public void swim(){
    	  if(direction == LEFT){
    		  stopAction(up);
    		  swim = (MoveTo) MoveTo.make(3.0f, getPositionX(),getPositionY(),
    		    	             -30*scale_x,getPositionY()).autoRelease();
    		  swim.setCallback(new SwimCallBack(this));
    		  runAction(swim);
    		  
    		  
    	  }else{
    		  stopAction(up);
    		  // Target x lies 30 * scale_x past the right edge; for example 800 + 30 * 1.5 = 845,
    		  // so the fish ends beyond the right side of the screen.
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
