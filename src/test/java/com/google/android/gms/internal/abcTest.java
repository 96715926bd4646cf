/*
 * Round-trips an abc container through its writer and reader. The buffer is sized by zzn(),
 * zza(acy) writes into it and zza(acx) reads it back. The test then checks the fields, equals and
 * hashCode, using an empty inner array and a 0xff byte as edge cases.
 */
package com.google.android.gms.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class abcTest {

    @Test
    public void writtenContainerParsesBack() throws Exception {
        abc container = new abc();
        container.zzcnz = new abf[] {new abf(), new abf()};
        container.timestamp = 1500000000123L;
        container.zzcnA = new byte[][] {{1, 2, 3}, {}, {(byte) 0xff}};
        byte[] data = new byte[container.zzn()];
        container.zza(new acy(data));

        abc parsed = new abc();
        parsed.zza(new acx(data));
        assertEquals(2, parsed.zzcnz.length);
        assertEquals(1500000000123L, parsed.timestamp);
        assertArrayEquals(container.zzcnA, parsed.zzcnA);
        assertEquals(container, parsed);
        assertEquals(container.hashCode(), parsed.hashCode());

        // Changing only the timestamp must break equality.
        parsed.timestamp++;
        assertNotEquals(container, parsed);
    }
}
