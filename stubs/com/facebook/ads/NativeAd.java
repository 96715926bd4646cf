// Stand-in for Facebook Audience Network (com.facebook.ads), which no registry here serves.
// A plain ad-service stand-in: an ad loads as a test ad whose texts say so, or fails with a
// network error when the device has no network, as the real service would.
package com.facebook.ads;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.Collections;
import java.util.List;

public class NativeAd implements Ad {
    private final Context context;
    private AdListener listener;
    private boolean loaded;
    private boolean destroyed;

    /**
     * The placement id is ignored, unlike the real SDK, which loads ads for it.
     */
    public NativeAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        final AdError error = AdError.forLoad(context);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || listener == null) {
                    return;
                }
                if (error != null) {
                    listener.onError(NativeAd.this, error);
                } else {
                    loaded = true;
                    listener.onAdLoaded(NativeAd.this);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public String getAdTitle() {
        return loaded ? "Test ad" : null;
    }

    public String getAdBody() {
        return loaded ? "This is a Facebook test ad." : null;
    }

    public String getAdCallToAction() {
        return loaded ? "Install now" : null;
    }

    // A test ad's icon is a plain coloured square.
    public Image getAdIcon() {
        return loaded ? new Image() : null;
    }

    public static void downloadAndDisplayImage(Image image, ImageView imageView) {
        if (image != null) {
            // Shows a fixed colour, where the real SDK downloads and shows the image.
            imageView.setImageDrawable(new ColorDrawable(0xFF26A69A));
        }
    }

    public void registerViewForInteraction(View view) {
        registerViewForInteraction(view, Collections.singletonList(view));
    }

    public void registerViewForInteraction(View view, List<View> clickableViews) {
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAdClicked(NativeAd.this);
                    }
                }
            });
        }
        // Reports the impression at once; the real SDK reports it when the ad is seen on screen.
        if (listener != null) {
            listener.onLoggingImpression(this);
        }
    }

    @Override
    public void destroy() {
        destroyed = true;
        loaded = false;
    }

    public static class Image {
    }
}
