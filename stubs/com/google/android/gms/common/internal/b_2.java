package com.google.android.gms.common.internal;

/**
 * Stand-in for Google Play services' client settings; the stand-in service needs none.
 */
public final class b_2 {
}
