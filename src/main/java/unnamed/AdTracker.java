/*
 * Picks the cached house ad for CCHomeAdsActivity and logs analytics for it. getCurrent walks the
 * config's ads in order and skips any ad with no downloaded image or an installed package. For the
 * first remaining ad, it sets the static rects, package name and folder, then returns an AdConfig.
 * trackShow and trackClick log events that carry the package name as JSON.
 */
package unnamed;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.File;

import org.json.JSONObject;

/**
 * Picks the cached house ad for CCHomeAdsActivity and logs its show and click.
 */
public class AdTracker
{
	// the game screen
	public static Activity mActivity;
	public static String mPackageName;
	// folder of the ad image; the image path is absolute when it is set
	public static String externalPath;
	// image pixels
	public static Rect closeRect = new Rect();
	public static Rect clickRect = new Rect();

	public static AdConfig getCurrent()
	{
		com.google.android.b config = InterstitialManager.getConfig();
		for (com.google.android.a ad : config.a_4)
		{
			String image = com.google.android.j.a(ad.b);
			// An ad is skipped when its image isn't cached yet or its app is already on the
			// device.
			if (!new File(image).exists() || PackageChecker.isPackageInstalled(mActivity, ad.packageName))
			{
				continue;
			}
			BitmapFactory.Options options = new BitmapFactory.Options();
			// A bounds-only decode reads the image size without loading its pixels.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(image, options);
			// The close area is the top-right square, one eighth of the shorter side. For example,
			// a 160x240 image gives a corner of 20 and a closeRect of (140,0,160,20).
			int corner = Math.min(options.outWidth, options.outHeight) / 8;
			closeRect = new Rect(options.outWidth - corner, 0, options.outWidth, corner);
			clickRect = new Rect(0, 0, options.outWidth, options.outHeight);
			mPackageName = ad.packageName;
			externalPath = com.google.android.j.a();

			AdConfig current = new AdConfig();
			current.linkUrl = ad.a;
			current.imagePath = image;
			// Converts closeTimer from seconds to milliseconds; the default of 10 gives 10000.
			current.closeDelay = config.b * 1000L;
			return current;
		}
		return null;
	}

	public static void trackShow(String packageName)
	{
		// quote escapes the name, so the payload stays valid JSON.
		AnalyticsHelper.logEvent("home_ad_show", "{\"packageName\":" + JSONObject.quote(packageName) + "}");
	}

	public static void trackClick(String packageName)
	{
		AnalyticsHelper.logEvent("home_ad_click", "{\"packageName\":" + JSONObject.quote(packageName) + "}");
	}
}
