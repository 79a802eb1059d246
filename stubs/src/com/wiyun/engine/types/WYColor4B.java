/* Stand-in for the WiEngine 2D engine, which no registry serves: runs the game logic, draws nothing. */
package com.wiyun.engine.types;

public class WYColor4B extends WYColor3B {
	public int a;

	public WYColor4B(int r, int g, int b, int a) {
		super(r, g, b);
		this.a = a;
	}

	public static WYColor4B make(int r, int g, int b, int a) {
		return new WYColor4B(r, g, b, a);
	}
}
