package com.library.net;

public final class R {
    private R() {
    }

    public static final class array {
        public static int backgroundColors = 0x7f030001;
        public static int textColors = 0x7f03001b;

        private array() {
        }

    }

    public static final class attr {
        public static int color1 = 0x7f040135;
        public static int color2 = 0x7f040136;
        public static int duration = 0x7f040205;
        public static int gap = 0x7f04029e;
        public static int ltrScale = 0x7f040418;
        public static int mixColor = 0x7f040479;
        public static int pauseDuration = 0x7f0404e9;
        public static int radius1 = 0x7f040539;
        public static int radius2 = 0x7f04053a;
        public static int rtlScale = 0x7f040568;
        public static int scaleEndFraction = 0x7f04056a;
        public static int scaleStartFraction = 0x7f04056c;

        private attr() {
        }

    }

    public static final class color {
        public static int ac_bg = 0x7f060020;
        public static int ac_bg_gray = 0x7f060021;
        public static int ac_bg_white = 0x7f060022;
        public static int appColor = 0x7f060028;
        public static int appRed = 0x7f060029;
        public static int app_rating_bar_yellow = 0x7f06002a;
        public static int app_right_text_red = 0x7f06002b;
        public static int app_theme_color_gradient = 0x7f06002c;
        public static int app_theme_color_red_dark = 0x7f06002d;
        public static int app_theme_color_red_light = 0x7f06002e;
        public static int app_theme_color_red_mid = 0x7f06002f;
        public static int app_theme_color_yellow_dark = 0x7f060030;
        public static int app_theme_color_yellow_light = 0x7f060031;
        public static int app_theme_color_yellow_mid = 0x7f060032;
        public static int attention_selected = 0x7f06004d;
        public static int attention_unselected = 0x7f06004e;
        public static int black = 0x7f06005f;
        public static int black21 = 0x7f060060;
        public static int black24 = 0x7f060061;
        public static int black_10 = 0x7f060062;
        public static int black_2 = 0x7f060063;
        public static int black_3 = 0x7f060064;
        public static int black_4 = 0x7f060065;
        public static int black_5 = 0x7f060066;
        public static int black_6 = 0x7f060067;
        public static int black_7 = 0x7f060068;
        public static int black_8 = 0x7f060069;
        public static int black_9 = 0x7f06006a;
        public static int blue = 0x7f06006b;
        public static int blue_dark = 0x7f06006c;
        public static int buy_sell_blue = 0x7f06007c;
        public static int buy_sell_green = 0x7f06007d;
        public static int colorAccent = 0x7f060092;
        public static int colorBlack = 0x7f060093;
        public static int colorBlue = 0x7f060094;
        public static int colorBlue2 = 0x7f060095;
        public static int colorDark = 0x7f060096;
        public static int colorDarkBG = 0x7f060097;
        public static int colorDarkTC = 0x7f060098;
        public static int colorLightBG = 0x7f060099;
        public static int colorLightTC = 0x7f06009a;
        public static int colorOnPrimary = 0x7f06009b;
        public static int colorPrimary = 0x7f06009c;
        public static int colorPrimaryDark = 0x7f06009d;
        public static int colorYellow = 0x7f06009e;
        public static int gray = 0x7f060130;
        public static int gray7b = 0x7f060131;
        public static int gray_2 = 0x7f060132;
        public static int gray_3 = 0x7f060133;
        public static int gray_4 = 0x7f060134;
        public static int gray_5 = 0x7f060135;
        public static int gray_6 = 0x7f060136;
        public static int half_transparent = 0x7f060139;
        public static int home_select = 0x7f06013d;
        public static int home_unselected = 0x7f06013e;
        public static int hotel_tv_bg = 0x7f06013f;
        public static int image_placeholder_gray = 0x7f060147;
        public static int image_placeholder_white = 0x7f060148;
        public static int main_tab_selected = 0x7f060334;
        public static int main_tab_unselected = 0x7f060335;
        public static int pay_green = 0x7f060530;
        public static int pay_red = 0x7f060531;
        public static int pink = 0x7f060536;
        public static int preview_mock = 0x7f060538;
        public static int purple = 0x7f060545;
        public static int purple_200 = 0x7f060546;
        public static int purple_500 = 0x7f060547;
        public static int purple_700 = 0x7f060548;
        public static int red = 0x7f06056f;
        public static int task_star_blue = 0x7f060583;
        public static int task_star_gray = 0x7f060584;
        public static int teal_200 = 0x7f060585;
        public static int teal_700 = 0x7f060586;
        public static int test_color = 0x7f060587;
        public static int transparent = 0x7f06058c;
        public static int type_selected = 0x7f060596;
        public static int type_unselected = 0x7f060597;
        public static int violet = 0x7f0605a1;
        public static int wait_color = 0x7f0605a2;
        public static int white = 0x7f0605a4;
        public static int yellow = 0x7f0605a5;
        public static int yellow_light = 0x7f0605a6;

        private color() {
        }

    }

    public static final class drawable {
        public static int bg_loading_dialog = 0x7f0800a0;
        public static int progressbar = 0x7f08042b;

        private drawable() {
        }

    }

    public static final class id {
        public static int dy = 0x7f090192;
        public static int txt_loading_tips = 0x7f090a81;

        private id() {
        }

    }

    public static final class layout {
        public static int custom_loading_dialog = 0x7f0c0097;

        private layout() {
        }

    }

    public static final class styleable {
        public static int[] DYLoadingView = {
                0x7f040135, 0x7f040136, 0x7f040205, 0x7f04029e,
                0x7f040418, 0x7f040479, 0x7f0404e9, 0x7f040539,
                0x7f04053a, 0x7f040568, 0x7f04056a, 0x7f04056c,
        };
        public static int DYLoadingView_color1 = 0;
        public static int DYLoadingView_color2 = 1;
        public static int DYLoadingView_duration = 2;
        public static int DYLoadingView_gap = 3;
        public static int DYLoadingView_ltrScale = 4;
        public static int DYLoadingView_mixColor = 5;
        public static int DYLoadingView_pauseDuration = 6;
        public static int DYLoadingView_radius1 = 7;
        public static int DYLoadingView_radius2 = 8;
        public static int DYLoadingView_rtlScale = 9;
        public static int DYLoadingView_scaleEndFraction = 10;
        public static int DYLoadingView_scaleStartFraction = 11;

        private styleable() {
        }

    }
}
