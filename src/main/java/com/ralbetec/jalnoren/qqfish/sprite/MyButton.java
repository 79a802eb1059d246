/*
 * Wraps the engine Button so it can be built from two textures: tex is the normal image and texUp
 * the selected image. The selector is passed straight through to Button.
 */
package com.ralbetec.jalnoren.qqfish.sprite;

import com.ralbetec.jalnoren.qqfish.common.Const;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.utils.TargetSelector;

public class MyButton extends Button implements Const{

	public static MyButton make(Texture2D tex,Texture2D texUp,TargetSelector selector){
		Sprite normal = (Sprite) Sprite.make(tex).autoRelease();
		Sprite selected = (Sprite) Sprite.make(texUp).autoRelease();
		// Disabled and focused nodes are null, so only the normal and selected states have an
		// image.
		return new MyButton(normal,selected,null,null,selector);
	}
	protected MyButton(Node normalSprite, Node selectedSprite,Node disabledSprite, Node focusedSprite, TargetSelector selector) {
		super(normalSprite, selectedSprite, disabledSprite, focusedSprite, selector);
	}
}
