package com.jalnoren.plugin.firebase;

public final class R {
    public static final class anim {
        public static final int fade_in = 2131034113;
        public static final int fade_out = 2131034114;
        public static final int slide_left_in = 2131034115;
        public static final int slide_left_out = 2131034116;
        public static final int slide_right_in = 2131034117;
        public static final int slide_right_out = 2131034118;
    }

    public static final class attr {
        public static final int crvColor = 2130771971;
        public static final int layoutManager = 2130771975;
        public static final int reverseLayout = 2130771977;
        public static final int spanCount = 2130771976;
        public static final int stackFromEnd = 2130771978;
        public static final int tpbColor = 2130771995;
        public static final int tpbText = 2130771994;
        public static final int tpbTextSize = 2130771996;
    }

    public static final class color {
        public static final int text_bg = 2131296269;
    }

    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131230750;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131230751;
        public static final int item_touch_helper_swipe_escape_velocity = 2131230752;
    }

    public static final class drawable {
        public static final int bb_bbad_progress_textview_style = 2130837505;
        public static final int bb_progress_bus_anim = 2130837506;
        public static final int native_ad_frame = 2130837546;
    }

    public static final class id {
        public static final int activity_main = 2131361874;
        public static final int bb_bbad_frame_view = 2131361856;
        public static final int bb_bbad_frame_view_btn_close = 2131361840;
        public static final int bb_bbad_loading_imageview = 2131361841;
        public static final int bb_bbad_loading_view = 2131361854;
        public static final int bb_bbad_native_bottomad = 2131361843;
        public static final int bb_bbad_native_close_btn = 2131361849;
        public static final int bb_bbad_native_content = 2131361842;
        public static final int bb_bbad_native_content_button = 2131361845;
        public static final int bb_bbad_native_content_image = 2131361844;
        public static final int bb_bbad_native_frame = 2131361847;
        public static final int bb_bbad_native_frame_ad = 2131361848;
        public static final int bb_bbad_progress_view = 2131361855;
        public static final int bb_bbad_progress_view_textview = 2131361850;
        public static final int bb_bbad_video_view = 2131361853;
        public static final int bb_bbad_video_view_bbvideoview = 2131361851;
        public static final int bb_bbad_web_view = 2131361852;
        public static final int bb_bbad_web_view_webview = 2131361857;
        public static final int bb_custom_dialog_exit_btn_cancel = 2131361861;
        public static final int bb_custom_dialog_exit_btn_exit = 2131361860;
        public static final int bb_custom_dialog_exit_image_button = 2131361859;
        public static final int bb_custom_dialog_exit_textview_title = 2131361858;
        public static final int bb_custom_dialog_invoke_btn_cancel = 2131361865;
        public static final int bb_custom_dialog_invoke_btn_invoke = 2131361864;
        public static final int bb_custom_dialog_invoke_textview_content = 2131361863;
        public static final int bb_custom_dialog_invoke_textview_title = 2131361862;
        public static final int bb_html_adview_content_02 = 2131361868;
        public static final int bb_html_adview_content_02_bottom = 2131361871;
        public static final int bb_html_adview_content_02_top = 2131361869;
        public static final int bb_html_adview_frame = 2131361866;
        public static final int bb_html_adview_frame_01 = 2131361867;
        public static final int bb_html_adview_frame_03 = 2131361872;
        public static final int bb_html_adview_webview = 2131361870;
        public static final int bb_html_adview_webview_banner = 2131361873;
        public static final int fl_content = 2131361818;
        public static final int fl_title_right = 2131361838;
        public static final int item_touch_helper_previous_elevation = 2131361801;
        public static final int iv_back = 2131361821;
        public static final int pb = 2131361875;
        public static final int tv_title = 2131361828;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131427328;
    }

    public static final class layout {
        public static final int act_bb_parent = 2130968576;
        public static final int actionbar_bb_parent = 2130968581;
        public static final int bb_bbad_frame_view = 2130968582;
        public static final int bb_bbad_loading_view = 2130968583;
        public static final int bb_bbad_native_view = 2130968584;
        public static final int bb_bbad_progress_view = 2130968585;
        public static final int bb_bbad_video_view = 2130968586;
        public static final int bb_bbad_view = 2130968587;
        public static final int bb_bbad_web_view = 2130968588;
        public static final int bb_custom_dialog_exit = 2130968589;
        public static final int bb_custom_dialog_invoke = 2130968590;
        public static final int bb_html_adview = 2130968591;
        public static final int bb_html_adview_banner = 2130968592;
        public static final int dialog_loading = 2130968593;
    }

    public static final class mipmap {
        public static final int jalnoren_web_back_button = 2130903042;
        public static final int jalnoren_web_net_error = 2130903044;
        public static final int jalnoren_web_no_network = 2130903045;
        public static final int black = 2130903050;
        public static final int btnback = 2130903052;
        public static final int bus_anim_1 = 2130903053;
        public static final int bus_anim_2 = 2130903054;
        public static final int bus_anim_3 = 2130903055;
        public static final int bus_anim_4 = 2130903056;
        public static final int bus_anim_5 = 2130903057;
        public static final int frame_ad = 2130903058;
        public static final int ic_launcher = 2130903069;
        public static final int iv_back = 2130903072;
        public static final int native_ad_close_btn = 2130903082;
        public static final int native_ad_frame = 2130903083;
        public static final int native_ad_frame_vertical = 2130903085;
        public static final int native_amusement = 2130903086;
        public static final int native_amusement_v = 2130903087;
        public static final int nativead_babybusworld = 2130903088;
        public static final int nativead_babybusworld_v = 2130903089;
        public static final int nativead_worldland = 2130903090;
        public static final int nativead_worldland_v = 2130903091;
        public static final int trans = 2130903092;
        public static final int tsa_ad_logo = 2130903093;
        public static final int use_ad_jalnoren_blue = 2130903094;
        public static final int use_ad_jalnoren_wihte = 2130903095;
        public static final int use_ad_close_btn = 2130903096;
        public static final int use_ad_video_frame = 2130903097;
        public static final int video_ad_default_a005 = 2130903098;
        public static final int video_ad_default_a005_vertical = 2130903099;
    }

    public static final class raw {
        public static final int unlock_click = 2131099653;
    }

    public static final class string {
        public static final int app_name = 2131165223;
        public static final int bb_downloading = 2131165296;
        public static final int bb_network_not_available = 2131165239;
        public static final int bb_please_turn_on_wifi = 2131165241;
        public static final int bb_ready_to_download = 2131165244;
        public static final int bbad_loading = 2131165247;
        public static final int bbad_video_will_start_in = 2131165249;
        public static final int common_google_play_services_unknown_issue = 2131165192;
        public static final int drm_message_dialog_check_failed = 2131165287;
        public static final int drm_message_dialog_gamebox_not_agreed = 2131165288;
        public static final int drm_message_dialog_get_drm_sign_failed = 2131165289;
        public static final int drm_message_dialog_get_drm_sign_failed_no_internet = 2131165290;
        public static final int drm_message_dialog_hiapp_not_agreed = 2131165291;
        public static final int drm_message_dialog_hiapp_not_installed = 2131165292;
        public static final int drm_message_dialog_loading = 2131165293;
        public static final int drm_message_dialog_not_logged = 2131165294;
        public static final int drm_message_dialog_user_interrupt = 2131165295;
    }

    public static final class style {
        public static final int Dialog = 2131492864;
    }

    public static final class styleable {
        public static final int CircleProgressView_crvColor = 0;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 1;
        public static final int RecyclerView_reverseLayout = 3;
        public static final int RecyclerView_spanCount = 2;
        public static final int RecyclerView_stackFromEnd = 4;
        public static final int TextProgressBar_tpbColor = 1;
        public static final int TextProgressBar_tpbText = 0;
        public static final int TextProgressBar_tpbTextSize = 2;
        public static final int[] CircleProgressView = {2130771971};
        public static final int[] RecyclerView = {16842948, 2130771975, 2130771976, 2130771977, 2130771978};
        public static final int[] TextProgressBar = {2130771994, 2130771995, 2130771996};
    }
}
