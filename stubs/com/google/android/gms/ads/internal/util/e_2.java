package com.google.android.gms.ads.internal.util;

import ads.AdAppSettings;

/**
 * Stand-in for the Google Mobile Ads SDK's runtime settings: p, the app-open settings, is read
 * under the lock a, directly or through e().
 */
public final class e_2 {
    public final Object a = new Object();
    public AdAppSettings p;

    public AdAppSettings e() {
        synchronized (a) {
            return p;
        }
    }
}
