/*
 * ResTypeSwap: exchanges two resource type ids of the app package (0x7f) in aapt's output.
 *
 * Why: the game's code names its anim ids as 0x7f01xxxx (the type order of the tool that built the
 * game), but aapt v1 always gives attr type 0x01. So res/values/public.xml pins anim to type 0x03,
 * and this step, run right after aapt, swaps types 0x01 and 0x03 wherever an id is stored:
 *  - resources.arsc: the typeSpec/type chunk ids, the package's type name pool (string i names
 *    type i+1), and every reference inside entries (bag parent, bag keys, Res_value data of
 *    reference/attribute type);
 *  - each binary XML file in the .ap_: the attribute resource map and typed attribute values;
 *  - the R.java files aapt wrote (hex literals).
 * All app attrs move together, so attribute lists sorted by id stay sorted.
 * It must run once on fresh aapt output (the build deletes the old output before aapt).
 *
 * Usage: java tools/ResTypeSwap.java <resources.ap_> <generated R source dir>
 */
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class ResTypeSwap {
    /**
     * The two type ids exchanged; pkg swaps type-name slots A-1 and B-1, so both must be at least
     * 1. A second run swaps everything back, so the tool must run once per fresh aapt output.
     */
    static final int A = 0x01, B = 0x03;

    static int swapType(int t) {
        return t == A ? B : t == B ? A : t;
    }

    /** The id with types A and B exchanged when it is an app resource id (package 0x7f). */
    static int swap(int id) {
        if (id >>> 24 != 0x7f) return id;
        // Only the type byte changes: 0x7f01002a becomes 0x7f03002a, while 0x7f02002a and
        // framework ids like 0x0101xxxx stay as they are.
        return (id & 0xff00ffff) | swapType((id >> 16) & 0xff) << 16;
    }

    static int u16(ByteBuffer b, int at) {
        return b.getShort(at) & 0xffff;
    }

    /** A Res_value at {@code at}: only references and attribute references hold ids. */
    static void value(ByteBuffer b, int at) {
        // Res_value is size (u16), res0 (u8), dataType (u8), then 4 bytes of data.
        int dataType = b.get(at + 3) & 0xff; // TYPE_REFERENCE 1, TYPE_ATTRIBUTE 2, TYPE_DYNAMIC_* 7, 8
        if (dataType == 1 || dataType == 2 || dataType == 7 || dataType == 8) b.putInt(at + 4, swap(b.getInt(at + 4)));
    }

    /** resources.arsc: ResTable_header, then the value string pool and the packages. */
    static void table(ByteBuffer b) {
        // Chunks start after the header (its size is at 2) and are walked by each chunk's own size
        // at c+4, up to the total size at 4.
        for (int c = u16(b, 2); c < b.getInt(4); c += b.getInt(c + 4)) {
            if (u16(b, c) == 0x0200 && b.getInt(c + 8) == 0x7f) pkg(b, c);
        }
    }

    static void pkg(ByteBuffer b, int p) {
        // Type name pool (ResTable_package.typeStrings): swap the index slots of names A and B.
        int pool = p + b.getInt(p + 268);
        // stringCount is at pool+8; the pool must name at least type max(A, B).
        if (b.getInt(pool + 8) < Math.max(A, B)) throw new IllegalStateException("no type " + Math.max(A, B));
        b.putInt(pool + 16, b.getInt(pool + 16) & ~1); // the order changes: clear SORTED_FLAG
        // The string offset array follows the pool header; string i names type i+1, so type 3 is
        // slot 2.
        int ia = pool + u16(b, pool + 2) + 4 * (A - 1), ib = pool + u16(b, pool + 2) + 4 * (B - 1);
        int t = b.getInt(ia);
        b.putInt(ia, b.getInt(ib));
        b.putInt(ib, t);
        for (int c = p + u16(b, p + 2), end = p + b.getInt(p + 4); c < end; c += b.getInt(c + 4)) {
            int type = u16(b, c);
            // The type id byte is at c+8 in both ResTable_typeSpec and ResTable_type.
            if (type == 0x0202 || type == 0x0201) b.put(c + 8, (byte) swapType(b.get(c + 8) & 0xff)); // typeSpec, type
            if (type == 0x0201) entries(b, c);
        }
    }

    /** ResTable_type: an offset per entry, then ResTable_entry or ResTable_map_entry records. */
    static void entries(ByteBuffer b, int c) {
        // Byte c+9 holds the type chunk flags; any flag changes the offset layout read below.
        if (b.get(c + 9) != 0) throw new IllegalStateException("sparse/offset16 type chunk"); // not made by aapt v1
        int count = b.getInt(c + 12), start = c + b.getInt(c + 16), offsets = c + u16(b, c + 2);
        for (int i = 0; i < count; i++) {
            int off = b.getInt(offsets + 4 * i);
            if (off == -1) continue; // NO_ENTRY
            // ResTable_entry: size u16, flags u16, key; a complex (bag) entry adds parent at e+8
            // and count at e+12.
            int e = start + off, size = u16(b, e);
            if ((u16(b, e + 2) & 0x0001) == 0) { // plain entry: one Res_value
                value(b, e + size);
                continue;
            }
            b.putInt(e + 8, swap(b.getInt(e + 8))); // bag parent
            // Each ResTable_map is 12 bytes: a 4-byte name (an attr id) and an 8-byte Res_value.
            for (int m = e + size, n = b.getInt(e + 12); n > 0; n--, m += 12) { // ResTable_map: key, Res_value
                b.putInt(m, swap(b.getInt(m)));
                value(b, m + 4);
            }
        }
    }

    /** Binary XML: the resource map (attribute name ids), start element attributes, CDATA values. */
    static void xml(ByteBuffer b) {
        for (int c = u16(b, 2); c < b.getInt(4); c += b.getInt(c + 4)) {
            int type = u16(b, c), ext = c + u16(b, c + 2);
            if (type == 0x0180) {
                // The resource map is a bare array of attr ids from the header end to the chunk
                // end.
                for (int i = ext; i < c + b.getInt(c + 4); i += 4) b.putInt(i, swap(b.getInt(i)));
            } else if (type == 0x0102) { // ResXMLTree_attrExt: attributeStart, attributeSize, attributeCount
                // Each ResXMLTree_attribute has ns, name and rawValue (12 bytes) before its typed
                // Res_value.
                for (int i = 0, n = u16(b, ext + 12); i < n; i++) value(b, ext + u16(b, ext + 8) + i * u16(b, ext + 10) + 12);
            } else if (type == 0x0104) {
                value(b, ext + 4);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        Path ap = Path.of(args[0]), tmp = Path.of(args[0] + ".tmp");
        // The archive is rewritten to a .tmp file and moved over only after every entry is
        // written.
        try (ZipFile in = new ZipFile(ap.toFile()); ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(in.entries())) {
                byte[] data = in.getInputStream(e).readAllBytes();
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) table(b);
                else if (e.getName().endsWith(".xml") && data.length >= 8 && u16(b, 0) == 0x0003) xml(b);
                ZipEntry n = new ZipEntry(e.getName());
                n.setTime(e.getTime());
                n.setMethod(e.getMethod());
                // ZipOutputStream needs CRC and sizes before putNextEntry for STORED entries; data
                // changed, so they are recomputed.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    n.setCrc(crc.getValue());
                    n.setSize(data.length);
                    n.setCompressedSize(data.length);
                }
                out.putNextEntry(n);
                out.write(data);
                out.closeEntry();
            }
        }
        Files.move(tmp, ap, StandardCopyOption.REPLACE_EXISTING);

        Pattern id = Pattern.compile("0x7f[0-9a-fA-F]{6}");
        List<Path> sources;
        try (Stream<Path> s = Files.walk(Path.of(args[1]))) {
            sources = s.filter(f -> f.toString().endsWith(".java")).toList();
        }
        for (Path f : sources) {
            Matcher m = id.matcher(Files.readString(f));
            // Matched literals are rewritten as lowercase 8-digit hex, e.g. 0x7F01002A becomes
            // 0x7f03002a.
            Files.writeString(f, m.replaceAll(r -> String.format("0x%08x", swap(Integer.parseUnsignedInt(r.group().substring(2), 16)))));
        }
    }
}
