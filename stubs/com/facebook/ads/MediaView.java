// Stand-in for Facebook Audience Network (com.facebook.ads), which no registry here serves.
// A plain ad-service stand-in: an ad loads as a test ad whose texts say so, or fails with a
// network error when the device has no network, as the real service would.
// The media view shows a test ad as a plain dark block.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MediaView extends RelativeLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlike the real view, this shows no image or video, only a background colour.
     */
    public void setNativeAd(NativeAd nativeAd) {
        setBackgroundColor(nativeAd.isAdLoaded() ? 0xFF37474F : 0);
    }
}
