package book.lkitabaltawheed.app;

public final class R {

    public static final class color {
        public static final int backgroundColorNight = 2131034141;
        public static final int bg_whatsapp_share = 2131034146;
        public static final int black = 2131034147;
        public static final int black_overlay = 2131034148;
        public static final int blue_100 = 2131034149;
        public static final int blue_200 = 2131034150;
        public static final int blue_300 = 2131034151;
        public static final int blue_400 = 2131034152;
        public static final int blue_50 = 2131034153;
        public static final int blue_500 = 2131034154;
        public static final int blue_600 = 2131034155;
        public static final int blue_700 = 2131034156;
        public static final int blue_800 = 2131034157;
        public static final int blue_900 = 2131034158;
        public static final int blue_A100 = 2131034159;
        public static final int blue_A200 = 2131034160;
        public static final int blue_A400 = 2131034161;
        public static final int blue_A700 = 2131034162;
        public static final int blue_grey_100 = 2131034163;
        public static final int blue_grey_200 = 2131034164;
        public static final int blue_grey_300 = 2131034165;
        public static final int blue_grey_400 = 2131034166;
        public static final int blue_grey_50 = 2131034167;
        public static final int blue_grey_500 = 2131034168;
        public static final int blue_grey_600 = 2131034169;
        public static final int blue_grey_700 = 2131034170;
        public static final int blue_grey_800 = 2131034171;
        public static final int blue_grey_800_overlay = 2131034172;
        public static final int blue_grey_900 = 2131034173;
        public static final int bodyColor = 2131034174;
        public static final int colorAccent = 2131034187;
        public static final int colorButton = 2131034188;
        public static final int colorDownloadBg = 2131034189;
        public static final int colorGoldenDark = 2131034190;
        public static final int colorLabelPrimary = 2131034191;
        public static final int colorPrimary = 2131034192;
        public static final int colorPrimaryDark = 2131034193;
        public static final int colorPrimaryLight = 2131034194;
        public static final int colorTextDefault = 2131034195;
        public static final int colorTextNight = 2131034196;
        public static final int cyan_100 = 2131034197;
        public static final int cyan_200 = 2131034198;
        public static final int cyan_300 = 2131034199;
        public static final int cyan_400 = 2131034200;
        public static final int cyan_50 = 2131034201;
        public static final int cyan_500 = 2131034202;
        public static final int cyan_600 = 2131034203;
        public static final int cyan_700 = 2131034204;
        public static final int cyan_800 = 2131034205;
        public static final int cyan_800_overlay = 2131034206;
        public static final int cyan_900 = 2131034207;
        public static final int cyan_A100 = 2131034208;
        public static final int cyan_A200 = 2131034209;
        public static final int cyan_A400 = 2131034210;
        public static final int cyan_A700 = 2131034211;
        public static final int dark_card_background = 2131034212;
        public static final int favRecyclerItemBg = 2131034257;
        public static final int favRecyclerItemFg = 2131034258;
        public static final int fg_whatsapp_share = 2131034259;
        public static final int grey_10 = 2131034262;
        public static final int grey_100 = 2131034263;
        public static final int grey_1000 = 2131034264;
        public static final int grey_100_ = 2131034265;
        public static final int grey_20 = 2131034266;
        public static final int grey_200 = 2131034267;
        public static final int grey_3 = 2131034268;
        public static final int grey_300 = 2131034269;
        public static final int grey_40 = 2131034270;
        public static final int grey_400 = 2131034271;
        public static final int grey_5 = 2131034272;
        public static final int grey_50 = 2131034273;
        public static final int grey_500 = 2131034274;
        public static final int grey_60 = 2131034275;
        public static final int grey_600 = 2131034276;
        public static final int grey_700 = 2131034277;
        public static final int grey_80 = 2131034278;
        public static final int grey_800 = 2131034279;
        public static final int grey_90 = 2131034280;
        public static final int grey_900 = 2131034281;
        public static final int grey_95 = 2131034282;
        public static final int ic_launcher_background = 2131034285;
        public static final int icon_whatsapp_share = 2131034286;
        public static final int indigo_100 = 2131034287;
        public static final int indigo_200 = 2131034288;
        public static final int indigo_300 = 2131034289;
        public static final int indigo_400 = 2131034290;
        public static final int indigo_50 = 2131034291;
        public static final int indigo_500 = 2131034292;
        public static final int indigo_600 = 2131034293;
        public static final int indigo_700 = 2131034294;
        public static final int indigo_800 = 2131034295;
        public static final int indigo_800_overlay = 2131034296;
        public static final int indigo_900 = 2131034297;
        public static final int indigo_A100 = 2131034298;
        public static final int indigo_A200 = 2131034299;
        public static final int indigo_A400 = 2131034300;
        public static final int indigo_A700 = 2131034301;
        public static final int light_blue_100 = 2131034302;
        public static final int light_blue_200 = 2131034303;
        public static final int light_blue_300 = 2131034304;
        public static final int light_blue_400 = 2131034305;
        public static final int light_blue_50 = 2131034306;
        public static final int light_blue_500 = 2131034307;
        public static final int light_blue_600 = 2131034308;
        public static final int light_blue_700 = 2131034309;
        public static final int light_blue_800 = 2131034310;
        public static final int light_blue_900 = 2131034311;
        public static final int light_blue_A100 = 2131034312;
        public static final int light_blue_A200 = 2131034313;
        public static final int light_blue_A400 = 2131034314;
        public static final int light_blue_A700 = 2131034315;
        public static final int light_card_background = 2131034316;
        public static final int listViewBg = 2131034317;
        public static final int listViewTxt = 2131034318;
        public static final int menuBackground = 2131034915;
        public static final int menuParimaryDark = 2131034916;
        public static final int menuPrimary = 2131034917;
        public static final int overlay_dark_10 = 2131034975;
        public static final int overlay_dark_20 = 2131034976;
        public static final int overlay_dark_30 = 2131034977;
        public static final int overlay_dark_40 = 2131034978;
        public static final int overlay_dark_50 = 2131034979;
        public static final int overlay_dark_60 = 2131034980;
        public static final int overlay_dark_70 = 2131034981;
        public static final int overlay_dark_80 = 2131034982;
        public static final int overlay_dark_90 = 2131034983;
        public static final int overlay_light_10 = 2131034984;
        public static final int overlay_light_20 = 2131034985;
        public static final int overlay_light_30 = 2131034986;
        public static final int overlay_light_40 = 2131034987;
        public static final int overlay_light_50 = 2131034988;
        public static final int overlay_light_60 = 2131034989;
        public static final int overlay_light_70 = 2131034990;
        public static final int overlay_light_80 = 2131034991;
        public static final int overlay_light_90 = 2131034992;
        public static final int purple_200 = 2131035001;
        public static final int purple_500 = 2131035002;
        public static final int purple_700 = 2131035003;
        public static final int red_100 = 2131035004;
        public static final int red_200 = 2131035005;
        public static final int red_300 = 2131035006;
        public static final int red_400 = 2131035007;
        public static final int red_50 = 2131035008;
        public static final int red_500 = 2131035009;
        public static final int red_600 = 2131035010;
        public static final int red_700 = 2131035011;
        public static final int red_800 = 2131035012;
        public static final int red_900 = 2131035013;
        public static final int red_A100 = 2131035014;
        public static final int red_A200 = 2131035015;
        public static final int red_A400 = 2131035016;
        public static final int red_A700 = 2131035017;
        public static final int switch_color_primary = 2131035024;
        public static final int teal_200 = 2131035031;
        public static final int teal_700 = 2131035032;
        public static final int toggle_favorite = 2131035033;
        public static final int toggle_favorite_fill = 2131035034;
        public static final int whatsapp_bg = 2131035037;
        public static final int white = 2131035038;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099729;
        public static final int activity_vertical_margin = 2131099730;
        public static final int appbar_padding_top = 2131099731;
        public static final int font_11 = 2131099798;
        public static final int font_13 = 2131099799;
        public static final int font_16 = 2131099800;
        public static final int font_18 = 2131099801;
        public static final int font_20 = 2131099802;
        public static final int font_22 = 2131099803;
        public static final int font_24 = 2131099804;
        public static final int font_26 = 2131099805;
        public static final int spacing_large = 2131100448;
        public static final int spacing_medium = 2131100449;
        public static final int spacing_middle = 2131100450;
        public static final int spacing_mlarge = 2131100451;
        public static final int spacing_mxlarge = 2131100452;
        public static final int spacing_small = 2131100453;
        public static final int spacing_smlarge = 2131100454;
        public static final int spacing_xlarge = 2131100455;
        public static final int spacing_xmedium = 2131100456;
        public static final int spacing_xmlarge = 2131100457;
        public static final int spacing_xsmall = 2131100458;
        public static final int spacing_xxlarge = 2131100459;
        public static final int spacing_xxxlarge = 2131100460;
        public static final int text_margin = 2131100461;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_arabic = 2131165306;
        public static final int bg_meaning = 2131165307;
        public static final int book_title_page = 2131165308;
        public static final int border_for_ayats = 2131165309;
        public static final int border_for_hadith = 2131165310;
        public static final int ic_baseline_access_time_24 = 2131165325;
        public static final int ic_baseline_content_copy_24 = 2131165326;
        public static final int ic_baseline_delete_sweep_24_white = 2131165327;
        public static final int ic_baseline_folder_yellow_24 = 2131165328;
        public static final int ic_baseline_info_24 = 2131165329;
        public static final int ic_baseline_keyboard_arrow_left_yellow_24 = 2131165330;
        public static final int ic_baseline_keyboard_arrow_right_yellow_24 = 2131165331;
        public static final int ic_baseline_search_24 = 2131165332;
        public static final int ic_baseline_settings_24 = 2131165333;
        public static final int ic_baseline_share_24 = 2131165334;
        public static final int ic_baseline_share_24_white = 2131165335;
        public static final int ic_baseline_star_24 = 2131165336;
        public static final int ic_baseline_star_border_24 = 2131165337;
        public static final int ic_baseline_view_list_24 = 2131165338;
        public static final int ic_dashboard_black_24dp = 2131165341;
        public static final int ic_home_black_24dp = 2131165342;
        public static final int ic_home_white_24 = 2131165343;
        public static final int ic_icons8_facebook = 2131165344;
        public static final int ic_launcher_background = 2131165346;
        public static final int ic_launcher_foreground = 2131165347;
        public static final int ic_notifications_black_24dp = 2131165355;
        public static final int mainbg = 2131165368;

