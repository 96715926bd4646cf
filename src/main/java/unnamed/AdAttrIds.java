package unnamed;

public final class AdAttrIds
{
	public static final int ad_open_view = 2130771981;

	public AdAttrIds()
	{
	}
}
