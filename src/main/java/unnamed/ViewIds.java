package unnamed;

public final class ViewIds
{
	public static final int ad_container = 2131230742;
	public static final int adjust_height = 2131230747;
	public static final int adjust_width = 2131230748;
	public static final int anim_view = 2131230751;
	public static final int app_image_icon = 2131230753;
	public static final int app_text_name = 2131230754;
	public static final int auto = 2131230782;
	public static final int btn_back = 2131230790;
	public static final int btn_cancel = 2131230791;
	public static final int btn_close = 2131230792;
	public static final int btn_quit = 2131230794;
	public static final int btn_refresh = 2131230795;
	public static final int button = 2131230797;
	public static final int center = 2131230801;
	public static final int dark = 2131230822;
	public static final int exit_container = 2131230838;
	public static final int gridView = 2131230845;
	public static final int icon_only = 2131230850;
	public static final int image_download = 2131230855;
	public static final int image_hot = 2131230856;
	public static final int image_new = 2131230857;
	public static final int imageView = 2131230853;
	public static final int light = 2131230864;
	public static final int none = 2131230892;
	public static final int normal = 2131230893;
	public static final int page_view_title = 2131230899;
	public static final int point_container = 2131230901;
	public static final int progressBar = 2131230902;
	public static final int radio = 2131230906;
	public static final int standard = 2131230938;
	public static final int tag_theme = 2131230944;
	public static final int text = 2131230945;
	public static final int text2 = 2131230946;
	public static final int textView = 2131230949;
	public static final int view_pager = 2131230961;
	public static final int webView = 2131230962;
	public static final int wide = 2131230963;
	public static final int wrap_content = 2131230965;

	public ViewIds()
	{
	}
}
