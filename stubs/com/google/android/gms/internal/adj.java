// Stand-in for the Play-services protobuf wire-format helpers; delegates to protobuf-javanano's WireFormatNano.
package com.google.android.gms.internal;

import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class adj {
    public static final byte[][] zzcss = new byte[0][];

    private adj() {
    }

    public static int zzb(acx reader, int tag) {
        try {
            return WireFormatNano.getRepeatedFieldArrayLength(reader.zzcrK, tag);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
