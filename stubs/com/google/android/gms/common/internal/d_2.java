package com.google.android.gms.common.internal;

import android.os.Looper;
import android.text.TextUtils;

/**
 * Stand-in for Google Play services' precondition checks.
 */
public final class d_2 {
    private d_2() {
    }

    /** Returns value; throws IllegalArgumentException with message when it is null or empty. */
    public static String f(String value, String message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    /** Throws IllegalStateException with message off the main thread. */
    public static void c(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
