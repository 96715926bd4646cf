// Stand-in for a Play-services protobuf entry message used by abc; it has no
// known fields, so everything it reads is kept (and written back) as unknown fields.
package com.google.android.gms.internal;

public final class abf extends ada {
    private static final abf[] EMPTY = new abf[0];

    public abf() {
        zzcrZ = null;
        zzcsi = -1;
    }

    public static abf[] zzKI() {
        return EMPTY;
    }

    @Override
    public final adg zza(acx reader) {
        while (true) {
            int tag = reader.zzLy();
            if (tag == 0 || !super.zza(reader, tag)) {
                return this;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof abf)) {
            return false;
        }
        abf other = (abf) o;
        if (zzcrZ == null || zzcrZ.isEmpty()) {
            return other.zzcrZ == null || other.zzcrZ.isEmpty();
        }
        return zzcrZ.equals(other.zzcrZ);
    }

    @Override
    public final int hashCode() {
        int result = (getClass().getName().hashCode() + 527) * 31;
        if (zzcrZ != null && !zzcrZ.isEmpty()) {
            result += zzcrZ.hashCode();
        }
        return result;
    }
}
