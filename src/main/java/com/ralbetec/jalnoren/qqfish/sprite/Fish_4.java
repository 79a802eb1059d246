/*
 * Provides a looping fish sprite on the fishes_4 texture with 20 frames, a blue bubble at its
 * centre and a straight three-second swim off one side of the screen. make is the way in. The
 * constructor sets FISH_4, GOOD_FISH, LEFT and value 10 on the inherited fields, then starts the
 * animation, then adds the bubble. swim reads direction to pick the exit side and attaches a
 * SwimCallBack to the move it starts.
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

public class Fish_4 extends Fish {
	/**
	 * Twenty frames in playback order, one loop every 2.0 s. The heights cycle through 36, 37, 38
	 * and 37, and rect[0] is the frame the superclass starts with.
	 */
	public static WYRect[] rect = {
	   WYRect.make(100, 77, 48, 36),
	   WYRect.make(50, 77, 49, 37),
	   WYRect.make(1, 195, 48, 38),
	   WYRect.make(200, 39, 49, 37),
	   WYRect.make(99, 115, 48, 36),
	   WYRect.make(150, 39, 49, 37),
	   WYRect.make(1, 156, 48, 38),
	   WYRect.make(100, 39, 49, 37),
	   WYRect.make(50, 189, 48, 36),
	   WYRect.make(50, 39, 49, 37),
	   WYRect.make(1, 117, 48, 38),
	   WYRect.make(201, 1, 49, 37),
	   WYRect.make(50, 152, 48, 36),
	   WYRect.make(151, 1, 49, 37),
	   WYRect.make(1, 78, 48, 38),
	   WYRect.make(101, 1, 49, 37),
	   WYRect.make(50, 115, 48, 36),
	   WYRect.make(51, 1, 49, 37),
	   WYRect.make(1, 39, 48, 38),
	   WYRect.make(1, 1, 49, 37),
	   };
      public static Fish_4 make(Layer layer) {
	return new Fish_4(layer,Textures.fishes_4);
      }
      protected Fish_4(Layer layer, Texture2D tex) {
	 super(layer, tex, rect[0]);
	 fishName = FISH_4;
	 character = GOOD_FISH;
	 direction = LEFT;
	 value = 10;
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
    		  stopAction(up);
    		  // The left target is -30 * scale_x; with scale_x = 2 the fish stops at x = -60, left
    		  // of the screen's zero edge.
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
      
      /**
       * character is returned as a byte; it holds GOOD_FISH unless reassigned after construction.
       */
      public byte getCharacter(){
    	  return character;
      }
      public int getDirection(){
    	  return direction;
      }
      

      
      
 }
