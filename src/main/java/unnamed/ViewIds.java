/*
 * Holds int constants named after views. Their values rise from 2131230720 to 2131230965 in the
 * ASCII sort order of the names. Uppercase sorts before underscore, so closeImage (2131230804) and
 * closeTime come before close_btn (2131230806), and title_template follows titleDividerNoCustom.
 */
package unnamed;

// View id constants; some are assigned in the static block below.
public final class ViewIds {
    /**
     * Initialized fields are compile-time constants that javac copies into calling classes, so a
     * changed value reaches those classes only when they are recompiled.
     */
    public static final int action0 = 2131230720;
    public static final int action_bar = 2131230721;
    public static final int action_bar_activity_content = 2131230722;
    public static final int action_bar_container = 2131230723;
    public static final int action_bar_root = 2131230724;
    public static final int action_bar_spinner = 2131230725;
    public static final int action_bar_subtitle = 2131230726;
    public static final int action_bar_title = 2131230727;
    public static final int action_container = 2131230728;
    public static final int action_context_bar = 2131230729;
    public static final int action_divider = 2131230730;
    public static final int action_image = 2131230731;
    public static final int action_menu_divider = 2131230732;
    public static final int action_menu_presenter = 2131230733;
    public static final int action_mode_bar = 2131230734;
    public static final int action_mode_bar_stub = 2131230735;
    public static final int action_mode_close_button = 2131230736;
    public static final int action_text = 2131230737;
    public static final int actions = 2131230738;
    public static final int activity_chooser_view_content = 2131230739;
    /**
     * ad_body and ad_call_title take 2131230740 and 2131230741, just before the initialized
     * ad_container.
     */
    public static final int ad_body;
    public static final int ad_call_title;
    public static final int ad_container = 2131230742;
    /**
     * ad_cta and ad_title take 2131230743 and 2131230744, between ad_container and ad_unit.
     */
    public static final int ad_cta;
    public static final int ad_title;
    /**
     * Shares its name with LayoutIds.ad_unit but holds a different value, so the class prefix
     * decides which one a caller gets.
     */
    public static final int ad_unit = 2131230745;
    public static final int add = 2131230746;
    public static final int adjust_height = 2131230747;
    public static final int adjust_width = 2131230748;
    public static final int alertTitle = 2131230749;
    public static final int always = 2131230750;
    public static final int anim_view = 2131230751;
    /**
     * Set to 2131230752, after anim_view and before app_image_icon.
     */
    public static final int animation_node;
    public static final int app_image_icon = 2131230753;
    public static final int app_text_name = 2131230754;
    /**
     * Set to 2131230755. It sorts before the applovin names because 'i' comes before 'o'.
     */
    public static final int applivon_layout;
    public static final int applovin_card_action_button = 2131230756;
    public static final int applovin_card_app_description_text_view = 2131230757;
    public static final int applovin_card_app_icon = 2131230758;
    public static final int applovin_card_bottom_bar_layout = 2131230759;
    public static final int applovin_card_bottom_bar_left_layout = 2131230760;
    public static final int applovin_card_bottom_bar_right_layout = 2131230761;
    public static final int applovin_card_caption = 2131230762;
    public static final int applovin_card_content_layout = 2131230763;
    public static final int applovin_card_description_layout = 2131230764;
    public static final int applovin_card_outer_layout = 2131230765;
    public static final int applovin_card_overlay_learn_more_image = 2131230766;
    public static final int applovin_card_overlay_learn_more_layout = 2131230767;
    public static final int applovin_card_overlay_learn_more_text = 2131230768;
    public static final int applovin_card_overlay_replay_image = 2131230769;
    public static final int applovin_card_overlay_replay_layout = 2131230770;
    public static final int applovin_card_overlay_replay_text = 2131230771;
    public static final int applovin_card_star_rating = 2131230772;
    public static final int applovin_card_title = 2131230773;
    public static final int applovin_card_title_layout = 2131230774;
    public static final int applovin_card_top_bar_layout = 2131230775;
    public static final int applovin_card_video_ad_view = 2131230776;
    public static final int applovin_media_image = 2131230777;
    public static final int applovin_media_replay_overlay = 2131230778;
    /**
     * arrow_down, arrow_layout and arrow_up take 2131230779 to 2131230781, between
     * applovin_media_replay_overlay and auto.
     */
    public static final int arrow_down;
    public static final int arrow_layout;
    public static final int arrow_up;

    public static final int auto = 2131230782;

    public static final int automatic = 2131230783;

    public static final int base = 2131230784;

    public static final int beginning = 2131230785;

    public static final int bevel = 2131230786;

    public static final int bottom = 2131230788;

    public static final int box_count = 2131230789;
    public static final int btn_back = 2131230790;
    public static final int btn_cancel = 2131230791;
    public static final int btn_close = 2131230792;
    /**
     * Set to 2131230793, between btn_close and btn_quit.
     */
    public static final int btn_layout;

