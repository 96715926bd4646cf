/*
 * Integer resource id for the game info bar icon size dimension.
 */
package unnamed;

public final class DimenIds
{
	public static final int game_info_bar_icon_size = 2131099648;

	public DimenIds()
	{
	}
}
