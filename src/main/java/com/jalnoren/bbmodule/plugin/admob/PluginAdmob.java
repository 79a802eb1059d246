/*
 * Shows Google AdMob ads for the host activity: a standard banner and a centred native express ad.
 * addAd and removeAd build the banner once and then only toggle its visibility. The banner goes
 * into its own WindowManager window when BBPluginManager reports the PluginCamera class, and into
 * the activity's content view otherwise; onDestory repeats that same check when taking it down.
 * loadAdVideo creates and requests the native ad, NativeExpressAdViewListener sets isReady when it
 * loads, and showAdVideo then wraps it in a full-screen RelativeLayout. removeAdVideo destroys the
 * native view, so loadAdVideo must run again before the next show.
 */
package com.jalnoren.bbmodule.plugin.admob;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.jalnoren.app.App;
import com.jalnoren.managers.BBPluginManager;
import com.jalnoren.managers.GoogleAdManager;
import com.jalnoren.plugins.Plugin;
import com.jalnoren.utils.StringUtil;
import com.jalnoren.utils.UIUtil;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;

/**
 * Admob广告
 */
public class PluginAdmob extends Plugin {

    /**
     * Banner广告Adview
     */
    private AdView mAdview;
    /**
     * 动态view
     */
    private NativeExpressAdView mNativeView;
    /**
     * 相对Layout
     */
    private RelativeLayout mRelativeLayout;
    /**
     * 判断加载是否完成
     */
    private boolean isReady;
    /**
     * view的宽
     */
    private int width;
    /**
     * view的高
     */
    private int height;

    public PluginAdmob(){
    }

    /**
     * Stores the activity, which every view built here uses as its Context.
     */
    public PluginAdmob(Activity activity) {
        setActivity(activity);
    }

