package com.google.android.gms.internal.ads;

import ads.AdLoader;

/**
 * Stand-in for the Google Mobile Ads SDK's loader of one ad unit: b.k is that unit.
 */
public final class d5_2 implements AdLoader {
    public final Config b;

    public d5_2(String adUnitId) {
        b = new Config(adUnitId);
    }

    /** The loader's configuration. */
    public static final class Config {
        public final String k;

        Config(String k) {
            this.k = k;
        }
    }
}
