package com.google.android;

import android.app.Activity;

import java.util.TimerTask;

/**
 * Closes the native interstitial when its close timer runs out.
 */
public class h extends TimerTask {
    private final Activity activity;

    public h(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Timer tasks run off the UI thread, so finish() is posted to it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        });
    }
}
