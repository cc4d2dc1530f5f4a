/*
 * Decodes UTF-8 groups of two to four bytes into UTF-16 chars at a given index, and throws
 * InvalidDataException for malformed or overlong sequences. It also holds unrelated helpers: a
 * field compare-and-set loop, an executor choice driven by AdSettings flags, error logging and
 * float geometry.
 */
package app.bytes;

import android.util.Log;

import settings.AdSettings;

import ads.AdExecutorService;
import ads.internal.AdExecutors;
import ads.internal.AdFlags;
import ads.InvalidDataException;
import ads.OmidLogConfig;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Utf8-related functionality
 */
public final class Utf8Support {
    public static boolean isAscii(byte b) {
        return b >= 0;
    }

    public static boolean isMalformed(byte b) {
        // Bytes are signed, so only 0x80 to 0xBF, the continuation bytes, compare at or below
        // (byte) 0xbf; every other value counts as malformed.
        return b > (byte) 0xbf;
    }



    public static void decodeTwoByte(byte byte1, byte byte2, char[] resultArr, int resultPos) throws InvalidDataException {
        // As signed bytes, 0xC0 and 0xC1 fall below 0xC2, so overlong two-byte forms are rejected.
        // C3 A9 decodes to 0xE9.
        if (byte1 < (byte) 0xc2 || isMalformed(byte2)) {
            throw InvalidDataException.invalidUtf8();
        }
        resultArr[resultPos] = (char) ((byte1 & 0x1f) << 6 | byte2 & 0x3f);
    }



    public static void decodeThreeByte(byte byte1, byte byte2, byte byte3, char[] resultArr, int resultPos) throws InvalidDataException {
        // E0 followed by a byte below A0 would be overlong, and ED followed by A0 or above would
        // encode a surrogate.
        if (isMalformed(byte2)
                || (byte1 == (byte) 0xe0 && byte2 < (byte) 0xa0)
                || (byte1 == (byte) 0xed && byte2 >= (byte) 0xa0)
                || isMalformed(byte3)) {
            throw InvalidDataException.invalidUtf8();
        }
        // XOR with the same shifted constants cancels the sign-extended high bits and marker bits
        // of each signed byte, so E2 82 AC gives 0x20AC.
        resultArr[resultPos] =
                (char) (byte1 << 12
                        ^ (byte2 << 6)
                        ^ byte3
                        ^ (((byte) 0xE0 << 12)
                        ^ ((byte) 0x80 << 6)
                        ^ ((byte) 0x80 << 0)));
    }

    public static void decodeFourByte(byte byte1, byte byte2, byte byte3, byte byte4, char[] resultArr, int resultPos) throws InvalidDataException {
        if (isMalformed(byte2)
                || (((byte1 << 28) + (byte2 + 0x70)) >> 30) != 0
                || isMalformed(byte3)
                || isMalformed(byte4)) {
            throw InvalidDataException.invalidUtf8();
        }
        int codepoint =
                (byte1 & 7) << 18
                        | (byte2 & 0x3f) << 12
                        | (byte3 & 0x3f) << 6
                        | byte4 & 0x3f;
        // 0xD7C0 is 0xD800 minus (0x10000 >> 10), so the high surrogate comes straight from the
        // code point. F0 9F 98 80 (0x1F600) gives 0xD83D here and 0xDE00 at resultPos + 1.
        resultArr[resultPos] = (char) ((codepoint >>> 10) + 0xD7C0);
        resultArr[resultPos + 1] = (char) ((codepoint & 0x3ff) + 0xdc00);
    }


    public static boolean casField(AtomicReferenceFieldUpdater updater, Object obj, Object expect, Object update) {
        while (!updater.compareAndSet(obj, expect, update)) {
            if (updater.get(obj) != expect) {
                return false;
            }
        }
        return true;
    }

    public static AdExecutorService getMode() {
        // The alternate flag is checked first and wins over the default flag; with neither flag
        // set, the fallback executor is returned.
        if ((boolean) AdSettings.instance.flags.get(AdFlags.useAlternateExecutor)) {
            return AdExecutors.alternateExecutor;
        } else if((boolean) AdSettings.instance.flags.get(AdFlags.useDefaultExecutor)) {
            return AdExecutors.defaultExecutor;
        } else {
            return AdExecutors.fallbackExecutor;
        }
    }

    public static void logError(String message, Exception exception) {
        int i = OmidLogConfig.logLevel;
        Log.e("OMIDLIB", message, exception);
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot((x2 - x1), (y2 - y1));
    }

    public static float lerp(float a, float b, float f) {
        // if f = 0, a is the result, if f = 1, b is the result.
        // if f = 0.5 the average is the result.
        return (1.0f - f) * a + f * b;

    }
}
