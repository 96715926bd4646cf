// Stand-in for Facebook Audience Network (com.facebook.ads), which no registry here serves.
// A plain ad-service stand-in: an ad loads as a test ad whose texts say so, or fails with a
// network error when the device has no network, as the real service would.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdChoicesView extends LinearLayout {
    /**
     * The ad and the expandable flag are ignored, so unlike the real view, no AdChoices icon is
     * shown.
     */
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
    }
}
