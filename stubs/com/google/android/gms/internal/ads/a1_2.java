package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's ad size type, named in an ad session's signatures.
 */
public final class a1_2 {
}
