/* Stand-in for the WiEngine 2D engine, which no registry serves: runs the game logic, draws nothing. */
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import com.wiyun.engine.utils.TargetSelector;

/** Takes touches; a touch released on it runs its selector. It shows its normal node. */
public class Button extends Node {
	private final TargetSelector selector;

	protected Button(Node normal, Node selected, Node disabled, Node focused, TargetSelector selector) {
		this.selector = selector;
		setTouchEnabled(true);
		setContentSize(normal.getWidth(), normal.getHeight());
		normal.setPosition(getWidth() / 2, getHeight() / 2);
		addChild(normal);
	}

	public static Button make(Node normal, Node selected, Node disabled, Node focused, TargetSelector selector) {
		return new Button(normal, selected, disabled, focused, selector);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		return true;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		selector.invoke();
		return true;
	}
}
