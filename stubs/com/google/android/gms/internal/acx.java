// Stand-in for the Play-services protobuf reader; wraps protobuf-javanano's
// CodedInputByteBufferNano and rethrows IOException as UncheckedIOException.
package com.google.android.gms.internal;

import com.google.protobuf.nano.CodedInputByteBufferNano;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class acx {
    final CodedInputByteBufferNano zzcrK;
    private int tagStart;

    public acx(byte[] data) {
        zzcrK = CodedInputByteBufferNano.newInstance(data);
    }

    public int zzLy() {
        tagStart = zzcrK.getPosition();
        try {
            return zzcrK.readTag();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Position where the last tag read by zzLy() starts.
    int zzLz() {
        return tagStart;
    }

    public long zzLG() {
        try {
            return zzcrK.readFixed64();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public byte[] readBytes() {
        try {
            return zzcrK.readBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void zza(adg msg) {
        try {
            int oldLimit = zzcrK.pushLimit(zzcrK.readRawVarint32());
            msg.zza(this);
            zzcrK.checkLastTagWas(0);
            zzcrK.popLimit(oldLimit);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean zzcm(int tag) {
        try {
            return zzcrK.skipField(tag);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPosition() {
        return zzcrK.getPosition();
    }

    public byte[] zzp(int position, int length) {
        return zzcrK.getData(position, length);
    }
}
