/*
 * Groups small static helpers: a null check, two compare-and-set retry loops, 16-byte block
 * padding and doubling, and a factory for an app-open ad loader. The block helpers take fixed
 * 16-byte input and return new arrays. createAdLoader reads feature flags from AdSettings and a
 * settings object from AdRuntime. It then returns either a bare q4_2 or an m4_2 built from the
 * loader parts that the given factory creates.
 */
package app.bytes;

import android.content.Context;

import com.google.android.gms.ads.internal.util.e_2;
import com.google.android.gms.internal.ads.d5_2;
import com.google.android.gms.internal.ads.e5_2;
import com.google.android.gms.internal.ads.m4_2;
import com.google.android.gms.internal.ads.q4_2;
import com.google.android.gms.internal.ads.r4_2;

import runtime.AdRuntime;
import settings.AdSettings;

import ads.AdAppSettings;
import ads.internal.AdExecutors;
import ads.internal.AdFlags;
import ads.AdLoader;
import ads.AdLoaderFactory;
import ads.AdLoaderParts;
import ads.AdRequestParams;
import ads.ExecutorLoader;
import ads.LoadTracker;
import ads.TrackingListener;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import sun.misc.Unsafe;

public class BlockUtils {
    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static  boolean casReference(AtomicReference ref, Object value) {
        // Retries only while the reference is still null, so a spurious compareAndSet failure is
        // retried. Once another thread has stored a value, the loop ends and false is returned.
        do {
            if (ref.compareAndSet(null, value))
                return true;
        } while (ref.get() == null);
        return false;
    }

    public static boolean casUnsafe(Unsafe unsafe, Object obj, long offset,
                                    Object expected, Object update) {
        // Repeats the swap as long as the field still holds expected, so only a real change by
        // another writer makes this return false.
        do {
            if (unsafe.compareAndSwapObject(obj, offset, expected, update))
                return true;
        } while (unsafe.getObject(obj, offset) == expected);
        return false;
    }

    /**
     * Copies x into a 16-byte block and marks its end with a 0x80 byte.
     */
    public static byte[] padBlock(byte[] x) {
        if (x.length >= 16) {
            throw new IllegalArgumentException("x must be smaller than a block.");
        }
        byte[] padded = Arrays.copyOf(x, 16);
        // The marker goes right after the copied bytes: for a 5-byte input, index 5 becomes 0x80
        // and indices 6 to 15 stay zero.
        padded[x.length] = (byte) 0x80;
        return padded;
    }

    /**
     * Shifts the 16-byte block left by one bit into a new array; when the top
     * bit of the input was set, 0x87 is folded into the last byte.
     */
    public static byte[] doubleBlock(byte[] ci) {
        if (ci.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] doubled = new byte[16];
        for (int i = 0; i < 16; i++) {
            byte temp = ci[i];
            doubled[i] = (byte) ((temp + temp) & 0xfe);
            if (i < 15) {
                // Right-shifting the signed byte sign-extends it, so masking with 1 pulls in the
                // next byte's top bit as the carry.
                doubled[i] |= (byte) ((ci[i + 1] >> 7) & 1);
            }
        }
        // ci[0] >> 7 is all ones when the top bit is set and zero otherwise, so 0x87 is XORed in
        // only then. With ci[0] = 0x80 and ci[15] = 0x01, the last byte becomes 0x02 ^ 0x87 =
        // 0x85.
        doubled[15] ^= (byte) ((ci[0] >> 7) & 0x87);
        return doubled;
    }

    public static AdLoader createAdLoader(Context context, AdRequestParams adRequest, AdLoaderFactory adLoaderBuilder) {
        // appOpen code
        AdAppSettings appOpenAdOptions = null;
        // The flag picks how the settings object is read: through e() here, or below by reading
        // field p while holding the lock on field a.
        if ((Boolean) AdSettings.instance.flags.get(AdFlags.useSettingsAccessor)) {
            appOpenAdOptions = (AdAppSettings) ((e_2) AdRuntime.instance.settingsProvider.get()).e();
        } else {
            e_2 runtimeSettings = (e_2) AdRuntime.instance.settingsProvider.get();
            synchronized (runtimeSettings.a) {
                appOpenAdOptions = runtimeSettings.p;
            }
        }
        boolean appOpenEnabled = appOpenAdOptions != null && appOpenAdOptions.enabled;
        // A non-positive limit, or a required setting that is missing or disabled, returns a bare
        // q4_2 before the factory is ever called.
        if (((Integer) AdSettings.instance.flags.get(AdFlags.appOpenLimit)).intValue() <= 0
                || ((Boolean) AdSettings.instance.flags.get(AdFlags.requireAppOpenSetting)).booleanValue() && !appOpenEnabled) {
            return new q4_2();
        }
        LoadTracker tracker = new LoadTracker();
        AdLoaderParts parts = adLoaderBuilder.create(e5_2.AppOpen, context, adRequest, new TrackingListener(tracker));


        return new m4_2(new r4_2(new q4_2()), new ExecutorLoader(parts.loader,
                AdExecutors.defaultExecutor), parts.config, ((d5_2) parts.loader).b.k, AdExecutors.defaultExecutor);
    }
}
