// Stand-in for the Play services advertising id client, which no registry here serves.
// A plain ad-service stand-in: the id is the all-zero one a device gives when ad tracking is limited.
package com.google.android.gms.ads.identifier;

import android.content.Context;

public class AdvertisingIdClient {

    /**
     * This never calls Play services, so it never throws, even on the main thread, where the real
     * one throws.
     */
    public static Info getAdvertisingIdInfo(Context context) {
        return new Info("00000000-0000-0000-0000-000000000000");
    }

    public static final class Info {
        private final String id;

        public Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
