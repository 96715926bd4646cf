/*
 * Holds int constants named after layouts. Their values rise from 2131361792 to 2131361891 in the
 * ASCII sort order of the names, so native_interstitial_port10 through port12 sit between port1
 * and port2. Because values are tied to that order, adding or renaming a field means checking
 * where its value falls.
 */
package unnamed;

// Layout id constants; some are assigned in the static block below.
public final class LayoutIds {
    /**
     * Fields with an initializer are compile-time constants. javac copies their values into
     * calling classes, so a changed value takes effect there only after those classes are
     * recompiled.
     */
    public static final int abc_action_bar_title_item = 2131361792;
    public static final int abc_action_bar_up_container = 2131361793;
    public static final int abc_action_bar_view_list_nav_layout = 2131361794;
    public static final int abc_action_menu_item_layout = 2131361795;
    public static final int abc_action_menu_layout = 2131361796;
    public static final int abc_action_mode_bar = 2131361797;
    public static final int abc_action_mode_close_item_material = 2131361798;
    public static final int abc_activity_chooser_view = 2131361799;
    public static final int abc_activity_chooser_view_list_item = 2131361800;
    public static final int abc_alert_dialog_button_bar_material = 2131361801;
    public static final int abc_alert_dialog_material = 2131361802;
    public static final int abc_alert_dialog_title_material = 2131361803;
    public static final int abc_dialog_title_material = 2131361804;
    public static final int abc_expanded_menu_layout = 2131361805;
    public static final int abc_list_menu_item_checkbox = 2131361806;
    public static final int abc_list_menu_item_icon = 2131361807;
    public static final int abc_list_menu_item_layout = 2131361808;
    public static final int abc_list_menu_item_radio = 2131361809;
    public static final int abc_popup_menu_header_item_layout = 2131361810;
    public static final int abc_popup_menu_item_layout = 2131361811;
    public static final int abc_screen_content_include = 2131361812;
    public static final int abc_screen_simple = 2131361813;
    public static final int abc_screen_simple_overlay_action_mode = 2131361814;
    public static final int abc_screen_toolbar = 2131361815;
    public static final int abc_search_dropdown_item_icons_2line = 2131361816;
    public static final int abc_search_view = 2131361817;
    public static final int abc_select_dialog_material = 2131361818;
    public static final int ad_close_btn_layout = 2131361819;
    /**
     * ad_unit through ad_unit_mopub get 2131361820 to 2131361824 in the static block, between
     * ad_close_btn_layout and admob_menu_ad. ad_unit here differs from ViewIds.ad_unit.
     */
    public static final int ad_unit;
    public static final int ad_unit1;
    public static final int ad_unit_admob_content;
    public static final int ad_unit_admob_install;
    public static final int ad_unit_mopub;
    public static final int admob_menu_ad = 2131361825;
    public static final int applovin_card_media_view = 2131361826;
    public static final int applovin_card_replay_overlay = 2131361827;
    public static final int applovin_card_view = 2131361828;
    /**
     * Set to 2131361829 in the static block, between applovin_card_view and
     * com_facebook_activity_layout.
     */
    public static final int applovin_menu_ad;

    public static final int com_facebook_activity_layout = 2131361830;

    public static final int com_facebook_device_auth_dialog_fragment = 2131361831;

    public static final int com_facebook_login_fragment = 2131361832;

    public static final int com_facebook_smart_device_dialog_fragment = 2131361833;

    public static final int com_facebook_tooltip_bubble = 2131361834;
    public static final int cross_promotion_full_webview = 2131361835;
    public static final int cross_promotion_view = 2131361836;
    public static final int cross_promotion_view_item = 2131361837;
    public static final int cross_promotion_view_page = 2131361838;
    public static final int cross_promotion_webview = 2131361839;
    /**
     * diy_ad and diy_main_view take 2131361840 and 2131361841, between cross_promotion_webview and
     * game_info_bar.
     */
    public static final int diy_ad;
    public static final int diy_main_view;
    public static final int game_info_bar = 2131361842;

