/*
 * Close-button listener for the native interstitial. A tap just finishes the hosting activity,
 * with no countdown check.
 */
package com.google.android;

import android.app.Activity;
import android.view.View;

/**
 * Close button of the native interstitial.
 */
public class f implements View.OnClickListener {
    private final Activity activity;

    public f(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
