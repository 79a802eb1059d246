package com.jalnoren.platformsystem;

public final class R {
    public static final class attr {
        /**
         * <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
         * "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
         * "<code>#<i>aarrggbb</i></code>".</p>
         */
        public static final int crvColor = 0x7f010003;
        /**
         * Must be one of the following constant values.

         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <colgroup align="left" />
         <thead>
         <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
         </thead>
         <tr><td><code>linear</code></td><td>0</td><td></td></tr>
         <tr><td><code>grid</code></td><td>1</td><td></td></tr>
         <tr><td><code>staggeredGrid</code></td><td>2</td><td></td></tr>
         </table>

         */
        public static final int layoutManager = 0x7f010007;
        public static final int reverseLayout = 0x7f010009;
        public static final int spanCount = 0x7f010008;
        public static final int stackFromEnd = 0x7f01000a;
        /**
         * <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
         * "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
         * "<code>#<i>aarrggbb</i></code>".</p>
         */
        public static final int tpbColor = 0x7f01001b;
        public static final int tpbText = 0x7f01001a;
        /**
         * <p>Must be a dimension value, which is a floating point number appended with a
         * unit such as "<code>14.5sp</code>".
         * Available units are: px (pixels), dp (density-independent pixels),
         * sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).</p>
         */
        public static final int tpbTextSize = 0x7f01001c;
    }
    public static final class color {
        public static final int text_bg=0x7f09000d;
    }
    public static final class drawable {
        public static final int bb_bbad_progress_textview_style = 0x7f020001;
        public static final int bb_progress_bus_anim = 0x7f020002;
        public static final int native_ad_frame = 0x7f02002a;
    }
    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame= 0x7f08001e;
        public static final int item_touch_helper_swipe_escape_max_velocity= 0x7f08001f;
        public static final int item_touch_helper_swipe_escape_velocity=  0x7f080020;
    }
    public static final class id {
        public static final int item_touch_helper_previous_elevation=  0x7f0a0009;
        public static final int iv_back=  0x7f0a001d;
        public static final int fl_content=  0x7f0a001a;
        public static final int tv_title=  0x7f0a0024;
        public static final int fl_title_right=  0x7f0a002e;
        public static final int v_shadow=  0x7f0a002f;
        public static final int iv_ad_logo=  0x7f0a0036;

        public static final int activity_main = 0x7f0a0052;
        public static final int pb = 0x7f0a0053;
        public static final int tv = 0x7f0a0054;


        public static final int bb_bbad_frame_view_btn_close = 0x7f0a0030;
        public static final int bb_bbad_loading_imageview = 0x7f0a0031;
        public static final int bb_bbad_native_content = 0x7f0a0032;
        public static final int bb_bbad_native_content_image = 0x7f0a0034;
        public static final int bb_bbad_native_bottomad = 0x7f0a0033;
        public static final int bb_bbad_native_content_button = 0x7f0a0035;
        public static final int bb_bbad_native_close_btn = 0x7f0a0039;
        public static final int bb_bbad_native_frame_ad = 0x7f0a0038;
        public static final int bb_bbad_native_frame = 0x7f0a0037;


        public static final int bb_bbad_progress_view_textview = 0x7f0a003a;
        public static final int bb_bbad_progress_view = 0x7f0a003f;
        public static final int bb_bbad_loading_view = 0x7f0a003e;
        public static final int bb_bbad_video_view = 0x7f0a003d;
        public static final int bb_bbad_video_view_bbvideoview = 0x7f0a003b;
        public static final int bb_bbad_web_view = 0x7f0a003c;
        public static final int bb_bbad_frame_view = 0x7f0a0040;
        public static final int bb_bbad_web_view_webview = 0x7f0a0041;
        public static final int bb_custom_dialog_exit_textview_title = 0x7f0a0042;
        public static final int bb_custom_dialog_exit_image_button = 0x7f0a0043;
        public static final int bb_custom_dialog_exit_btn_exit = 0x7f0a0044;
        public static final int bb_custom_dialog_exit_btn_cancel = 0x7f0a0045;
        public static final int bb_custom_dialog_invoke_textview_title = 0x7f0a0046;
        public static final int bb_custom_dialog_invoke_textview_content = 0x7f0a0047;
        public static final int bb_custom_dialog_invoke_btn_invoke = 0x7f0a0048;
        public static final int bb_custom_dialog_invoke_btn_cancel = 0x7f0a0049;
        public static final int bb_html_adview_frame = 0x7f0a004a;
        public static final int bb_html_adview_frame_01 = 0x7f0a004b;
        public static final int bb_html_adview_content_02 = 0x7f0a004c;
        public static final int bb_html_adview_content_02_top = 0x7f0a004d;
        public static final int bb_html_adview_webview = 0x7f0a004e;
        public static final int bb_html_adview_content_02_bottom = 0x7f0a004f;
        public static final int bb_html_adview_frame_03 = 0x7f0a0050;
        public static final int bb_html_adview_webview_banner = 0x7f0a0051;
    }
    public static final class string {
        /**
         * 应用名称
         * <p>
         * english:appname
         */
        public static final int app_name = 0x7f070027;
        /**
         * 正在下载
         */
        public static final int bb_downloading = 0x7f070070;
        /**
         * 开启WIFI下载
         */
        public static final int bb_turn_on_wifi = 0x7f070071;
        /**
         * 没有网络，请检查网络
         * <p>
         * english:No network connection, please check the network.
         */
        public static final int bb_network_not_available = 0x7f070037;
        /**
         * 请用流量或WIFI开启下载
         * <p>
         * english:Please use traffic or WIFI to turn on the download.
         */
        public static final int bb_please_turn_on_wifi = 0x7f070039;
        /**
         * 准备开始下载
         */
        public static final int bb_ready_to_download = 0x7f07003c;
        /**
         * 努力加载中
         * <p>
         * english:making an effort to load
         */
        public static final int bbad_loading = 0x7f07003f;
        /**
         * 视频广告，将在
         * <p>
         * english:Video ads, will be
         */
        public static final int bbad_video_will_start_in = 0x7f070041;
        /**
         * drm错误信息：本地应用签名错误，请重新下载应用。
         */
        public static final int drm_message_dialog_check_failed = 0x7f070067;
        /**
         * drm错误信息： 电子健康游戏平台不能播放此付费资源，请升级电子健康游戏平台后再试。
         */
        public static final int drm_message_dialog_gamebox_not_agreed = 0x7f070068;
        /**
         * drm错误信息：获取授权信息失败，请稍后重试。
         */
        public static final int drm_message_dialog_get_drm_sign_failed = 0x7f070069;
        /**
         * drm错误信息：网络断开或者网络异常，请重新连接网络或者更换网络。
         */
        public static final int drm_message_dialog_get_drm_sign_failed_no_internet = 0x7f07006a;
        /**
         * drm错误信息：请在华为应用商城同意付费协议
         */
        public static final int drm_message_dialog_hiapp_not_agreed = 0x7f07006b;
        /**
         * drm错误信息：请安装最新版华为应用商城
         */
        public static final int drm_message_dialog_hiapp_not_installed = 0x7f07006c;
        /**
         * drm正在获取授权信息，请稍后
         */
        public static final int drm_message_dialog_loading = 0x7f07006d;
        /**
         * drm错误信息：请登录华为帐号，否则无法播放付费资源
         */
        public static final int drm_message_dialog_not_logged = 0x7f07006e;
        /**
         * drm错误信息：用户中断播放所有类型的资源
         */
        public static final int drm_message_dialog_user_interrupt = 0x7f07006f;
    }
    public static final class styleable {
        /**
         * Attributes that can be used with a CircleProgressView.
         * @see #CircleProgressView_crvColor
         */
        public static final int[] CircleProgressView = {
                0x7f010003
        };
        /**
         * <p>This symbol is the offset where the {@link R.attr#crvColor}
         * attribute's value can be found in the {@link #CircleProgressView} array.
         */
        public static final int CircleProgressView_crvColor = 0;
        /**
         * Attributes that can be used with a RecyclerView.
         * @see #RecyclerView_android_orientation
         * @see #RecyclerView_layoutManager
         * @see #RecyclerView_reverseLayout
         * @see #RecyclerView_spanCount
         * @see #RecyclerView_stackFromEnd
         */
        public static final int[] RecyclerView = {
                0x010100c4, 0x7f010007, 0x7f010008, 0x7f010009,
                0x7f01000a
        };
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#orientation}
         * attribute's value can be found in the {@link #RecyclerView} array.
         *
         * <p>Must be one of the following constant values.</p>
         *
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <thead>
         * <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
         * </thead>
         * <tr><td><code>horizontal</code></td><td>0</td><td></td></tr>
         * <tr><td><code>vertical</code></td><td>1</td><td></td></tr>
         * </table>

         * @attr name android:orientation
         */
        public static final int RecyclerView_android_orientation = 0;
        /**
         * <p>This symbol is the offset where the {@link R.attr#layoutManager}
         * attribute's value can be found in the {@link #RecyclerView} array.
         */
        public static final int RecyclerView_layoutManager = 1;
        public static final int RecyclerView_reverseLayout = 3;
        public static final int RecyclerView_spanCount = 2;
        public static final int RecyclerView_stackFromEnd = 4;
        /**
         * Attributes that can be used with a TextProgressBar.
         * @see #TextProgressBar_tpbColor
         * @see #TextProgressBar_tpbText
         * @see #TextProgressBar_tpbTextSize
         */
        public static final int[] TextProgressBar = {
                0x7f01001a, 0x7f01001b, 0x7f01001c
        };
        /**
         * <p>This symbol is the offset where the {@link R.attr#tpbColor}
         * attribute's value can be found in the {@link #TextProgressBar} array.
         */
        public static final int TextProgressBar_tpbColor = 1;
        /**
         * <p>This symbol is the offset where the {@link R.attr#tpbText}
         * attribute's value can be found in the {@link #TextProgressBar} array.
         */
        public static final int TextProgressBar_tpbText = 0;
        /**
         * <p>This symbol is the offset where the {@link R.attr#tpbTextSize}
         * attribute's value can be found in the {@link #TextProgressBar} array.
         */
        public static final int TextProgressBar_tpbTextSize = 2;
    };
    public static final class mipmap{
        public static final int black = 0x7f03000a;

        public static final int bus_anim_1 = 0x7f03000d;
        public static final int bus_anim_2 = 0x7f03000e;
        public static final int bus_anim_3 = 0x7f03000f;
        public static final int bus_anim_4 = 0x7f030010;
        public static final int bus_anim_5 = 0x7f030011;

        public static final int native_ad_close_btn = 0x7f03002a;
        public static final int native_ad_frame_vertical = 0x7f03002d;


        public static final int use_ad_jalnoren_wihte = 0x7f030037;
        public static final int use_ad_close_btn = 0x7f030038;
        public static final int use_ad_video_frame = 0x7f030039;

        public static final int trans = 0x7f030034;
        public static final int frame_ad = 0x7f030012;
        public static final int use_ad_jalnoren_blue = 0x7f030036;

        public static final int tsa_ad_logo = 0x7f030035;
        public static final int video_ad_default_a005 = 0x7f03003a;
        public static final int video_ad_default_a005_vertical = 0x7f03003b;

        public static final int ic_launcher = 0x7f03001d;

        public static final int ic_close_ad = 0x7f030014;
        public static final int ic_close_ad_v = 0x7f030015;
        public static final int native_ad_frame = 0x7f03002b;
        public static final int native_amusement = 0x7f03002e;
        public static final int native_amusement_v = 0x7f03002f;
        public static final int nativead_babybusworld = 0x7f030030;

        public static final int nativead_babybusworld_v = 0x7f030031;
        public static final int nativead_worldland = 0x7f030032;
        public static final int nativead_worldland_v = 0x7f030033;
        public static final int jalnoren_web_back_button = 0x7f030002;

        public static final int jalnoren_web_net_error = 0x7f030004;

        public static final int jalnoren_web_no_network = 0x7f030005;
        public static final int btnback = 0x7f03000c;
        public static final int iv_back = 0x7f030020;
    }

    public static final class raw {
        public static final int no_wifi_qiqi = 0x7f060001;
        public static final int nowifi_zh = 0x7f060003;
        public static final int unlock_click = 0x7f060005;
    }

    public static final class style {
        public static final int Dialog = 0x7f0c0000;
    };
    public static final class layout{
        public static final int bb_bbad_frame_view = 0x7f040006;
        public static final int bb_bbad_native_view = 0x7f040008;
        public static final int bb_bbad_progress_view = 0x7f040009;
        public static final int bb_bbad_video_view = 0x7f04000a;
        public static final int bb_bbad_view = 0x7f04000b;
        public static final int bb_bbad_web_view = 0x7f04000c;
        public static final int bb_custom_dialog_exit = 0x7f04000d;
        public static final int bb_custom_dialog_invoke = 0x7f04000e;
        public static final int bb_html_adview = 0x7f04000f;
        public static final int bb_html_adview_banner = 0x7f040010;
        public static final int act_bb_parent = 0x7f040000;

        public static final int actionbar_bb_parent = 0x7f040005;
        public static final int bb_bbad_loading_view = 0x7f040007;
        public static final int dialog_loading = 0x7f040011;
    };
    public static final class anim{
        public static final int ani_loading_dialog = 0x7f050000;
        public static final int fade_in = 0x7f050001;
        public static final int fade_out = 0x7f050002;
        public static final int slide_left_in = 0x7f050003;
        public static final int slide_left_out = 0x7f050004;
        public static final int slide_right_in = 0x7f050005;
        public static final int slide_right_out = 0x7f050006;
    }
}