    public static final int btn_quit = 2131230794;
    public static final int btn_refresh = 2131230795;
    public static final int butt = 2131230796;

    public static final int button = 2131230797;

    public static final int buttonPanel = 2131230798;

    public static final int cancel_action = 2131230799;

    public static final int cancel_button = 2131230800;

    public static final int center = 2131230801;

    public static final int checkbox = 2131230802;

    public static final int chronometer = 2131230803;
    /**
     * closeImage, closeTime and close_btn take 2131230804 to 2131230806, between chronometer and
     * collapseActionView.
     */
    public static final int closeImage;
    public static final int closeTime;
    public static final int close_btn;

    public static final int collapseActionView = 2131230807;

    public static final int com_facebook_body_frame = 2131230808;

    public static final int com_facebook_button_xout = 2131230809;

    public static final int com_facebook_device_auth_instructions = 2131230810;

    public static final int com_facebook_fragment_container = 2131230811;

    public static final int com_facebook_login_activity_progress_bar = 2131230812;

    public static final int com_facebook_smart_instructions_0 = 2131230813;

    public static final int com_facebook_smart_instructions_or = 2131230814;

    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131230815;

    public static final int com_facebook_tooltip_bubble_view_text_body = 2131230816;

    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131230817;

    public static final int confirmation_code = 2131230818;

    public static final int contentPanel = 2131230819;

    public static final int custom = 2131230820;

    public static final int customPanel = 2131230821;

    public static final int dark = 2131230822;

    public static final int decor_content_parent = 2131230823;

    public static final int default_activity_button = 2131230824;

    public static final int disableHome = 2131230825;

    public static final int display_always = 2131230826;
    /**
     * The eight diy fields take 2131230827 to 2131230834, between display_always and edit_query.
     */
    public static final int diy_container;
    public static final int diy_container1;
    public static final int diy_native_ad_body;
    public static final int diy_native_ad_icon;
    public static final int diy_native_ad_media;
    public static final int diy_native_ad_title;
    public static final int diy_native_btn_title;
    public static final int diy_scroll;

    public static final int edit_query = 2131230835;

    public static final int end = 2131230836;

    public static final int end_padder = 2131230837;

    public static final int exit_container = 2131230838;
    public static final int expand_activities_button = 2131230839;

    public static final int expanded_menu = 2131230840;

    public static final int fill = 2131230841;

    public static final int frameLayout = 2131230842;
    /**
     * game_icon and game_info_name take 2131230843 and 2131230844, between frameLayout and
     * gridView.
     */
    public static final int game_icon;
    public static final int game_info_name;

    public static final int gridView = 2131230845;
    public static final int home = 2131230846;

    public static final int homeAsUp = 2131230847;

    public static final int icon = 2131230848;

    public static final int icon_group = 2131230849;

    public static final int icon_only = 2131230850;

    public static final int ifRoom = 2131230851;

    public static final int image = 2131230852;

    public static final int imageView = 2131230853;

    public static final int imageView3 = 2131230854;

    public static final int image_download = 2131230855;
    public static final int image_hot = 2131230856;
    public static final int image_new = 2131230857;
    public static final int info = 2131230858;

    public static final int inline = 2131230859;

    public static final int item_touch_helper_previous_elevation = 2131230860;

    public static final int large = 2131230861;
    /**
     * Set to 2131230862, between large and left.
     */
    public static final int layout_media;

    public static final int left = 2131230863;

    public static final int light = 2131230864;

    public static final int line1 = 2131230865;

    public static final int line3 = 2131230866;

    public static final int listMode = 2131230867;

    public static final int list_item = 2131230868;
    public static final int ll_title = 2131230869;
    public static final int mask = 2131230870;

    public static final int media_actions = 2131230871;

    public static final int messenger_send_button = 2131230872;

    public static final int middle = 2131230873;

    public static final int miter = 2131230874;
    public static final int mmadsdk_inline_video_mute_unmute_button = 2131230875;
    public static final int mmadsdk_inline_video_play_pause_button = 2131230876;
    public static final int mmadsdk_light_box_video_view = 2131230877;
    public static final int mmadsdk_vast_video_control_buttons = 2131230878;

    public static final int multiply = 2131230879;
    /**
     * The ten native fields, from native_ad_body to native_privacy_information_icon_image, take
     * 2131230880 to 2131230889, between multiply and never.
     */
    public static final int native_ad_body;
    public static final int native_ad_bottom;
    public static final int native_ad_btn;
    public static final int native_ad_icon;
    public static final int native_ad_media;
    public static final int native_ad_media_image;
    public static final int native_ad_title;
    public static final int native_ad_top;
    public static final int native_btn_title;
    public static final int native_privacy_information_icon_image;

    public static final int never = 2131230890;

    public static final int never_display = 2131230891;

    public static final int none = 2131230892;

