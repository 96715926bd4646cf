package com.facebook.internal;

import android.text.TextUtils;

import com.facebook.ads.NativeAd;

import unnamed.ConfigStore;

/**
 * The Facebook native ad handed to FullFacebookActivity, with its remote-configured look.
 */
public class in {
    public NativeAd a;
    // layout style
    public String T;
    // seconds before close is allowed
    public int at;
    // which views are clickable
    public int au;

    public in(NativeAd ad) {
        a = ad;
        // A null or empty remote value falls back to style "0".
        String style = ConfigStore.getRemoteConfigString("Native_Style");
        T = TextUtils.isEmpty(style) ? "0" : style;
        at = config("Native_Close_Time", 3);
        au = config("Native_Click_Type", 0);
    }

    /**
     * Any failure gives defaultValue: a null or empty value, non-digits, or a number beyond int
     * range.
     */
    static int config(String key, int defaultValue) {
        try {
            return Integer.parseInt(ConfigStore.getRemoteConfigString(key));
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
