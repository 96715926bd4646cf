/*
 * Opens the store details page for this app's own package from the given activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

final class MarketOpenRunnable implements Runnable
{
	final Activity activity;

	MarketOpenRunnable(android.app.Activity activity1)
	{
		activity = activity1;
	}

	public void run()
	{
		// The target comes from getPackageName, so it follows whatever package the app is built
		// under.
		Uri uri = Uri.parse((new StringBuilder()).append("market://details?id=").append(activity.getPackageName()).toString());
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		intent.addFlags(0x10000000);
		activity.startActivity(intent);
	}
}
