// Stand-in for the MoPub native ads SDK (com.mopub.nativeads), which no registry here serves.
// A plain ad-service stand-in: a request loads a test ad whose texts say so, or fails when the
// device has no network; the ad view is inflated and bound through the registered renderer.
package com.mopub.nativeads;

public enum NativeErrorCode {
    CONNECTION_ERROR, NATIVE_RENDERER_CONFIGURATION_ERROR
}
