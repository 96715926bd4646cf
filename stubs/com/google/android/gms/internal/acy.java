// Stand-in for the Play-services protobuf writer; wraps protobuf-javanano's
// CodedOutputByteBufferNano and rethrows IOException as acz.
package com.google.android.gms.internal;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

public final class acy {
    private final CodedOutputByteBufferNano out;

    public acy(byte[] buffer) {
        out = CodedOutputByteBufferNano.newInstance(buffer);
    }

    public void zza(int field, adg msg) throws acz {
        try {
            out.writeTag(field, 2);
            out.writeRawVarint32(msg.zzn());
        } catch (IOException e) {
            throw new acz(e);
        }
        msg.zza(this);
    }

    public void zzc(int field, long value) throws acz {
        try {
            out.writeFixed64(field, value);
        } catch (IOException e) {
            throw new acz(e);
        }
    }

    public void zzb(int field, byte[] value) throws acz {
        try {
            out.writeBytes(field, value);
        } catch (IOException e) {
            throw new acz(e);
        }
    }

    public void zzK(byte[] raw) throws acz {
        try {
            out.writeRawBytes(raw);
        } catch (IOException e) {
            throw new acz(e);
        }
    }

    public static int zzb(int field, adg msg) {
        int size = msg.zzn();
        msg.zzcsi = size;
        return zzct(field) + CodedOutputByteBufferNano.computeRawVarint32Size(size) + size;
    }

    public static int zzct(int field) {
        return CodedOutputByteBufferNano.computeTagSize(field);
    }

    public static int zzJ(byte[] value) {
        return CodedOutputByteBufferNano.computeBytesSizeNoTag(value);
    }
}
