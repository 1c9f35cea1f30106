package sdk.common.lib.util.misc.helper;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import sdk.signature.apk.block.reader.SignatureNotFoundException;

/** The APK helpers that GCReader calls: the ID-value pairs of the signing block and the ZIP comment. */
public final class ArrayUtils {
    private static final int EOCD_MAGIC = 0x06054b50;
    private static final int EOCD_SIZE = 22;
    private static final long BLOCK_MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long BLOCK_MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"

    private ArrayUtils() {
    }

    /** A debug line of the ad layer under the given tag. */
    public static void log(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    /** The ID-value pairs of the signing block (as {@link #findSignatureBlock} gives them), keyed by ID. */
    public static Map<Integer, ByteBuffer> parseIdValues(ByteBuffer pairs) throws SignatureNotFoundException {
        ByteBuffer in = pairs.slice().order(ByteOrder.LITTLE_ENDIAN);
        Map<Integer, ByteBuffer> map = new LinkedHashMap<>();
        while (in.remaining() >= 8) {
            long length = in.getLong();
            if (length < 4 || length > in.remaining()) {
                throw new SignatureNotFoundException("bad ID-value pair length " + length);
            }
            int id = in.getInt();
            int end = in.position() + (int) (length - 4);
            ByteBuffer value = in.duplicate();
            value.limit(end);
            map.put(id, value.slice());
            in.position(end);
        }
        return map;
    }

    /** The ID-value pairs section of the APK signing block, read into a heap buffer. */
    public static ByteBuffer findSignatureBlock(File apk) throws IOException, SignatureNotFoundException {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long eocd = findEocd(file);
            if (eocd < 0) {
                throw new SignatureNotFoundException("no end of central directory");
            }
            long cdOffset = readUInt32(file, eocd + 16);
            if (cdOffset < 32) {
                throw new SignatureNotFoundException("no room for a signing block");
            }
            ByteBuffer footer = read(file, cdOffset - 24, 24);
            long size = footer.getLong();
            if (footer.getLong() != BLOCK_MAGIC_LO || footer.getLong() != BLOCK_MAGIC_HI) {
                throw new SignatureNotFoundException("no signing block magic");
            }
            long start = cdOffset - size - 8;
            if (size < 24 || start < 0) {
                throw new SignatureNotFoundException("bad signing block size " + size);
            }
            // skip the leading size; stop before the trailing size and magic
            return read(file, start + 8, (int) (size - 24));
        }
    }

    /** The ZIP comment of the APK as UTF-8 text, or null when it has none. */
    public static String readZipComment(File apk) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long eocd = findEocd(file);
            if (eocd < 0) {
                return null;
            }
            int length = read(file, eocd + 20, 2).getShort() & 0xffff;
            if (length == 0) {
                return null;
            }
            return new String(read(file, eocd + EOCD_SIZE, length).array(), StandardCharsets.UTF_8);
        }
    }

    private static long findEocd(RandomAccessFile file) throws IOException {
        long length = file.length();
        for (long at = length - EOCD_SIZE; at >= 0 && at >= length - EOCD_SIZE - 0xffff; at--) {
            if (read(file, at, 4).getInt() == EOCD_MAGIC
                    && (read(file, at + 20, 2).getShort() & 0xffff) == length - EOCD_SIZE - at) {
                return at;
            }
        }
        return -1;
    }

    private static long readUInt32(RandomAccessFile file, long at) throws IOException {
        return read(file, at, 4).getInt() & 0xffffffffL;
    }

    private static ByteBuffer read(RandomAccessFile file, long at, int size) throws IOException {
        byte[] bytes = new byte[size];
        file.seek(at);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
