/*
 * Checks byte-level helpers and two choices driven by flags. bytes builds the input buffers and
 * setFlags writes preferences that AdFlags then reads again. The tests cover unsigned and
 * fixed-point reads, padding and doubling of 16-byte blocks, the branches of the ad loader
 * factory, SEI parsing into several outputs, UTF-8 decoding and the choice of executor.
 */
package library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.internal.ads.d5_2;
import com.google.android.gms.internal.ads.m4_2;
import com.google.android.gms.internal.ads.q4_2;

import ads.AdLoaderParts;
import ads.ByteReader;
import ads.InvalidDataException;
import ads.SampleOutput;
import ads.internal.AdExecutors;
import ads.internal.AdFlags;
import app.bytes.BlockUtils;
import app.bytes.BufferNumbers;
import app.bytes.CeaSeiParser;
import app.bytes.Utf8Support;

@RunWith(RobolectricTestRunner.class)
public class BytesTest {
    /**
     * Each int keeps only its low 8 bits as a byte, and flip() rewinds the buffer so reading
     * starts at the first byte.
     */
    private static ByteBuffer bytes(int... values) {
        ByteBuffer buffer = ByteBuffer.allocate(values.length);
        for (int value : values) {
            buffer.put((byte) value);
        }
        buffer.flip();
        return buffer;
    }

    /**
     * Arguments alternate between name and value; Booleans are stored as booleans and anything
     * else as Integer. commit() writes before initialize reads, and keys not named keep the values
     * set earlier in the same test.
     */
    private static void setFlags(Object... namesAndValues) {
        android.content.SharedPreferences.Editor editor =
                RuntimeEnvironment.getApplication().getSharedPreferences("ad_flags", Context.MODE_PRIVATE).edit();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            if (namesAndValues[i + 1] instanceof Boolean) {
                editor.putBoolean((String) namesAndValues[i], (Boolean) namesAndValues[i + 1]);
            } else {
                editor.putInt((String) namesAndValues[i], (Integer) namesAndValues[i + 1]);
            }
        }
        editor.commit();
        AdFlags.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void bufferNumbers() {
        // 255 * 256 + 1 = 65281, so the first byte is the high one.
        assertEquals(65281, BufferNumbers.readUInt16(bytes(0xFF, 0x01)));
        assertEquals(4294967295L, BufferNumbers.readUInt32(bytes(0xFF, 0xFF, 0xFF, 0xFF)));
        assertEquals((1L << 32) + 2, BufferNumbers.readUInt64(bytes(0, 0, 0, 1, 0, 0, 0, 2)));
        // A set top bit in the eight-byte read is expected to throw and not to give a negative
        // long.
        assertThrows(RuntimeException.class, () -> BufferNumbers.readUInt64(bytes(0x80, 0, 0, 0, 0, 0, 0, 0)));
        // 0x00018000 / 65536 = 1.5. 0xFFFF0000 read as signed is -65536, which gives -1.0. For the
        // 2.30 form, 0x40000000 / 2^30 = 1.0.
        assertEquals(1.5, BufferNumbers.readFixed16Dot16(bytes(0, 1, 0x80, 0)), 0);
        assertEquals(-1.0, BufferNumbers.readFixed16Dot16(bytes(0xFF, 0xFF, 0, 0)), 0);
        assertEquals(1.0, BufferNumbers.readFixed2Dot30(bytes(0x40, 0, 0, 0)), 0);
        assertEquals(17, BufferNumbers.hashCapacity(12));
        assertEquals(3, BufferNumbers.hashCapacity(2));
        assertEquals(Integer.MAX_VALUE, BufferNumbers.hashCapacity(1 << 30));
        assertEquals(-5, BufferNumbers.toIntChecked(-5));
        // 2^31 is one more than Integer.MAX_VALUE, so the checked conversion refuses it and the
        // message shows the value.
        assertEquals("Out of range: 2147483648",
                assertThrows(IllegalArgumentException.class, () -> BufferNumbers.toIntChecked(1L << 31)).getMessage());
        assertEquals("null value in entry: k=null",
                assertThrows(NullPointerException.class, () -> BufferNumbers.checkEntry("k", null)).getMessage());
        assertEquals("size cannot be negative but was: -1",
                assertThrows(IllegalArgumentException.class, () -> BufferNumbers.checkNonNegative(-1, "size")).getMessage());
    }

    @Test
    public void blocksAndCompareAndSet() {
        // A 15-byte input gets 0x80 at byte 15 and an empty input gets it at byte 0. A full
        // 16-byte block is refused.
        byte[] padded = BlockUtils.padBlock(new byte[15]);
        assertEquals((byte) 0x80, padded[15]);
        assertEquals((byte) 0x80, BlockUtils.padBlock(new byte[0])[0]);
        assertThrows(IllegalArgumentException.class, () -> BlockUtils.padBlock(new byte[16]));
        byte[] block = new byte[16];
        block[0] = (byte) 0x80;
        block[1] = (byte) 0x80;
        // Shifting left by one bit moves the top bit of byte 1 into byte 0 as 1, and the bit
        // shifted out of byte 0 is expected to make the last byte 0x87.
        byte[] doubled = BlockUtils.doubleBlock(block);
        assertEquals(1, doubled[0]);
        assertEquals((byte) 0x87, doubled[15]);
        assertThrows(IllegalArgumentException.class, () -> BlockUtils.doubleBlock(new byte[15]));
        AtomicReference<Object> reference = new AtomicReference<>();
        // Only the first set succeeds on an empty reference; the second leaves "a" in place.
        assertTrue(BlockUtils.casReference(reference, "a"));
        assertFalse(BlockUtils.casReference(reference, "b"));
        assertEquals("a", reference.get());
    }

