/* Stand-in for the WiEngine 2D engine, which no registry serves: runs the game logic, draws nothing. */
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import com.wiyun.engine.BaseObject;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.ActionManager;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the scene tree. Its position is that of its anchor point in the parent's space, whose
 * origin is the parent's bottom-left corner; scale is about the anchor point.
 */
public class Node extends BaseObject {
	private Node parent;
	private final List<Node> children = new ArrayList<Node>();
	private float x, y, width, height;
	private float scaleX = 1, scaleY = 1;
	private float anchorX = 0.5f, anchorY = 0.5f;
	private int zOrder;
	private boolean touchEnabled;
	private boolean running;
	private INodeVirtualMethods virtualMethods;

	@Override
	public Node autoRelease(boolean autoRelease) {
		return this;
	}

	public void addChild(Node child) {
		addChild(child, child.zOrder);
	}

	/** Children are kept in drawing order: by z-order, then in the order they were added. */
	public void addChild(Node child, int z) {
		child.zOrder = z;
		child.parent = this;
		insert(child);
		if (running) {
			child.onEnter();
		}
	}

	private void insert(Node child) {
		int i = children.size();
		while (i > 0 && children.get(i - 1).zOrder > child.zOrder) {
			i--;
		}
		children.add(i, child);
	}

	/** With cleanup, the child's actions and scheduled calls stop, without their callbacks. */
	public void removeChild(Node child, boolean cleanup) {
		if (!children.remove(child)) {
			return;
		}
		if (child.running) {
			child.onExit();
		}
		if (cleanup) {
			child.cleanup();
		}
		child.parent = null;
	}

	public Node getParent() {
		return parent;
	}

	public List<Node> getChildren() {
		return new ArrayList<Node>(children);
	}

	public void setZOrder(int z) {
		zOrder = z;
		if (parent != null) {
			parent.children.remove(this);
			parent.insert(this);
		}
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getPositionX() {
		return x;
	}

	public float getPositionY() {
		return y;
	}

	public void setScale(float scale) {
		setScale(scale, scale);
	}

	public void setScale(float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	public void setAnchorPercent(float x, float y) {
		anchorX = x;
		anchorY = y;
	}

	public void setContentSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public void setTouchEnabled(boolean enabled) {
		touchEnabled = enabled;
	}

	public boolean isTouchEnabled() {
		return touchEnabled;
	}

	public boolean isRunning() {
		return running;
	}

	/** Drawing only; nothing is drawn here. */
	public void setNoDraw(boolean noDraw) {
	}

	public void setJavaVirtualMethods(INodeVirtualMethods methods) {
		virtualMethods = methods;
	}

	public void runAction(Action action) {
		ActionManager.getInstance().add(this, action);
	}

	/** Stops a running action of this node; its callback gets onStop, and it is not done. */
	public void stopAction(Action action) {
		ActionManager.getInstance().stop(this, action);
	}

	public void scheduleOnce(TargetSelector selector) {
		scheduleOnce(selector, 0);
	}

	public void scheduleOnce(TargetSelector selector, float delay) {
		Timer timer = new Timer(selector, delay);
		timer.once = true;
		timer.owner = this;
		Scheduler.getInstance().schedule(timer);
	}

	/** Whether the world point (x, y) is inside this node's bounds. */
	public boolean hitTest(float x, float y) {
		WYPoint p = convertToNodeSpace(x, y);
		return p.x >= 0 && p.x <= width && p.y >= 0 && p.y <= height;
	}

	public WYPoint convertToNodeSpace(float x, float y) {
		WYPoint p = parent == null ? WYPoint.make(x, y) : parent.convertToNodeSpace(x, y);
		return WYPoint.make((p.x - this.x) / scaleX + anchorX * width, (p.y - this.y) / scaleY + anchorY * height);
	}

	public WYPoint convertToWorldSpace(float x, float y) {
		float px = this.x + (x - anchorX * width) * scaleX;
		float py = this.y + (y - anchorY * height) * scaleY;
		return parent == null ? WYPoint.make(px, py) : parent.convertToWorldSpace(px, py);
	}

	public boolean wyTouchesBegan(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesMoved(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesEnded(MotionEvent event) {
		return false;
	}

	/** The touch-enabled nodes of this subtree that hold the world point, topmost first. */
	void collectTouchTargets(float x, float y, List<Node> targets) {
		for (int i = children.size() - 1; i >= 0; i--) {
			children.get(i).collectTouchTargets(x, y, targets);
		}
		if (touchEnabled && hitTest(x, y)) {
			targets.add(this);
		}
	}

	protected void onEnter() {
		running = true;
		for (Node child : getChildren()) {
			child.onEnter();
		}
		if (virtualMethods != null) {
			virtualMethods.jOnEnter();
		}
	}

	protected void onExit() {
		if (virtualMethods != null) {
			virtualMethods.jOnExit();
		}
		for (Node child : getChildren()) {
			child.onExit();
		}
		running = false;
	}

	void cleanup() {
		ActionManager.getInstance().removeAll(this);
		Scheduler.getInstance().unscheduleAll(this);
		for (Node child : children) {
			child.cleanup();
		}
	}
}
