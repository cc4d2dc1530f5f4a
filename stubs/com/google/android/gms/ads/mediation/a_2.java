package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the Google Mobile Ads SDK's mediation ad configuration: it keeps the ten values it
 * is built with, in order.
 */
public class a_2 {
    public final List<Object> values;

    public a_2(Context context, String str, Bundle bundle, Bundle bundle2, boolean z, Location location, int i, int i2,
            String str2, String str3) {
        values = Arrays.asList(context, str, bundle, bundle2, z, location, i, i2, str2, str3);
    }
}
