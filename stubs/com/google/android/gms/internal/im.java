// Stand-in for the Play-services experiment service registration that aaw calls.
// There is no Play-services experiment service here, so zza does nothing.
package com.google.android.gms.internal;

import android.content.Context;

import java.util.List;

public final class im {
    private im() {
    }

    public static void zza(Context context, String packageName, List<?> keys, int flags,
            il callback, long timeoutMs) {
    }
}
