/*
 * Close handler for FullMopubActivity. Taps do nothing until the countdown reaches zero. Then the
 * screen finishes, the static ad slot is cleared and the MoPub ad passed in at construction is
 * destroyed.
 */
package com.facebook.internal;

import android.view.View;

import com.lansaria.ads.view.FullMopubActivity;
import com.mopub.nativeads.NativeAd;

/**
 * Close button of FullMopubActivity: works once the countdown is over.
 */
public class jk implements View.OnClickListener {
    private final FullMopubActivity activity;
    private final NativeAd ad;

    public jk(FullMopubActivity activity, NativeAd ad) {
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public void onClick(View view) {
        if (FullMopubActivity.getCountdown(activity) > 0) {
            return;
        }
        activity.finish();
        FullMopubActivity.clearAdData();
        ad.destroy();
    }
}
