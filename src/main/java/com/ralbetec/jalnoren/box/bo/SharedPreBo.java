package com.ralbetec.jalnoren.box.bo;

import android.content.Context;

import com.ralbetec.jalnoren.qqfish.util.PreferenceUtils;

/**
 * 盒子的设置，存放在应用的默认 SharedPreferences 中
 */
public class SharedPreBo {

	/**
	 * The int stored under key, 0 when none is.
	 */
	public static int getValueInt(Context context, String key) {
		return PreferenceUtils.getSharedPreferences(context).getInt(key, 0);
	}
}
