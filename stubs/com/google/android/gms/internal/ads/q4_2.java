package com.google.android.gms.internal.ads;

import ads.AdLoader;

/**
 * Stand-in for the Google Mobile Ads SDK's empty loader, which loads nothing.
 */
public final class q4_2 implements AdLoader {
}
