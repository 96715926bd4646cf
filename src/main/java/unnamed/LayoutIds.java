package unnamed;

public final class LayoutIds
{
	public static final int cross_promotion_full_webview = 2131361835;
	public static final int cross_promotion_view = 2131361836;
	public static final int cross_promotion_view_item = 2131361837;
	public static final int cross_promotion_view_page = 2131361838;
	public static final int cross_promotion_webview = 2131361839;

	public LayoutIds()
	{
	}
}
