package com.facebook.internal;

import com.mopub.nativeads.NativeAd;

/**
 * The MoPub native ad handed to FullMopubActivity.
 */
public class ip {
    public NativeAd c;
    // seconds before close is allowed
    public int at;

    public ip(NativeAd ad) {
        c = ad;
        // Uses the same close-time key and default of 3 as the Facebook ad.
        at = in.config("Native_Close_Time", 3);
    }

    public void Z() {
        c.destroy();
    }
}
