/*
 * Box screen shown at app start; its entry always goes through LoadingLayer.
 */
package com.ralbetec.jalnoren.box;

/**
 * 打开应用时的游戏盒子：纹理尚未载入，入口经过 LoadingLayer。
 */
public class BoxLayer1 extends BoxLayer3 {

	public BoxLayer1() {
		super(false);
	}
}
