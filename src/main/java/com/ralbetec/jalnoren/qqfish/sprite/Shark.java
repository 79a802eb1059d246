/*
 * Builds the shark enemy sprite on the sharks texture, marks it as a SHARK with BAD_FISH character
 * facing LEFT, loops a 24-frame animation and centers a red bubble on it. swim moves it
 * horizontally off-screen on the side it faces. The fields it sets and reads (fishName, character,
 * direction, bubble, swim, up, scale_x, screen_w) come from Fish.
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

public class Shark extends Fish{
	/**
	 * Frame regions in the sharks texture, in playback order; the first one also gives the sprite
	 * its starting frame and size.
	 */
	public static WYRect[] rect = {WYRect.make(1,1,48,32),                  
        WYRect.make(96,213,47,33),                  
        WYRect.make(95,67,47,35),                  
        WYRect.make(1,34,46,36),                  
        WYRect.make(48,67,46,36),                  
        WYRect.make(1,71,46,36),                  
        WYRect.make(95,103,47,35),                  
        WYRect.make(143,38,47,33),                  
        WYRect.make(48,34,48,32),                  
        WYRect.make(146,1,47,33),                  
        WYRect.make(1,108,47,35),                  
        WYRect.make(99,1,46,36),                  
        WYRect.make(49,139,46,36),                  
        WYRect.make(96,139,46,36),                  
        WYRect.make(1,144,47,35),                  
        WYRect.make(143,72,47,33),                  
        WYRect.make(50,1,48,32),                  
        WYRect.make(143,106,47,33),                  
        WYRect.make(1,180,47,35),                  
        WYRect.make(49,176,46,36),                  
        WYRect.make(96,176,46,36),                  
        WYRect.make(49,213,46,36),                  
        WYRect.make(1,216,47,35),                  
        WYRect.make(143,140,47,33)};
	
	public static Shark make(Layer layer){
		return new Shark(layer, Textures.sharks);
	}
	
	protected Shark(Layer layer, Texture2D tex) {
		super(layer, tex, rect[0]);
		fishName = SHARK;
		character = BAD_FISH;
		direction = LEFT;
		
		// Each of the 24 rects is shown for 0.1 seconds, so one cycle lasts 2.4 seconds, and
		// RepeatForever keeps it looping.
		Animation animation = (Animation) new Animation(0).autoRelease();
		animation.addFrame(0.1f, rect);

		Animate animate = (Animate) Animate.make(animation, true).autoRelease();
		runAction((RepeatForever) RepeatForever.make(animate).autoRelease());
		addBubble();
	}
	private void addBubble(){
		bubble = (RedBubble)RedBubble.make(this).autoRelease(true);
		// Half the shark's width and height puts the bubble at the shark's center in its own
		// coordinates.
		bubble.setPosition(getWidth() / 2, getHeight()/2);
		addChild(bubble);
	}
  @Override
  public void swim(){
	  // Stops the up action first, then moves at constant y over 3 seconds to 30 scaled units past
	  // the left edge, or past screen_w on the right, attaching a SwimCallBack; the new MoveTo
	  // replaces the swim field.
	  if(direction == LEFT){
		  stopAction(up);
          swim = (MoveTo)MoveTo.make(3, getPositionX(),getPositionY(), -30*scale_x, getPositionY()).autoRelease();
          swim.setCallback(new SwimCallBack(this));
          runAction(swim);
	  }else{
		  stopAction(up);
          swim = (MoveTo)MoveTo.make(3, getPositionX(),getPositionY(), screen_w+30*scale_x, getPositionY()).autoRelease();
          swim.setCallback(new SwimCallBack(this));
          runAction(swim);
	  }
  }
  public int getFishName() {
	return fishName;
  }
	public byte getCharacter() {
		return character;
	}
  
	public int getDirection() {
		return direction;
	}
}
