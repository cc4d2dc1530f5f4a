package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the Google Mobile Ads SDK's InitializationStatus: the stand-in SDK has no adapters
 * to report on.
 */
public final class InitializationStatus {
}
