/*
 * Sends named events to both the Facebook AppEventsLogger and Firebase Analytics, converting a
 * JSON object string into a Bundle of parameters. init must run first. Until then both loggers are
 * null and every log call is skipped without error.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Iterator;

import org.json.JSONObject;

public class AnalyticsHelper
{
	private static AppEventsLogger facebookLogger;
	private static FirebaseAnalytics firebaseLogger;

	public static void init(Context context)
	{
		facebookLogger = AppEventsLogger.newLogger(context);
		firebaseLogger = FirebaseAnalytics.getInstance(context);
	}

	/**
	 * One Bundle is built from the JSON string and passed to both loggers.
	 */
	public static void logEvent(String event, String manager)
	{
		Bundle bundle = toBundle(manager);

		if (facebookLogger != null)
		{
			facebookLogger.logEvent(event, bundle);
		}

		if (firebaseLogger != null)
		{
			firebaseLogger.logEvent(event, bundle);
		}
	}

	public static void logFacebookEvent(String event, Bundle bundle)
	{
		if (facebookLogger != null)
		{
			facebookLogger.logEvent(event, bundle);
		}
	}

	public static void logFirebaseEvent(String event, Bundle bundle)
	{
		if (firebaseLogger != null)
		{
			firebaseLogger.logEvent(event, bundle);
		}
	}

	/**
	 * org.json gives parsed numbers back as Integer, Long or Double, and each is stored with the
	 * matching put method. Booleans, strings, nested objects, arrays and JSON null are all stored
	 * as text through String.valueOf. Example: {"level":3,"score":1.5,"won":true} yields putInt
	 * level 3, putDouble score 1.5 and putString won "true".
	 */
	public static Bundle toBundle(String manager)
	{
		Bundle bundle = new Bundle();

		try
		{

			// A string that does not parse as a JSON object throws here. The catch below then
			// returns the bundle empty.
			JSONObject json = new JSONObject(manager);
			Iterator<String> iter = json.keys();

			while (iter.hasNext())
			{
				String key = iter.next();
				Object value = json.opt(key);
				if (value instanceof Double)
				{
					bundle.putDouble(key, Double.valueOf(String.valueOf(value)));
				}
				else if (value instanceof Long)
				{
					bundle.putLong(key, Long.valueOf(String.valueOf(value)));
				}
				else if (value instanceof Integer)
				{
					bundle.putInt(key, Integer.valueOf(String.valueOf(value)));
				}
				else
				{
					bundle.putString(key, String.valueOf(value));
				}
			}

		}
		catch (Exception e)
		{

		}

		return bundle;
	}
}
