/*
 * Reports the default locale's language code, read fresh on each call.
 */
package com.ralbetec.jalnoren.box.bo;

import java.util.Locale;

public class DataBaseBo {

	/**
	 * 当前语言代码，如 zh、ja、en
	 */
	public static String getLanguage() {
		return Locale.getDefault().getLanguage();
	}
}
