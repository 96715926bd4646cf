/*
 * Listener for the native interstitial config request. On success, the JSON is parsed into the
 * shared config, saved, and caching of the house ad images starts. On failure, the manager's
 * requested state is reset.
 */
package com.google.android;

import android.app.Activity;

import unnamed.InterstitialManager;
import unnamed.RequestListener;

/**
 * Listener of the native interstitial config request.
 */
public class e implements RequestListener {
    private final Activity activity;

    public e(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestFailed(int code, String message) {
        InterstitialManager.resetRequested();
    }

    @Override
    public void onRequestSuccess(String result) {
        // Passing true makes the config write the raw JSON, encrypted, to its cache file, but only
        // when that file's path is set.
        InterstitialManager.getConfig().a(result, true);
        InterstitialManager.prepareCache(activity);
    }
}