        private drawable() {
        }
    }

    public static final class font {
        public static final int amarnastaleeq = 2131230720;
        public static final int bbcnassim = 2131230721;

        private font() {
        }
    }

    public static final class id {
        public static final int aboutFragment = 2131296270;
        public static final int about_content = 2131296271;
        public static final int action_navigation_search_to_resultsFragment = 2131296325;
        public static final int action_navigation_setting_to_aboutFragment = 2131296326;
        public static final int action_navigation_setting_to_historyFragment = 2131296327;
        public static final int action_paragraph_copy = 2131296328;
        public static final int action_paragraph_share = 2131296329;
        public static final int app_snackabr_btn_view = 2131296344;
        public static final int app_snackbar_btn = 2131296345;
        public static final int app_snackbar_detail = 2131296346;
        public static final int app_snackbar_title = 2131296347;
        public static final int authorDetail_bottomAppBar = 2131296351;
        public static final int authorDetail_nestedLayout = 2131296352;
        public static final int book_cover_home = 2131296363;
        public static final int buttonSearch = 2131296370;
        public static final int child_item_text = 2131296385;
        public static final int container = 2131296397;
        public static final int content_arabic = 2131296400;
        public static final int content_urdu = 2131296401;
        public static final int delete_item = 2131296417;
        public static final int fav_word_text = 2131296458;
        public static final int fav_word_time = 2131296459;
        public static final int favorite_recyclerview = 2131296460;
        public static final int first = 2131296465;
        public static final int frg_sett_abt = 2131296476;
        public static final int frg_sett_btn_fontSize_large = 2131296477;
        public static final int frg_sett_btn_fontSize_small = 2131296478;
        public static final int frg_sett_fb = 2131296479;
        public static final int frg_sett_font_tv = 2131296480;
        public static final int frg_sett_seek_bar = 2131296481;
        public static final int frg_sett_share = 2131296482;
        public static final int frg_sett_themeLinearBtn = 2131296483;
        public static final int frg_sett_themeSwitchBtn = 2131296484;
        public static final int historyFragment = 2131296497;
        public static final int indexing_list = 2131296511;
        public static final int item_icon = 2131296516;
        public static final int item_text = 2131296517;
        public static final int linearSearch = 2131296529;
        public static final int linear_for_paragraph = 2131296530;
        public static final int mobile_navigation = 2131296564;
        public static final int nav_host_fragment_activity_main = 2131296597;
        public static final int nav_view = 2131296599;
        public static final int navigation_favorite = 2131296606;
        public static final int navigation_home = 2131296608;
        public static final int navigation_indexing = 2131296609;
        public static final int navigation_search = 2131296610;
        public static final int navigation_setting = 2131296611;
        public static final int nested_scroll_view = 2131296612;
        public static final int no_result_textview = 2131296618;
        public static final int para_btn_favorite = 2131296646;
        public static final int progress_circular = 2131296661;
        public static final int radioGroup = 2131296664;
        public static final int relative_layout = 2131296667;
        public static final int result_card_view = 2131296669;
        public static final int result_recyclerview = 2131296670;
        public static final int resultsFragment = 2131296671;
        public static final int root_layout = 2131296677;
        public static final int scroll_view = 2131296690;
        public static final int searchFromQuran = 2131296692;
        public static final int search_result_text = 2131296701;
        public static final int search_view = 2131296703;
        public static final int second = 2131296705;
        public static final int separator = 2131296709;
        public static final int toolbar = 2131296785;
        public static final int view_background = 2131296803;
        public static final int view_forground = 2131296804;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_content = 2131492892;
        public static final int activity_main = 2131492893;
        public static final int activity_paragraph = 2131492894;
        public static final int expand_list_child_items = 2131492911;
        public static final int expand_list_items = 2131492912;
        public static final int fragment_about = 2131492913;
        public static final int fragment_favorite = 2131492914;
        public static final int fragment_history = 2131492915;
        public static final int fragment_home = 2131492916;
        public static final int fragment_indexing = 2131492917;
        public static final int fragment_results = 2131492918;
        public static final int fragment_search = 2131492919;
        public static final int fragment_setting = 2131492920;
        public static final int items_favorite = 2131492921;
        public static final int items_search_result = 2131492922;
        public static final int snackbar_toast_floating_dark = 2131492983;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bottom_nav_menu = 2131623936;
        public static final int menu_paragraph_activity = 2131623937;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_foreground = 2131689473;
        public static final int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int mobile_navigation = 2131755008;

