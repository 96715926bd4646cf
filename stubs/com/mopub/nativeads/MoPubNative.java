// Stand-in for the MoPub native ads SDK (com.mopub.nativeads), which no registry here serves.
// A plain ad-service stand-in: a request loads a test ad whose texts say so, or fails when the
// device has no network; the ad view is inflated and bound through the registered renderer.
package com.mopub.nativeads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class MoPubNative {
    private final Context context;
    private MoPubNativeNetworkListener listener;
    private MoPubStaticNativeAdRenderer renderer;

    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }

    /**
     * The ad unit id is ignored here, while the real SDK requests ads for that unit.
     */
    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void registerAdRenderer(MoPubStaticNativeAdRenderer renderer) {
        this.renderer = renderer;
    }

    public void makeRequest() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        final boolean online = info != null && info.isConnected();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (!online) {
                    listener.onNativeFail(NativeErrorCode.CONNECTION_ERROR);
                } else if (renderer == null) {
                    listener.onNativeFail(NativeErrorCode.NATIVE_RENDERER_CONFIGURATION_ERROR);
                } else {
                    listener.onNativeLoad(new NativeAd(renderer));
                }
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
