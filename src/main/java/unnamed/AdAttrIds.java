/*
 * Holds four public int constants with consecutive values, 2130771978 through 2130771981.
 */
package unnamed;

public final class AdAttrIds
{
	public static final int ad_open_down_to_up = 2130771978;
	public static final int ad_open_pop = 2130771979;
	public static final int ad_open_up_to_down = 2130771980;
	public static final int ad_open_view = 2130771981;

	public AdAttrIds()
	{
	}
}
