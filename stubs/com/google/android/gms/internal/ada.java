// Stand-in for the Play-services protobuf message base that keeps unknown fields
// (each stored as its raw bytes, tag included).
package com.google.android.gms.internal;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public abstract class ada extends adg {
    protected List<ByteBuffer> zzcrZ;

    protected boolean zza(acx reader, int tag) {
        int start = reader.zzLz();
        if (!reader.zzcm(tag)) {
            return false;
        }
        if (zzcrZ == null) {
            zzcrZ = new ArrayList<ByteBuffer>();
        }
        zzcrZ.add(ByteBuffer.wrap(reader.zzp(start, reader.getPosition() - start)));
        return true;
    }

    @Override
    public void zza(acy writer) throws acz {
        if (zzcrZ != null) {
            for (ByteBuffer field : zzcrZ) {
                writer.zzK(field.array());
            }
        }
    }

    @Override
    protected int zzn() {
        int size = 0;
        if (zzcrZ != null) {
            for (ByteBuffer field : zzcrZ) {
                size += field.array().length;
            }
        }
        return size;
    }
}
