/*
 * Two consecutive named int constants for the close and open view attributes.
 */
package unnamed;

public final class ViewAttrIds
{
	public static final int close_view = 2130771982;
	public static final int open_view = 2130771983;

	public ViewAttrIds()
	{
	}
}
