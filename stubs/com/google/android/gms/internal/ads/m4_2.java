package com.google.android.gms.internal.ads;

import ads.AdExecutorService;
import ads.AdLoader;
import ads.ExecutorLoader;

/**
 * Stand-in for the Google Mobile Ads SDK's app-open ad loader: it keeps what it is built from.
 */
public final class m4_2 implements AdLoader {
    public final r4_2 fallback;
    public final ExecutorLoader loader;
    public final Object config;
    public final String adUnitId;
    public final AdExecutorService executor;

    public m4_2(r4_2 fallback, ExecutorLoader loader, Object config, String adUnitId, AdExecutorService executor) {
        this.fallback = fallback;
        this.loader = loader;
        this.config = config;
        this.adUnitId = adUnitId;
        this.executor = executor;
    }
}
