package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's connection states.
 */
public enum f0_2 {
    CONNECTED, CONNECTING, DISCONNECTING, DISCONNECTED, SUSPENDED
}
