/*
 * Wraps the Appodeal SDK as a BBPlugin. onCreate turns off two networks, sets caching options,
 * reads the AP1 metadata value, swaps its last two characters and hands the result to
 * initAppodeal. initAppodeal registers interstitial and banner callbacks before initializing.
 * showNative checks whether ad type 3 is loaded and posts the show to the UI thread, while addAd
 * and removeAd post show and hide calls for the current activity. The remaining lifecycle hooks
 * are empty.
 */
package com.jalnoren.plugin.appodeal;

import android.content.Intent;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.BannerCallbacks;
import com.appodeal.ads.InterstitialCallbacks;
import com.appodeal.ads.NativeAd;
import com.jalnoren.app.App;
import com.jalnoren.plugins.BBPlugin;
import com.jalnoren.umeng.BBUmengAnalytics;
import com.jalnoren.utils.LogUtil;
import com.jalnoren.utils.StringUtil;
import com.jalnoren.utils.UIUtil;

/**
 * Appodeal广告插件
 */
public class PluginAppodeal extends BBPlugin {


    public NativeAd nativeAd;

    @Override
    public void onCreate() {
        // 禁掉Vungle和cheetah
        Appodeal.disableNetwork(App.get(), "cheetah");
        // These network exclusions and the cache settings below are applied before initialize runs
        // at the end of initAppodeal.
        Appodeal.disableNetwork(App.get(), "vungle");
        //关闭位置权限检查
        Appodeal.disableLocationPermissionCheck();
        //打开图标自动加载
        Appodeal.setAutoCacheNativeIcons(true);
        //关闭图片自动加载
        Appodeal.setAutoCacheNativeMedia(false);
        // 将混淆的appkey中的最后两位互换
        String appKey = App.get().METADATA.getString("AP1");
        // The metadata value is not passed as is; the string returned by
        // StringUtil.swapLastTwoChars is the key given to initialize.
        String afterSwapCode = StringUtil.swapLastTwoChars(appKey);
        initAppodeal(afterSwapCode);
    }

    /**
     * 初始化
     *
     * @param appKey
     */
    private void initAppodeal(String appKey) {
        //插屏广告回调
        Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
            // Every interstitial callback follows one pattern: send a fixed event id through
            // BBUmengAnalytics, then log the callback name with the local log helper.
            @Override
            public void onInterstitialLoaded(boolean isPrecache) {
                //广告加载完成
                BBUmengAnalytics.get().sendEvent("A73E01C5C34C52A64E4E8A4ABF252A71");
                log("onInterstitialLoaded");
            }

            @Override
            public void onInterstitialFailedToLoad() {
                //广告加载失败
                BBUmengAnalytics.get().sendEvent("4A07774D419891A40B8A89D57336AFD4");
                log("onInterstitialFailedToLoad");
            }

            @Override
            public void onInterstitialShown() {
                //广告显示
                BBUmengAnalytics.get().sendEvent("21A8BA4808C5149456A7255DF02AF718");
                log("onInterstitialShown");
            }

            @Override
            public void onInterstitialClicked() {
                //广告被点击
                BBUmengAnalytics.get().sendEvent("0C7A0289AF0D2B826524E8E43EE992F7");
                log("onInterstitialClicked");
            }

            @Override
            public void onInterstitialClosed() {
                // 广告关闭。广告被用户关闭之后调用
                BBUmengAnalytics.get().sendEvent("79083D230C80D85AC9B7D8850F46C33C");
                log("onInterstitialClosed");
            }

            // Helper declared on the anonymous class, so only these callbacks can call it; it logs
            // through LogUtil.t.
            void log(String text) {

                LogUtil.t(text);
            }
        });
        // Banner callbacks only log; unlike the interstitial ones they send no analytics events.
        Appodeal.setBannerCallbacks(new BannerCallbacks() {
            @Override
            public void onBannerLoaded(int i, boolean b) {
                LogUtil.t("onBannerLoaded");
            }

            @Override
            public void onBannerFailedToLoad() {
                LogUtil.t("onBannerFailedToLoad");
            }

            @Override
            public void onBannerShown() {
                LogUtil.t("onBannerShown");
            }

            @Override
            public void onBannerClicked() {
                LogUtil.t("onBannerClicked");
            }
        });
        //底部广告的智能缩放
        Appodeal.setSmartBanners(false);
        //初始化
        Appodeal.initialize(App.get().mainActivity, appKey, 7);

    }

    /**
     * This hook and the ones below do nothing for this plugin.
     */
    @Override
    protected void onResume() {

    }

    @Override
    protected void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestory() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onFinish() {


    }


    /**
     * 显示插屏广告
     *
     * @return 显示为true，无广告为false
     */
    public boolean showNative() {
        LogUtil.t("PluginAppodeal showNative");
        return showInterstitial();
    }

    /**
     * 显示插屏
     *
     * @return 显示为true，未加载为false
     */
    private boolean showInterstitial() {
        // The result reflects only whether the ad was loaded at call time. The show itself runs
        // later on the UI thread, so true means the show was posted, not that it appeared.
        if (Appodeal.isLoaded(3)) {
            //广告准备就绪进行播出
            UIUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Appodeal.show(App.get().mainActivity, 3);
                }
            });
            return true;
        } else {
            LogUtil.t("no loaded");
            return false;
        }
    }

    /**
     * 添加基于Appodeal的第三方广告
     */
    public void addAd() {
        LogUtil.t("PluginAppodeal addAd 333 " + Appodeal.isLoaded(4));
        // The Runnable is posted through mActivity, inherited from BBPlugin, but shows the ad on
        // App.get().curActivity as read when it runs.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Appodeal.show(App.get().curActivity, 16);
            }
        });
    }

    /**
     * 去除广告
     */
    public void removeAd(){
        LogUtil.t("PluginAppodeal removeAd");
        // Hide is posted the same way as show in addAd, targeting the activity that is current
        // when the Runnable runs.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Appodeal.hide(App.get().curActivity, 4);
            }
        });
    }
}
