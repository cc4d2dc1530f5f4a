package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's ad formats.
 */
public enum e5_2 {
    AppOpen
}
