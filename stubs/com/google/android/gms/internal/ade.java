// Stand-in for the Play-services protobuf equality/hash helpers; delegates to protobuf-javanano's InternalNano.
package com.google.android.gms.internal;

import com.google.protobuf.nano.InternalNano;

public final class ade {
    private ade() {
    }

    public static boolean equals(Object[] a, Object[] b) {
        return InternalNano.equals(a, b);
    }

    public static boolean zza(byte[][] a, byte[][] b) {
        return InternalNano.equals(a, b);
    }

    public static int hashCode(Object[] a) {
        return InternalNano.hashCode(a);
    }

    public static int zzc(byte[][] a) {
        return InternalNano.hashCode(a);
    }
}
