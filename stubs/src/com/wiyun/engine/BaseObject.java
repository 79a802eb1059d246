/* Stand-in for the WiEngine 2D engine, which no registry serves: runs the game logic, draws nothing. */
package com.wiyun.engine;

/** Native objects are reference counted in the engine; here the garbage collector does it. */
public class BaseObject {
	public BaseObject autoRelease() {
		return this;
	}

	public BaseObject autoRelease(boolean autoRelease) {
		return this;
	}
}
