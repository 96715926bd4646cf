/*
 * Maps names of image assets to fixed int constants. The class has no state and is read only
 * through its static fields, so adding an asset means adding one more public static final int.
 */
package unnamed;

public final class DrawableIds
{
	/**
	 * back and banner are adjacent values, and the numbering then skips a gap before the next
	 * field.
	 */
	public static final int back = 2131165295;
	public static final int banner = 2131165296;
	/**
	 * From common_full_open_on_phone on, the common_* fields take consecutive values, each one
	 * higher than the field before it.
	 */
	public static final int common_full_open_on_phone = 2131165326;
	public static final int common_google_signin_btn_icon_dark = 2131165327;
	public static final int common_google_signin_btn_icon_dark_focused = 2131165328;
	public static final int common_google_signin_btn_icon_dark_normal = 2131165329;
	public static final int common_google_signin_btn_icon_dark_normal_background = 2131165330;
	public static final int common_google_signin_btn_icon_disabled = 2131165331;
	public static final int common_google_signin_btn_icon_light = 2131165332;
	public static final int common_google_signin_btn_icon_light_focused = 2131165333;
	public static final int common_google_signin_btn_icon_light_normal = 2131165334;
	public static final int common_google_signin_btn_icon_light_normal_background = 2131165335;
	public static final int common_google_signin_btn_text_dark = 2131165336;
	public static final int common_google_signin_btn_text_dark_focused = 2131165337;
	public static final int common_google_signin_btn_text_dark_normal = 2131165338;
	public static final int common_google_signin_btn_text_dark_normal_background = 2131165339;
	public static final int common_google_signin_btn_text_disabled = 2131165340;
	public static final int common_google_signin_btn_text_light = 2131165341;
	public static final int common_google_signin_btn_text_light_focused = 2131165342;
	public static final int common_google_signin_btn_text_light_normal = 2131165343;
	public static final int common_google_signin_btn_text_light_normal_background = 2131165344;
	/**
	 * The cross_promotion_* entries continue that run with no gap after the last common_* value,
	 * so these eleven assets occupy the next eleven numbers.
	 */
	public static final int cross_promotion_close = 2131165345;
	public static final int cross_promotion_close1 = 2131165346;
	public static final int cross_promotion_default = 2131165347;
	public static final int cross_promotion_download = 2131165348;
	public static final int cross_promotion_green = 2131165349;
	public static final int cross_promotion_hot = 2131165350;
	public static final int cross_promotion_new = 2131165351;
	public static final int cross_promotion_point_real = 2131165352;
	public static final int cross_promotion_point_void = 2131165353;
	public static final int cross_promotion_theme = 2131165354;
	public static final int cross_promotion_yellow = 2131165355;
	/**
	 * These two continue the run directly after cross_promotion_yellow.
	 */
	public static final int googleg_disabled_color_18 = 2131165356;
	public static final int googleg_standard_color_18 = 2131165357;
	/**
	 * The sequence jumps here, so values cannot be derived from position: progressbar and refresh
	 * are adjacent to each other but well past googleg_standard_color_18.
	 */
	public static final int progressbar = 2131165402;
	public static final int refresh = 2131165403;

	public DrawableIds()
	{
	}
}
