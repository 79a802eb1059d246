package com.ralbetec.jalnoren.qqfish.common;

/**
 * 项目过程中用到的一些数据
 */
public class CommonData {
	// 是否取消更新
	public static boolean cancelUpdate = false;
	// 海星积分
	public static int points = 1;
	// 海星冲锋机个数
	public static int fishDic = 3;
	// 玩家分数
	public static int score = 0;
	//是否可以捕捉鱼
	public static boolean canPlay = true;
}