    public static final int game_info_bar_land = 2131361843;
    /**
     * menu_ad, menu_ad_admob and menu_ad_mopub take 2131361844, 2131361845 and 2131361847, with
     * the initialized menu_ad_bg at 2131361846 between them.
     */
    public static final int menu_ad;
    public static final int menu_ad_admob;
    public static final int menu_ad_bg = 2131361846;
    public static final int menu_ad_mopub;

    public static final int messenger_button_send_blue_large = 2131361848;

    public static final int messenger_button_send_blue_round = 2131361849;

    public static final int messenger_button_send_blue_small = 2131361850;

    public static final int messenger_button_send_white_large = 2131361851;

    public static final int messenger_button_send_white_round = 2131361852;

    public static final int messenger_button_send_white_small = 2131361853;
    /**
     * The mopub, admob and native_interstitial land and port fields run from 2131361854 to
     * 2131361871 in string order of their names, between the messenger buttons and
     * notification_action.
     */
    public static final int mopub_native_interstitial;
    public static final int native_interstitial_admob;
    public static final int native_interstitial_land;
    public static final int native_interstitial_land1;
    public static final int native_interstitial_land2;
    public static final int native_interstitial_port;
    public static final int native_interstitial_port1;
    public static final int native_interstitial_port10;
    public static final int native_interstitial_port11;
    public static final int native_interstitial_port12;
    public static final int native_interstitial_port2;
    public static final int native_interstitial_port3;
    public static final int native_interstitial_port4;
    public static final int native_interstitial_port5;
    public static final int native_interstitial_port6;
    public static final int native_interstitial_port7;
    public static final int native_interstitial_port8;
    public static final int native_interstitial_port9;

    public static final int notification_action = 2131361873;

    public static final int notification_action_tombstone = 2131361874;

    public static final int notification_media_action = 2131361875;

    public static final int notification_media_cancel_action = 2131361876;

    public static final int notification_template_big_media = 2131361877;

    public static final int notification_template_big_media_custom = 2131361878;

    public static final int notification_template_big_media_narrow = 2131361879;

    public static final int notification_template_big_media_narrow_custom = 2131361880;

    public static final int notification_template_custom_big = 2131361881;

    public static final int notification_template_icon_group = 2131361882;

    public static final int notification_template_lines_media = 2131361883;

    public static final int notification_template_media = 2131361884;

    public static final int notification_template_media_custom = 2131361885;

    public static final int notification_template_part_chronometer = 2131361886;

    public static final int notification_template_part_time = 2131361887;

    public static final int select_dialog_item_material = 2131361888;

    public static final int select_dialog_multichoice_material = 2131361889;

    public static final int select_dialog_singlechoice_material = 2131361890;

    public static final int support_simple_spinner_dropdown_item = 2131361891;

    static {
        // Blank finals must be assigned exactly once in this block, or compilation fails. They are
        // not compile-time constants, so other classes read them at run time, and they cannot
        // serve as switch case labels or annotation values.
        ad_unit = 2131361820;
        ad_unit1 = 2131361821;
        ad_unit_admob_content = 2131361822;
        ad_unit_admob_install = 2131361823;
        ad_unit_mopub = 2131361824;
        applovin_menu_ad = 2131361829;
        diy_ad = 2131361840;
        diy_main_view = 2131361841;
        menu_ad = 2131361844;
        menu_ad_admob = 2131361845;
        menu_ad_mopub = 2131361847;
        mopub_native_interstitial = 2131361854;
        native_interstitial_admob = 2131361855;
        native_interstitial_land = 2131361856;
        native_interstitial_land1 = 2131361857;
        native_interstitial_land2 = 2131361858;
        native_interstitial_port = 2131361859;
        native_interstitial_port1 = 2131361860;
        native_interstitial_port10 = 2131361861;
        native_interstitial_port11 = 2131361862;
        native_interstitial_port12 = 2131361863;
        native_interstitial_port2 = 2131361864;
        native_interstitial_port3 = 2131361865;
        native_interstitial_port4 = 2131361866;
        native_interstitial_port5 = 2131361867;
        native_interstitial_port6 = 2131361868;
        native_interstitial_port7 = 2131361869;
        native_interstitial_port8 = 2131361870;
        native_interstitial_port9 = 2131361871;
    }
}