    @Test
    public void createAdLoaderFollowsTheLimitAndAppOpenSetting() {
        // With no flags set, the loader's ad unit and inner loader come from the factory's parts,
        // and it uses the default executor.
        setFlags();
        AdLoaderParts parts = new AdLoaderParts(new d5_2("app-open-unit"), "config");
        m4_2 loader = (m4_2) BlockUtils.createAdLoader(RuntimeEnvironment.getApplication(), null, (format, context, request, listener) -> parts);
        assertEquals("app-open-unit", loader.adUnitId);
        assertSame(parts.loader, loader.loader.loader);
        assertSame(AdExecutors.defaultExecutor, loader.executor);
        // Both this flag pair and an app_open_limit of 0 give a q4_2 even with null arguments, so
        // the factory is not called on these paths.
        setFlags("require_app_open_setting", true, "use_settings_accessor", true);
        assertTrue(BlockUtils.createAdLoader(null, null, null) instanceof q4_2);
        setFlags("require_app_open_setting", false, "app_open_limit", 0);
        assertTrue(BlockUtils.createAdLoader(null, null, null) instanceof q4_2);
    }

    /** Reads the bytes handed to it. */
    private static final class Recorder implements SampleOutput {
        final List<Integer> data = new ArrayList<>();
        final List<Long> times = new ArrayList<>();

        @Override
        public void sampleData(ByteReader reader, int length) {
            for (int i = 0; i < length; i++) {
                data.add(reader.readUnsignedByte());
            }
        }

        @Override
        public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
            times.add(timeUs);
        }
    }

    @Test
    public void seiCaptionsReachEveryOutput() {
        // The message bytes are checked only by their effect: the payload 1 to 6 must reach both
        // outputs at time 7, and the reader must end at the array's end.
        byte[] sei = {4, 16, (byte) 181, 0, 49, 0x47, 0x41, 0x39, 0x34, 3, 0x42, (byte) 0xFF, 1, 2, 3, 4, 5, 6,
                5, 3, 9, 9, 9,
                4, 40, 1};
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        ByteReader reader = new ByteReader(sei);
        CeaSeiParser.parseSeiMessages(7, reader, new SampleOutput[]{first, second});
        assertEquals(List.of(1, 2, 3, 4, 5, 6), first.data);
        assertEquals(first.data, second.data);
        assertEquals(List.of(7L), second.times);
        assertEquals(sei.length, reader.position);

        // After byte 8 is changed, nothing is written to the output.
        sei[8] = 0x35;
        Recorder wrongUser = new Recorder();
        CeaSeiParser.parseSeiMessages(7, new ByteReader(sei), new SampleOutput[]{wrongUser});
        assertTrue(wrongUser.data.isEmpty());
        // A value is a run of 0xFF bytes plus a last byte: 255 + 255 + 5 = 515. Input that ends
        // inside the run gives -1.
        assertEquals(515, CeaSeiParser.readSeiValue(new ByteReader(new byte[]{(byte) 0xFF, (byte) 0xFF, 5})));
        assertEquals(-1, CeaSeiParser.readSeiValue(new ByteReader(new byte[]{(byte) 0xFF})));
        StringBuilder id = new StringBuilder();
        CeaSeiParser.appendObjectId(null, id);
        assertEquals("null", id.toString());
    }

    @Test
    public void utf8Decoding() throws InvalidDataException {
        char[] out = new char[2];
        // Four bytes become a surrogate pair in two chars. The three-byte and two-byte forms fill
        // one char at the given index.
        Utf8Support.decodeFourByte((byte) 0xF0, (byte) 0x9F, (byte) 0x98, (byte) 0x80, out, 0);
        assertArrayEquals(new char[]{0xD83D, 0xDE00}, out);
        Utf8Support.decodeThreeByte((byte) 0xE2, (byte) 0x82, (byte) 0xAC, out, 0);
        assertEquals(0x20AC, out[0]);
        Utf8Support.decodeTwoByte((byte) 0xC3, (byte) 0xA9, out, 1);
        assertEquals(0xE9, out[1]);
        // These are rejected: C0 80 is an overlong two-byte form, ED A0 80 encodes a surrogate,
        // and F0 8F 80 80 is an overlong four-byte form.
        assertThrows(InvalidDataException.class, () -> Utf8Support.decodeTwoByte((byte) 0xC0, (byte) 0x80, out, 0));
        assertThrows(InvalidDataException.class, () -> Utf8Support.decodeThreeByte((byte) 0xED, (byte) 0xA0, (byte) 0x80, out, 0));
        assertThrows(InvalidDataException.class,
                () -> Utf8Support.decodeFourByte((byte) 0xF0, (byte) 0x8F, (byte) 0x80, (byte) 0x80, out, 0));
        assertEquals(5f, Utf8Support.distance(0, 0, 3, 4), 0);
        assertEquals(2f, Utf8Support.lerp(1, 3, 0.5f), 0);
    }

    @Test
    public void getModeFollowsTheTwoFlags() {
        // The flags build up across these calls. When the default flag stays on and the alternate
        // one is turned on, the alternate executor is returned, so the alternate flag takes
        // precedence.
        setFlags("use_alternate_executor", false, "use_default_executor", false);
        assertSame(AdExecutors.fallbackExecutor, Utf8Support.getMode());
        setFlags("use_default_executor", true);
        assertSame(AdExecutors.defaultExecutor, Utf8Support.getMode());
        setFlags("use_alternate_executor", true);
        assertSame(AdExecutors.alternateExecutor, Utf8Support.getMode());
    }
}
