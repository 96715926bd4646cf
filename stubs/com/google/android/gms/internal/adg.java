// Stand-in for the Play-services protobuf message base (a nano message type);
// the wire format itself is handled by protobuf-javanano via acx/acy.
package com.google.android.gms.internal;

public abstract class adg {
    protected volatile int zzcsi = -1;

    public abstract adg zza(acx reader);

    public void zza(acy writer) throws acz {
    }

    protected int zzn() {
        return 0;
    }
}
