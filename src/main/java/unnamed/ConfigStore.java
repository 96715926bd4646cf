/*
 * Wraps Firebase analytics and remote config behind static methods. init should run first: it
 * initializes the Firebase app, caches the analytics instance and starts a remote config fetch
 * with a 60-second cache expiry. FetchCompleteListener activates the fetched values when that
 * fetch ends.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class ConfigStore {
    private static FirebaseAnalytics mInstance = null;

    public static void init(Context context) {
        FirebaseApp.initializeApp(context);
        mInstance = FirebaseAnalytics.getInstance(context);
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        mFirebaseRemoteConfig.fetch(60).addOnCompleteListener(new FetchCompleteListener());
    }

    public static void setUserProperty(Context context, String key, String value) {
        // Creates the analytics instance here if init has not run.
        if (mInstance == null)
            mInstance = FirebaseAnalytics.getInstance(context);
        mInstance.setUserProperty(key, value);
    }

    public static String getRemoteConfigString(String key) {
        // Any exception from remote config is swallowed and the empty string is returned.
        String ret = "";
        try {
            ret = FirebaseRemoteConfig.getInstance().getString(key);
        } catch (Exception e) {
        }
        return ret;
    }


}
