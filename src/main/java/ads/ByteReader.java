/*
 * Reads big-endian unsigned values by advancing one shared position, building each wider read from
 * narrower ones, so readInt over the bytes 01 02 03 04 yields 0x01020304.
 */
package ads;

/**
 * Reads big-endian values from a byte array, from position up to limit.
 */
public final class ByteReader {
    public final byte[] data;
    public int position;
    public int limit;

    public ByteReader(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public int bytesLeft() {
        return limit - position;
    }

    /**
     * The mask turns a negative byte such as -1 into 255.
     */
    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public int readInt() {
        return readUnsignedShort() << 16 | readUnsignedShort();
    }

    public void skipBytes(int count) {
        position += count;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
