/* Stand-in for the WiEngine 2D engine, which no registry serves: runs the game logic, draws nothing. */
package com.wiyun.engine.nodes;

/** Java callbacks of a node, set with Node.setJavaVirtualMethods. */
public interface INodeVirtualMethods {
	void jDraw();

	void jOnEnter();

	void jOnEnterTransitionDidFinish();

	void jOnExit();
}
