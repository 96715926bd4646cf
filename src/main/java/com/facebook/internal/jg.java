/*
 * Close handler for FullFacebookActivity. Taps are ignored while the countdown is above zero.
 * After that, a tap finishes the screen, clears the static ad slot and destroys the Facebook
 * native ad that the slot held.
 */
package com.facebook.internal;

import android.view.View;

import com.lansaria.ads.view.FullFacebookActivity;

/**
 * Close button of FullFacebookActivity: works once the countdown is over.
 */
public class jg implements View.OnClickListener {
    private final FullFacebookActivity activity;

    public jg(FullFacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (FullFacebookActivity.getCountdown(activity) > 0) {
            return;
        }
        activity.finish();
        in adData = FullFacebookActivity.getAdData();
        // The ad is read before the slot is cleared, so it can still be destroyed after the slot
        // is emptied.
        FullFacebookActivity.clearAdData();
        if (adData != null && adData.a != null) {
            adData.a.destroy();
        }
    }
}