    public static final int normal = 2131230893;

    public static final int notification_background = 2131230894;

    public static final int notification_main_column = 2131230895;

    public static final int notification_main_column_container = 2131230896;

    public static final int open_graph = 2131230897;

    public static final int page = 2131230898;

    public static final int page_view_title = 2131230899;
    public static final int parentPanel = 2131230900;

    public static final int point_container = 2131230901;
    public static final int progressBar = 2131230902;

    public static final int progress_bar = 2131230903;

    public static final int progress_circular = 2131230904;

    public static final int progress_horizontal = 2131230905;

    public static final int radio = 2131230906;

    public static final int right = 2131230907;

    public static final int right_icon = 2131230908;

    public static final int right_side = 2131230909;
    /**
     * Set to 2131230910, between right_side and round.
     */
    public static final int root;

    public static final int round = 2131230911;

    public static final int screen = 2131230912;

    public static final int scrollIndicatorDown = 2131230913;

    public static final int scrollIndicatorUp = 2131230914;

    public static final int scrollView = 2131230915;

    public static final int search_badge = 2131230916;

    public static final int search_bar = 2131230917;

    public static final int search_button = 2131230918;

    public static final int search_close_btn = 2131230919;

    public static final int search_edit_frame = 2131230920;

    public static final int search_go_btn = 2131230921;

    public static final int search_mag_icon = 2131230922;

    public static final int search_plate = 2131230923;

    public static final int search_src_text = 2131230924;

    public static final int search_voice_btn = 2131230925;

    public static final int select_dialog_listview = 2131230926;

    public static final int shortcut = 2131230927;

    public static final int showCustom = 2131230928;

    public static final int showHome = 2131230929;

    public static final int showTitle = 2131230930;

    public static final int small = 2131230931;

    public static final int spacer = 2131230932;

    public static final int split_action_bar = 2131230933;

    public static final int square = 2131230934;

    public static final int src_atop = 2131230935;

    public static final int src_in = 2131230936;

    public static final int src_over = 2131230937;

    public static final int standard = 2131230938;

    public static final int status_bar_latest_event_content = 2131230939;

    public static final int stroke = 2131230940;

    public static final int submenuarrow = 2131230941;

    public static final int submit_area = 2131230942;

    public static final int tabMode = 2131230943;

    public static final int tag_theme = 2131230944;
    public static final int text = 2131230945;

    public static final int text2 = 2131230946;

    public static final int textSpacerNoButtons = 2131230947;

    public static final int textSpacerNoTitle = 2131230948;

    public static final int textView = 2131230949;
    public static final int time = 2131230950;
    /**
     * Set to 2131230951, between time and title.
     */
    public static final int timeLayout;

    public static final int title = 2131230952;

    public static final int titleDividerNoCustom = 2131230953;

    public static final int title_template = 2131230954;

    public static final int top = 2131230955;

    public static final int topPanel = 2131230956;
    /**
     * Set to 2131230957, between topPanel and unknown.
     */
    public static final int top_mask;

    public static final int unknown = 2131230958;

    public static final int up = 2131230959;

    public static final int useLogo = 2131230960;

    public static final int view_pager = 2131230961;
    public static final int webView = 2131230962;
    public static final int wide = 2131230963;

    public static final int withText = 2131230964;

    public static final int wrap_content = 2131230965;

    static {
        // Blank finals must each be assigned exactly once in this block, or compilation fails.
        // Being non-constant, they are read at run time and cannot be switch case labels or
        // annotation values.
        ad_body = 2131230740;
        ad_call_title = 2131230741;
        ad_cta = 2131230743;
        ad_title = 2131230744;
        animation_node = 2131230752;
        applivon_layout = 2131230755;
        arrow_down = 2131230779;
        arrow_layout = 2131230780;
        arrow_up = 2131230781;
        btn_layout = 2131230793;
        closeImage = 2131230804;
        closeTime = 2131230805;
        close_btn = 2131230806;
        diy_container = 2131230827;
        diy_container1 = 2131230828;
        diy_native_ad_body = 2131230829;
        diy_native_ad_icon = 2131230830;
        diy_native_ad_media = 2131230831;
        diy_native_ad_title = 2131230832;
        diy_native_btn_title = 2131230833;
        diy_scroll = 2131230834;
        game_icon = 2131230843;
        game_info_name = 2131230844;
        layout_media = 2131230862;
        native_ad_body = 2131230880;
        native_ad_bottom = 2131230881;
        native_ad_btn = 2131230882;
        native_ad_icon = 2131230883;
        native_ad_media = 2131230884;
        native_ad_media_image = 2131230885;
        native_ad_title = 2131230886;
        native_ad_top = 2131230887;
        native_btn_title = 2131230888;
        native_privacy_information_icon_image = 2131230889;
        root = 2131230910;
        timeLayout = 2131230951;
        top_mask = 2131230957;
    }
}
