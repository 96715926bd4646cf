// Stand-in for Facebook Audience Network (com.facebook.ads), which no registry here serves.
// A plain ad-service stand-in: an ad loads as a test ad whose texts say so, or fails with a
// network error when the device has no network, as the real service would.
package com.facebook.ads;

public interface Ad {
    void loadAd();

    void destroy();
}
