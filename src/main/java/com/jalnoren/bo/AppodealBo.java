/*
 * Forwards calls by method name, through BaseBo.doMethod, to the plugin looked up in getPlugin;
 * each method catches and logs any exception instead of passing it on.
 */
package com.jalnoren.bo;

import com.jalnoren.plugins.BBPlugin;
import com.jalnoren.utils.LogUtil;

/**
 * Appodeal插屏广告Business Object
 */
public class AppodealBo extends BaseBo {

    private static BBPlugin getPlugin() {
        return getPluginByName("com.jalnoren.plugin.appodeal.PluginAppodeal");
    }

    /**
     * 显示插屏广告
     *
     * @return 显示为true，无广告为false
     */
    public static boolean showNative() {

        boolean ishow = false;
        try {
            // If the call fails, or returns null so that the Boolean unboxing throws, the catch
            // leaves ishow false.
            ishow = (Boolean) doMethod(getPlugin(), "showNative");
        } catch (Exception e) {
            LogUtil.e(e);
        }
        return ishow;
    }

    /**
     * 添加广告
     */
    public static void addAd() {
        try {
            doMethod(getPlugin(), "addAd");
        } catch (Exception e) {
            LogUtil.e(e);
        }
    }

    /**
     * 去除广告
     */
    public static void removeAd() {
        try {
            doMethod(getPlugin(), "removeAd");
        } catch (Exception e) {
            LogUtil.e(e);
        }
    }
}
