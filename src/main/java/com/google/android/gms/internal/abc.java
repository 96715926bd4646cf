/*
 * Message with three fields read and written in the protobuf wire format: repeated abf entries as
 * field 1, a fixed64 timestamp as field 2 and repeated byte arrays as field 3. zza(acx) parses
 * tags into these fields and passes other tags to the superclass, zza(acy) writes only non-null
 * and non-zero values, and zzn computes the matching encoded size. equals and hashCode cover the
 * three fields plus the inherited zzcrZ, treating a null and an empty zzcrZ alike.
 */
package com.google.android.gms.internal;

public final class abc extends ada {
    public abf[] zzcnz;
    public long timestamp;
    public byte[][] zzcnA;

    public abc() {
        // Starts from empty arrays and a zero timestamp, values that the writer and zzn skip, and
        // resets the inherited zzcrZ and zzcsi.
        zzcnz = abf.zzKI();
        timestamp = 0L;
        zzcnA = adj.zzcss;
        zzcrZ = null;
        zzcsi = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof abc)) {
            return false;
        }
        abc other = (abc) o;
        if (!ade.equals(zzcnz, other.zzcnz)) {
            return false;
        }
        if (timestamp != other.timestamp) {
            return false;
        }
        if (!ade.zza(zzcnA, other.zzcnA)) {
            return false;
        }
        // A null and an empty zzcrZ count as equal, matching hashCode, which adds zzcrZ only when
        // it is non-empty.
        if (zzcrZ == null || zzcrZ.isEmpty()) {
            if (other.zzcrZ == null || other.zzcrZ.isEmpty()) {
                return true;
            }
            return false;
        }
        return zzcrZ.equals(other.zzcrZ);
    }

    @Override
    public final int hashCode() {
        // Folds in the class name, the entries, the timestamp's high and low 32 bits XORed, and
        // the byte arrays with multiplier 31; 527 is 17 * 31.
        int result = (((((((getClass().getName().hashCode() + 527) * 31)
                + ade.hashCode(zzcnz)) * 31)
                + ((int) (timestamp ^ (timestamp >>> 32)))) * 31)
                + ade.zzc(zzcnA)) * 31;
        if (zzcrZ != null && !zzcrZ.isEmpty()) {
            result += zzcrZ.hashCode();
        }
        return result;
    }

    @Override
    public final adg zza(acx reader) {
        while (true) {
            int tag = reader.zzLy();
            switch (tag) {
                // Tag 0 ends the input.
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited (1 << 3 | 2). The outer loop already read
                // the first entry's tag; each entry but the last reads the following tag, and the
                // last leaves the next tag to the outer loop. Example: 2 existing entries and
                // arrayLen 3 give an array of 5, the loop fills indices 2 and 3, and index 4 is
                // filled after it.
                case 10:
                    int arrayLen = adj.zzb(reader, 10);
                    int currLen = zzcnz == null ? 0 : zzcnz.length;
                    abf[] newEntries = new abf[(arrayLen + currLen)];
                    if (currLen != 0) {
                        System.arraycopy(zzcnz, 0, newEntries, 0, currLen);
                    }
                    while (currLen < newEntries.length - 1) {
                        newEntries[currLen] = new abf();
                        reader.zza(newEntries[currLen]);
                        reader.zzLy();
                        currLen++;
                    }
                    newEntries[currLen] = new abf();
                    reader.zza(newEntries[currLen]);
                    zzcnz = newEntries;
                    break;
                // Tag 17 is field 2 as fixed64 (2 << 3 | 1).
                case 17:
                    timestamp = reader.zzLG();
                    break;
                // Tag 26 is field 3 as length-delimited bytes (3 << 3 | 2); new arrays are
                // appended after existing ones as for tag 10.
                case 26:
                    int arrayLen2 = adj.zzb(reader, 26);
                    int currLen2 = zzcnA == null ? 0 : zzcnA.length;
                    byte[][] newBlobs = new byte[(arrayLen2 + currLen2)][];
                    if (currLen2 != 0) {
                        System.arraycopy(zzcnA, 0, newBlobs, 0, currLen2);
                    }
                    while (currLen2 < newBlobs.length - 1) {
                        newBlobs[currLen2] = reader.readBytes();
                        reader.zzLy();
                        currLen2++;
                    }
                    newBlobs[currLen2] = reader.readBytes();
                    zzcnA = newBlobs;
                    break;
                default:
                    // A tag the superclass does not accept ends parsing and returns the message as
                    // read so far.
                    if (!super.zza(reader, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void zza(acy writer) throws acz {
        // Null entries are skipped, so they are neither written nor counted by zzn.
        if (zzcnz != null && zzcnz.length > 0) {
            for (int i = 0; i < zzcnz.length; i++) {
                abf entry = zzcnz[i];
                if (entry != null) {
                    writer.zza(1, entry);
                }
            }
        }
        // A zero timestamp, the constructor default, is not written.
        if (timestamp != 0) {
            writer.zzc(2, timestamp);
        }
        if (zzcnA != null && zzcnA.length > 0) {
            for (byte[] blob : zzcnA) {
                if (blob != null) {
                    writer.zzb(3, blob);
                }
            }
        }
        // Inherited content is written after the three fields.
        super.zza(writer);
    }

    @Override
    protected final int zzn() {
        int computeSerializedSize = super.zzn();
        if (zzcnz != null && zzcnz.length > 0) {
            for (int i = 0; i < zzcnz.length; i++) {
                abf entry = zzcnz[i];
                if (entry != null) {
                    computeSerializedSize += acy.zzb(1, entry);
                }
            }
        }
        if (timestamp != 0) {
            // Tag size for field 2 plus 8 bytes for the fixed64 value.
            computeSerializedSize += acy.zzct(2) + 8;
        }
        if (zzcnA == null || zzcnA.length <= 0) {
            return computeSerializedSize;
        }
        int count = 0;
        int dataSize = 0;
        for (byte[] blob : zzcnA) {
            if (blob != null) {
                count++;
                dataSize += acy.zzJ(blob);
            }
        }
        // Each non-null array adds acy.zzJ of it plus one byte for its tag, since 26 fits in a
        // single varint byte; for two arrays a and b that is zzJ(a) + zzJ(b) + 2.
        return computeSerializedSize + dataSize + (count * 1);
    }
}
