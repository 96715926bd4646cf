// Stand-in for the MoPub native ads SDK (com.mopub.nativeads), which no registry here serves.
// A plain ad-service stand-in: a request loads a test ad whose texts say so, or fails when the
// device has no network; the ad view is inflated and bound through the registered renderer.
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class NativeAd {
    final String title = "Test ad";
    final String text = "This is a MoPub test ad.";
    final String callToAction = "Learn more";
    private final MoPubStaticNativeAdRenderer renderer;
    private boolean destroyed;

    NativeAd(MoPubStaticNativeAdRenderer renderer) {
        this.renderer = renderer;
    }

    public View createAdView(Context context, ViewGroup parent) {
        return renderer.createAdView(context, parent);
    }

    void renderAdView(View view) {
        if (!destroyed) {
            renderer.renderAdView(view, this);
        }
    }

    public void destroy() {
        destroyed = true;
    }
}
