package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.function.Consumer;

/**
 * Stand-in for the Google Mobile Ads SDK's MobileAds (not served by any registry here): there is
 * no ad network to start, so initialization completes at once.
 */
public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, Consumer<InitializationStatus> listener) {
        listener.accept(new InitializationStatus());
    }
}