    @Override
    public void onCreate() {
        // Only the "native" ad type preloads the native ad at creation. For any other value,
        // showAdVideo does nothing until loadAdVideo has been called.
        if ("native".equals(App.get().METADATA.getString("and_google_ad_type"))) {
            loadAdVideo();
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestory() {
        // The banner's own window, when addAd put it in one, goes with the activity.
        if (mAdview != null) {
            // The window removal happens only under the same PluginCamera check that addAd used to
            // choose the window. A banner placed with addContentView is only destroyed here and is
            // never removed from the WindowManager.
            if (BBPluginManager.get().checkPluginIsExist("com.jalnoren.bbmodule.plugin.camera.PluginCamera")) {
                ((WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE)).removeView(mAdview);
            }
            mAdview.destroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

    }

    /**
     * 加载Banner广告
     */
    public void addAd(final Integer layout) {
        // Views are touched only on the UI thread, so callers may use any thread. The banner is
        // built on the first call only, so the layout position passed to later calls is ignored.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAdview == null) {
                    String id = App.get().METADATA.getString("and_admob");
                    // The unit id read from metadata is passed through StringUtil.swapLastTwoChars
                    // before use, as the native ad id is in loadAdVideo.
                    id = StringUtil.swapLastTwoChars(id);
                    // 创建广告控件并设置广告单位 ID
                    mAdview = new AdView(mActivity);
                    mAdview.setAdUnitId(id);
                    // 设置广告尺寸，请使用 AdSize.BANNER
                    mAdview.setAdSize(AdSize.BANNER);
                    AdRequest mAdRequest = new AdRequest.Builder().build();
                    // 启动对广告的请求
                    mAdview.loadAd(mAdRequest);



                    // The banner's placement is chosen here by whether BBPluginManager reports the
                    // PluginCamera class.
                    if (BBPluginManager.get().checkPluginIsExist("com.jalnoren.bbmodule.plugin.camera.PluginCamera")) {
                        // 通过WindowManager添加广告控件
                        WindowManager mWindowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
                        // In its own window, the banner's position on screen comes from the
                        // gravity set by getWindowManagerADLayoutParams.
                        mWindowManager.addView(mAdview, getWindowManagerADLayoutParams(layout));
                    } else {
                        //将广告控件加入到主Layout
                        mActivity.addContentView(mAdview, getADLayoutParams(layout));
                    }
                } else {
                    // Shows again a banner that removeAd hid, without requesting a new ad.
                    mAdview.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * 移除Banner广告
     */
    public void removeAd() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAdview != null) {
                    // GONE keeps the view and its loaded ad attached, so addAd can show it again
                    // at once.
                    mAdview.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 加载动态广告
     */
    public void loadAdVideo() {
        // Each call replaces mNativeView with a new view and a new request. showAdVideo stays
        // blocked until that view's listener reports onAdLoaded.
        String adUnitId = App.get().METADATA.getString("admob_adunitid_video");
        adUnitId = StringUtil.swapLastTwoChars(adUnitId);
        mNativeView = new NativeExpressAdView(mActivity);
        // The new view is not ready until its own onAdLoaded.
        isReady = false;
        // 设置广告单位 ID
        mNativeView.setAdUnitId(adUnitId);

        // The ad size is the GoogleAdManager frame minus 11 width units and 14 height units. For
        // example, a 1000 px frame with 50 px units gives 1000 - 550 = 450 px.
        width = GoogleAdManager.AD_FRAME_WIDTH - GoogleAdManager.AD_FRAME_WIDTH_UNIT * 11;
        height = GoogleAdManager.AD_FRAME_HEIGHT - GoogleAdManager.AD_FRAME_HEIGHT_UNIT * 14;

        // The pixel sizes are converted with UIUtil.px2Dip because the AdSize constructor takes
        // its width and height in dp.
        int widthView = UIUtil.px2Dip(width);
        int heightView = UIUtil.px2Dip(height);

        mNativeView.setAdSize(new AdSize(widthView, heightView));
        // 设置广告监听器
        mNativeView.setAdListener(new NativeExpressAdViewListener());
        AdRequest adRequest = new AdRequest.Builder().build();
        // 请求加载广告
        mNativeView.loadAd(adRequest);
    }

    /**
     * 显示动态广告
     */
    public void showAdVideo() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Nothing is shown before a load has finished, or after removeAdVideo has cleared
                // the view.
                if (mNativeView != null && isReady) {
                    // Shown again without removeAdVideo: the earlier container gives up the ad
                    // and leaves the screen.
                    if (mRelativeLayout != null) {
                        mRelativeLayout.removeView(mNativeView);
                        if (mRelativeLayout.getParent() != null) {
                            ((ViewGroup) (mRelativeLayout.getParent())).removeView(mRelativeLayout);
                        }
                    }
                    // Each show builds a fresh full-screen container, so the layout params of any
                    // earlier container are not reused.
                    mRelativeLayout = new RelativeLayout(mActivity);
                    RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    RelativeLayout.LayoutParams mViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    mViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    mNativeView.setLayoutParams(mViewParams);
                    // Children added later draw on top, so the mark layout sits behind the ad,
                    // which is centred by mViewParams.
                    mRelativeLayout.addView(GoogleAdManager.get().loadMarkLayout());
                    mRelativeLayout.addView(mNativeView);
                    // GoogleAdManager is handed the container before it is attached to the
                    // activity.
                    GoogleAdManager.get().addVideoFrame(mRelativeLayout);
                    mActivity.addContentView(mRelativeLayout, mLayoutParams);
                }
            }
        });
    }

