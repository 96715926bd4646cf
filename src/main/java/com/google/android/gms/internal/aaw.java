/*
 * Runnable that, when run, calls im.zza with the stored context, the string "frc", the stored
 * list, the value 1, a new il and the stored timeout.
 */
package com.google.android.gms.internal;

import android.content.Context;

import java.util.List;

public final class aaw implements Runnable {
    private final Context mContext;
    private final List zzaKz;
    private final long zzcno;

    public aaw(Context context, List keyList, long timeoutMs) {
        mContext = context;
        this.zzaKz = keyList;
        this.zzcno = timeoutMs;
    }

    @Override
    public final void run() {
        im.zza(mContext, "frc", zzaKz, 1, new il(), zzcno);
    }
}
