package com.google.android;

import android.app.Activity;
import android.view.View;

import unnamed.InterstitialManager;

/**
 * Image tap of the native interstitial: opens the ad's store link.
 */
public class g implements View.OnClickListener {
    private final Activity activity;
    private final String url;

    public g(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        // The link is opened while the activity is still running, and the activity is finished
        // after.
        InterstitialManager.openStoreLink(activity, url);
        activity.finish();
    }
}