    /**
     * 移除动态广告
     */
    public void removeAdVideo() {
        // Views are changed on the UI thread, as in showAdVideo.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mNativeView != null) {
                    // Destroying the view and clearing the field stops later showAdVideo calls
                    // until loadAdVideo creates a new view.
                    mNativeView.destroy();
                    mNativeView = null;
                    // The container is detached only when it is still attached to a parent.
                    if (mRelativeLayout != null && mRelativeLayout.getParent() != null) {
                        ((ViewGroup) (mRelativeLayout.getParent())).removeView(mRelativeLayout);
                    }
                }
            }
        });
    }

    @Override
    public void onFinish() {

    }

    /**
     * Reports load success and clicks to GoogleAdManager; the other callbacks only call the
     * superclass.
     */
    class NativeExpressAdViewListener extends AdListener {
        @Override
        public void onAdClosed() {
            super.onAdClosed();
        }

        // 广告加载成功
        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            // Flag read by showAdVideo. loadAdVideo clears it for each new view.
            isReady = true;
            // GoogleAdManager is told of each successful load.
            GoogleAdManager.get().setAdmobSuccess();
        }

        // 广告被点击后自动启动时，调用此接口
        @Override
        public void onAdOpened() {
            super.onAdOpened();

            // Opening the ad, which happens after it is clicked, is reported to GoogleAdManager as
            // a click.
            GoogleAdManager.get().clickAdVideo();
        }

        // 广告数据加载失败时，返回的具体错误码
        @Override
        public void onAdFailedToLoad(int errorCode) {
            super.onAdFailedToLoad(errorCode);
        }

        // 用户离开应用时调用
        @Override
        public void onAdLeftApplication() {
            super.onAdLeftApplication();
        }
    }

    /**
     * 获取AD layout
     */
    public FrameLayout.LayoutParams getADLayoutParams(Integer layout) {
        // Values 1 to 6 map to the six screen corners and edge centres; any other value returns
        // null.
        FrameLayout.LayoutParams params = null;
        if (layout == ADLayout.TOP_LEFT) {// 左上
            params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.LEFT | Gravity.TOP;
        } else if (layout == ADLayout.TOP_CENTER) {// 中上
            params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        } else if (layout == ADLayout.TOP_RIGHT) {// 右上
            params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.TOP | Gravity.RIGHT;
        } else if (layout == ADLayout.BOTTOM_LEFT) {// 左下
            params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM | Gravity.LEFT;
        } else if (layout == ADLayout.BOTTOM_CENTER) {// 中下
            params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        } else if (layout == ADLayout.BOTTOM_RIGHT) {// 右下
            params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        }
        return params;
    }

    /**
     * 获取WindowManager AD layout
     */
    public WindowManager.LayoutParams getWindowManagerADLayoutParams(Integer layout) {
        WindowManager.LayoutParams params = null;
        if (layout == ADLayout.TOP_LEFT) {// 左上
            params = new WindowManager.LayoutParams();
            params.gravity = Gravity.LEFT | Gravity.TOP;
        } else if (layout == ADLayout.TOP_CENTER) {// 中上
            params = new WindowManager.LayoutParams();
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        } else if (layout == ADLayout.TOP_RIGHT) {// 右上
            params = new WindowManager.LayoutParams();
            params.gravity = Gravity.TOP | Gravity.RIGHT;
        } else if (layout == ADLayout.BOTTOM_LEFT) {// 左下
            params = new WindowManager.LayoutParams();
            params.gravity = Gravity.BOTTOM | Gravity.LEFT;
        } else if (layout == ADLayout.BOTTOM_CENTER) {// 中下
            params = new WindowManager.LayoutParams();
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        } else if (layout == ADLayout.BOTTOM_RIGHT) {// 右下
            params = new WindowManager.LayoutParams();
            params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        }
        // Touches outside the banner pass through to windows behind it, the banner never takes key
        // focus, and the window may extend past the screen edges.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return params;
    }

    /**
     * Position codes accepted by addAd, with corners and edge centres numbered top 1 to 3 and
     * bottom 4 to 6; they are compared after the Integer argument is unboxed.
     */
    private static class ADLayout {
        /**
         * TOP_LEFT
         */
        public static int TOP_LEFT = 1;
        /**
         * TOP_CENTER
         */
        public static int TOP_CENTER = 2;
        /**
         * TOP_RIGHT
         */
        public static int TOP_RIGHT = 3;
        /**
         * BOTTOM_LEFT
         */
        public static int BOTTOM_LEFT = 4;
        /**
         * BOTTOM_CENTER
         */
        public static int BOTTOM_CENTER = 5;
        /**
         * BOTTOM_RIGHT
         */
        public static int BOTTOM_RIGHT = 6;
    }
}
