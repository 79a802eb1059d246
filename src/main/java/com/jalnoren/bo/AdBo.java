/*
 * Routes banner display across ad channels. addAd takes the international path, which shows the
 * Appodeal ad whenever any network is up. Otherwise it takes the domestic path, which needs WiFi,
 * banners not closed and no purchase; it then sets the stored banner type and asks every domestic
 * channel to add itself. removeAd tells a wider set of channels, plus BannerBo, to remove theirs,
 * so it clears ads added on either path.
 */
package com.jalnoren.bo;

import com.jalnoren.app.App;
import com.jalnoren.managers.ThirdPartyAdManager;
import com.jalnoren.utils.ADUtil;
import com.jalnoren.utils.ApkUtil;
import com.jalnoren.utils.LogUtil;
import com.jalnoren.utils.NetUtil;
import com.jalnoren.utils.SpUtil;

/**
 * 广告控制类 负责所有与广告相关的业务
 */
public class AdBo extends BaseBo {

    /**
     * 添加广告
     *
     * @param bannerHeight 传给各广告渠道的布局参数
     */
    public static void addAd(int bannerHeight) {
        LogUtil.t("addAd 1111");

        if (ApkUtil.isInternationalApp()) {
            // 国际版
            // 只有有网才可以显示
            if (NetUtil.isNetActive()) {
                AppodealBo.addAd();
            }
        } else {
            // 国内版
            // 关闭了banner广告则不会在底部显示任何banner
            if (NetUtil.isWiFiActive() && !App.get().isCloseBanner && !PayBo.isPaid()) {
                boolean noBanner = App.get().METADATA.getBoolean("NO_BANNER_STATE");

                // The stored "banner" value is parsed as an int; when that key is unset, the
                // default from ADUtil.getDefaultBanner() is used instead.
                int adType = Integer.parseInt(SpUtil.getString("banner", String.valueOf(ADUtil.getDefaultBanner())));
                // 未设置NO_BANNER_STATE且广告类型为0时不添加
                if (noBanner || adType != 0) {
                    // For example, with NO_BANNER_STATE false and a type of 0 nothing is added;
                    // with type 2, or with the flag true, the type is set on ThirdPartyAdManager
                    // first and then all channels below are called.
                    ThirdPartyAdManager.get().setAdType(adType);
                    AdViewBo.addAd(bannerHeight);
                    Qihu360Bo.addAd(bannerHeight);
                    BaiduAdBo.addAd(bannerHeight);
                    BaiduAppxBo.addAd(bannerHeight);
                    BBAdA000Bo.addAd(bannerHeight);
                    BBAdA001Bo.addAd(bannerHeight);
                    BBAdA002Bo.addAd(bannerHeight);
                    BBAdA003Bo.addAd(bannerHeight);
                    LenovoAdBo.addAd(bannerHeight);
                    TencentGDTBo.addAd(bannerHeight);
                    OppoAdBo.addAd(bannerHeight);
                }
            } else {
                LogUtil.t("addAd return");
            }
        }

    }

    /**
     * 去除广告
     */
    public static void removeAd() {
        LogUtil.t("removeAd");
        AppodealBo.removeAd();
        AdViewBo.removeAd();
        MangoBo.removeAd();
        Qihu360Bo.removeAd();
        BaiduAdBo.removeAd();
        BaiduAppxBo.removeAd();
        BBAdA000Bo.removeAd();
        BBAdA001Bo.removeAd();
        BBAdA002Bo.removeAd();
        BBAdA003Bo.removeAd();
        LenovoAdBo.removeAd();
        AdmobBo.removeAd();
        VirgoBo.removeAd();
        TencentGDTBo.removeAd();
        OppoAdBo.removeAd();
        BannerBo.removeAd();
    }

}
