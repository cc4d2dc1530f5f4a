package com.google.android.gms.internal.ads;

import ads.AdLoader;

/**
 * Stand-in for the Google Mobile Ads SDK's loader wrapper around a fallback loader.
 */
public final class r4_2 implements AdLoader {
    public final q4_2 fallback;

    public r4_2(q4_2 fallback) {
        this.fallback = fallback;
    }
}
