// Stand-in for the MoPub native ads SDK (com.mopub.nativeads), which no registry here serves.
// A plain ad-service stand-in: a request loads a test ad whose texts say so, or fails when the
// device has no network; the ad view is inflated and bound through the registered renderer.
package com.mopub.nativeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class MoPubStaticNativeAdRenderer {
    private final ViewBinder viewBinder;

    public MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    View createAdView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(viewBinder.layoutId, parent, false);
    }

    // A test ad has texts only: no icon or main image to load.
    void renderAdView(View view, NativeAd ad) {
        setText(view, viewBinder.titleId, ad.title);
        setText(view, viewBinder.textId, ad.text);
        setText(view, viewBinder.callToActionId, ad.callToAction);
    }

    private static void setText(View view, int id, String text) {
        View target = view.findViewById(id);
        if (target instanceof TextView) {
            ((TextView) target).setText(text);
        }
    }
}
