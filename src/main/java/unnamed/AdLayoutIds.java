/*
 * Gives fixed names to int constants for layout elements and display options. Every field is a
 * compile-time constant, so the class holds no state and is read only through its static fields.
 */
package unnamed;

public final class AdLayoutIds
{
	/**
	 * Values rise with field order but have gaps, so refer to each by name rather than computing
	 * one from a neighbour.
	 */
	public static final int ad_container = 2131230742;
	public static final int adjust_height = 2131230747;
	public static final int adjust_width = 2131230748;
	public static final int auto = 2131230782;
	public static final int bg = 2131230787;
	public static final int btn_close = 2131230792;
	public static final int button = 2131230797;
	public static final int center = 2131230801;
	public static final int dark = 2131230822;
	public static final int icon_only = 2131230850;
	public static final int light = 2131230864;
	public static final int none = 2131230892;
	public static final int normal = 2131230893;
	public static final int progressBar = 2131230902;
	public static final int radio = 2131230906;
	public static final int root = 2131230910;
	public static final int standard = 2131230938;
	public static final int text = 2131230945;
	public static final int text2 = 2131230946;
	public static final int wide = 2131230963;
	public static final int wrap_content = 2131230965;

	public AdLayoutIds()
	{
	}
}
