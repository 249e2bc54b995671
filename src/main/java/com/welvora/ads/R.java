package com.welvora.ads;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int ln_btn_background = 2130969320;
        public static final int ln_icon_background = 2130969321;
        public static final int ln_native_background = 2130969322;
        public static final int ln_style_btn = 2130969323;
        public static final int ln_style_text_desc = 2130969324;
        public static final int ln_style_text_header = 2130969325;
        public static final int ln_text_btn_color = 2130969326;
        public static final int ln_text_desc_color = 2130969327;
        public static final int ln_text_header_color = 2130969328;
        public static final int ln_type = 2130969329;
    }

    public static final class color {
        private color() {
        }

        public static final int black = 2131099715;
        public static final int colorAccent = 2131099739;
        public static final int colorAds = 2131099740;
        public static final int colorGrayAds = 2131099741;
        public static final int colorPrimary = 2131099742;
        public static final int colorPrimaryDark = 2131099743;
        public static final int colorWhite = 2131099744;
        public static final int color_app = 2131099759;
        public static final int colorindicator = 2131099765;
        public static final int gntAdGreen = 2131099843;
        public static final int gntBlack = 2131099844;
        public static final int gntBlue = 2131099845;
        public static final int gntGray = 2131099846;
        public static final int gntGreen = 2131099847;
        public static final int gntOutline = 2131099848;
        public static final int gntRed = 2131099849;
        public static final int gntTestBackgroundColor = 2131099850;
        public static final int gntTestBackgroundColor2 = 2131099851;
        public static final int gntWhite = 2131099852;
        public static final int lightTransparent = 2131099871;
        public static final int native_bg = 2131100395;
        public static final int native_bg_ad = 2131100396;
        public static final int native_bg_btn = 2131100397;
        public static final int native_bg_stoke = 2131100398;
        public static final int native_text_color = 2131100399;
        public static final int native_text_color_btn = 2131100400;
        public static final int stockeCard = 2131100422;
        public static final int textColor = 2131100434;
        public static final int text_exit = 2131100435;
        public static final int white = 2131100496;
        public static final int whiteBlur = 2131100498;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int height_full_ads = 2131166058;
        public static final int height_native_ads = 2131166059;
        public static final int height_native_small_ads = 2131166060;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ads_bg_lib = 2131230919;
        public static final int ads_icon = 2131230920;
        public static final int bg_btn_ads_native = 2131231059;
        public static final int bg_card_ads = 2131231062;
        public static final int bg_native = 2131231079;
        public static final int border_dialog = 2131231108;
    }

    public static final class id {
        private id() {
        }

        public static final int ad_advertiser = 2131361883;
        public static final int ad_app_icon = 2131361884;
        public static final int ad_body = 2131361885;
        public static final int ad_call_to_action = 2131361886;
        public static final int ad_choices_container_load = 2131361887;
        public static final int ad_headline = 2131361892;
        public static final int ad_media = 2131361893;
        public static final int ad_unit_content = 2131361895;
        public static final int banner_container = 2131361985;
        public static final int cv_icon_ads = 2131362131;
        public static final int fl_load_native = 2131362208;
        public static final int fl_shimemr = 2131362209;
        public static final int large = 2131362424;
        public static final int ll_ads = 2131362469;
        public static final int native_ad_icon_load = 2131362714;
        public static final int native_ad_sponsored_label_load = 2131362715;
        public static final int native_ad_title = 2131362716;
        public static final int shimmer_container_banner = 2131362861;
        public static final int shimmer_container_native = 2131362862;
        public static final int small = 2131362875;
        public static final int spin_kit = 2131362886;
        public static final int tv_icon = 2131363002;
    }

    public static final class layout {
        private layout() {
        }

        public static final int ads_native_btn_ads_bot = 2131558455;
        public static final int ads_native_btn_ads_top = 2131558456;
        public static final int ads_native_large = 2131558457;
        public static final int ads_native_shimer = 2131558458;
        public static final int ads_native_shimer_small = 2131558459;
        public static final int ads_native_small = 2131558460;
        public static final int ads_native_small_btn_ads_bottom = 2131558461;
        public static final int ads_native_small_btn_ads_top = 2131558462;
        public static final int ads_shimmer_btn_ads_top = 2131558463;
        public static final int ads_shimmer_large = 2131558464;
        public static final int ads_shimmer_small = 2131558465;
        public static final int ads_shimmer_small_btn_ads_bottom = 2131558466;
        public static final int ads_shimmer_small_btn_ads_top = 2131558467;
        public static final int dialog_loading_ads = 2131558521;
        public static final int dialog_prepair_loading_ads = 2131558525;
        public static final int dialog_resume_loading = 2131558527;
        public static final int layout_banner = 2131558552;
        public static final int layout_native = 2131558555;
        public static final int layout_native_control = 2131558556;
        public static final int load_fb_banner = 2131558559;
        public static final int load_fb_native = 2131558560;
        public static final int native_admob_ad = 2131558670;
    }

    public static final class raw {
        private raw() {
        }

        public static final int resume_loading = 2131820550;
    }

    public static final class string {
        private string() {
        }

        public static final int ads_test_banner = 2131886182;
        public static final int ads_test_banner_collap = 2131886183;
        public static final int ads_test_inter = 2131886184;
        public static final int ads_test_native = 2131886185;
        public static final int ads_test_resume = 2131886186;
        public static final int ads_test_reward = 2131886187;
        public static final int loading_ads = 2131886406;
        public static final int well_comeback = 2131886758;
    }

    public static final class style {
        private style() {
        }

        public static final int AdsAppTheme = 2131951616;
        public static final int AppTheme = 2131951660;
        public static final int AppTheme_Ads = 2131951661;
        public static final int LayoutNative = 2131951935;
        public static final int NoTitleDialog = 2131951971;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int LayoutNative_ln_btn_background = 0x00000000;
        public static final int LayoutNative_ln_icon_background = 0x00000001;
        public static final int LayoutNative_ln_native_background = 0x00000002;
        public static final int LayoutNative_ln_style_btn = 0x00000003;
        public static final int LayoutNative_ln_style_text_desc = 0x00000004;
        public static final int LayoutNative_ln_style_text_header = 0x00000005;
        public static final int LayoutNative_ln_text_btn_color = 0x00000006;
        public static final int LayoutNative_ln_text_desc_color = 0x00000007;
        public static final int LayoutNative_ln_text_header_color = 0x00000008;
        public static final int LayoutNative_ln_type = 0x00000009;

        public static final int[] LayoutNative = new int[]{
                2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327,
                2130969328, 2130969329
        };
    }

    public static final class xml {
        private xml() {
        }

        public static final int remote_config_defaults = 2132082694;
    }
}
