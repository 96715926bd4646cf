// Stand-in for the Flurry analytics SDK, which no registry here serves. A plain analytics
// stand-in: it needs an API key, as the real one does, and keeps whether a session is open.
package com.flurry.android;

import android.content.Context;
import android.text.TextUtils;

public class FlurryAgent {
    private static boolean initialized;
    private static boolean sessionActive;

    public static void init(Context context, String apiKey) {
        if (TextUtils.isEmpty(apiKey)) {
            throw new IllegalArgumentException("API key not specified");
        }
        initialized = true;
    }

    public static void onStartSession(Context context) {
        sessionActive = initialized;
    }

    public static void onEndSession(Context context) {
        sessionActive = false;
    }

    public static boolean isSessionActive() {
        return sessionActive;
    }
}