        private navigation() {
        }
    }

    public static final class string {
        public static final int about_app_detail = 2131886107;
        public static final int added_to_favorite = 2131886108;
        public static final int app_intro_short = 2131886110;
        public static final int app_name = 2131886111;
        public static final int app_version = 2131886112;
        public static final int back_button = 2131886114;
        public static final int book_name_urdu = 2131886115;
        public static final int check_app_history = 2131886125;
        public static final int contact_us = 2131886127;
        public static final int content_deleted = 2131886128;
        public static final int day_night_intro = 2131886129;
        public static final int font_size = 2131886136;
        public static final int hello_blank_fragment = 2131886137;
        public static final int history_intro = 2131886139;
        public static final int label_about_app = 2131886142;
        public static final int label_app_theme = 2131886143;
        public static final int label_close = 2131886144;
        public static final int label_copy = 2131886145;
        public static final int label_delete = 2131886146;
        public static final int label_history = 2131886147;
        public static final int label_more = 2131886148;
        public static final int label_search_with_asterisk = 2131886149;
        public static final int label_search_with_question_mark = 2131886150;
        public static final int label_search_with_voice = 2131886151;
        public static final int label_share = 2131886152;
        public static final int letter_a = 2131886153;
        public static final int no_result_found = 2131886256;
        public static final int our_facebook_page = 2131886257;
        public static final int removed_from_favorite = 2131886263;
        public static final int sample_arabic_long_text = 2131886264;
        public static final int sample_long_chapter = 2131886265;
        public static final int share = 2131886270;
        public static final int the_text_will_look_like_this = 2131886274;
        public static final int title_activity_splash = 2131886275;
        public static final int title_favorite = 2131886276;
        public static final int title_home = 2131886277;
        public static final int title_indexing = 2131886278;
        public static final int title_notification = 2131886279;
        public static final int title_search = 2131886280;
        public static final int title_search_with_asterisk = 2131886281;
        public static final int title_search_with_question_mark = 2131886282;
        public static final int title_setting = 2131886283;
        public static final int total_results_found = 2131886284;
        public static final int version_unknown = 2131886285;
        public static final int yes_or_no = 2131886286;

        private string() {
        }
    }

    public static final class style {
        public static final int ArabicTextStyle = 2131951627;
        public static final int MeaningTextStyle = 2131951927;
        public static final int Theme_UsooleKaafi = 2131952243;
        public static final int ToolbarTheme = 2131952358;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;

        private xml() {
        }
    }

    private R() {
    }
}
