/*
 * Reads unsigned and fixed-point big-endian numbers from a ByteBuffer, advancing its position,
 * plus argument checks and a hash-capacity sizing helper.
 */
package app.bytes;

import com.google.common.base.Strings;

import java.nio.ByteBuffer;

/**
 * Number utilities
 */
public class BufferNumbers {

    public static int readUInt16(ByteBuffer bb) {
        int ch1 = bb.get();
        // Adding 256 turns a negative signed byte into its unsigned value. Bytes 0xFF 0x01 give
        // 255 and 1, so the result is 65281.
        ch1 = ch1 < 0 ? ch1 + 256 : ch1;
        int ch2 = bb.get();
        ch2 = ch2 < 0 ? ch2 + 256 : ch2;
        return (ch1 << 8) + (ch2 << 0);
    }

    public static long readUInt32(ByteBuffer bb) {
        long ch1 = bb.getInt();
        // A negative int means the top bit was set, so -1 becomes 4294967295.
        return ch1 < 0 ? ch1 + 4294967296l : ch1;
    }

    public static long readUInt64(ByteBuffer bb) {
        long ch1 = readUInt32(bb);
        ch1 <<= 32;
        // A high word with its top bit set overflows the long after the shift, so such values
        // throw instead of coming back negative.
        if (ch1 < 0) {
            throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
        }
        return ch1 + readUInt32(bb);
    }

    public static double readFixed16Dot16(ByteBuffer bb) {
        final byte[] bytes = new byte[4];
        bb.get(bytes);

        // The four bytes form a signed big-endian int divided by 65536, so 0x00018000 gives 1.5.
        return   (double) (((bytes[0] <<24) & 0xff000000) |
              ((bytes[1] <<16) & 0x00ff0000) |
              ((bytes[2] << 8) & 0x0000ff00) |
              ((bytes[3] << 0) & 0x000000ff)) / (1<<16);
    }

    public static double readFixed2Dot30(ByteBuffer bb) {
        final byte[] bytes = new byte[4];
        bb.get(bytes);

        // Same layout as above but divided by 2^30, which leaves two integer bits.
        return   (double) (((bytes[0] <<24) & 0xff000000) |
                ((bytes[1] <<16) & 0x00ff0000) |
                ((bytes[2] << 8) & 0x0000ff00) |
                ((bytes[3] << 0) & 0x000000ff)) / (1<<30);
    }

    public static void checkEntry(final Object key, final Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        } else if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static int hashCapacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            // Sizes for a 0.75 load factor: 12 gives 12 / 0.75 + 1 = 17.
            return (int) ((float) expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }

    public static int toIntChecked(long l) {
        int i = (int) l;
        // The cast keeps only the low 32 bits, so any long outside int range compares unequal and
        // throws.
        if (i != l) {
            throw new IllegalArgumentException(Strings.lenientFormat("Out of range: %s", l));
        }
        return i;
    }

}
