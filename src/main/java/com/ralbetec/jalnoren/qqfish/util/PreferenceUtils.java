/*
 * Reads and writes the best score and the sound switch in the app's default SharedPreferences,
 * caching that instance in the static sPref on first use. Getters fill the cache from a Context,
 * while the setters write through sPref directly, so a getter or getEditor must run before any
 * setter.
 */
package com.ralbetec.jalnoren.qqfish.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceUtils {
	
	public static SharedPreferences sPref = null;

	public static SharedPreferences getSharedPreferences(Context context) {
		if (sPref == null) {
			sPref = PreferenceManager.getDefaultSharedPreferences(context);
		}
		return sPref;
	}
	
	public static SharedPreferences.Editor getEditor(Context context) {
		if (sPref == null ) {
			getSharedPreferences(context);
		}
		return sPref.edit();
	}
	/**
	 * 历史最高分
	 */
	public static int getHightestScore(Context context){
		// Returns 0 when no score has been saved yet.
		return getSharedPreferences(context).getInt("hightestScore", 0);
	}
	
 /*
 *  是否设置声音
 * true打开 false关闭
 * 
 */
	public static boolean getSoundTag(Context context){
		// Sound counts as on when nothing has been saved.
		return getSharedPreferences(context).getBoolean("soundTag", true);
	}
	public static void setHightestScore(int hightestScore){
		// commit writes synchronously, and its success result is not checked.
		SharedPreferences.Editor editor = sPref.edit();
		editor.putInt("hightestScore",hightestScore);
		editor.commit();
	}
	/*
	 *  是否设置声音
	 * true打开 false关闭
	 * 
	 */
	public static void setSoundTag(boolean isOpen){
		SharedPreferences.Editor editor = sPref.edit();
		editor.putBoolean("soundTag",isOpen);
		editor.commit();
	}
	
}
