/*
 * Static entry points: rate posts a store-opening task to the UI thread, and moreGames delegates
 * directly.
 */
package unnamed;

import android.app.Activity;

import com.evreNix.FyEvreNix;

public class StoreHelper
{

	public static void rate()
	{
		Activity activity = FyEvreNix.getActivity();
		activity.runOnUiThread(new MarketOpenRunnable(activity));
	}

	public static void moreGames()
	{
		FyEvreNix.moregames();
	}
}
