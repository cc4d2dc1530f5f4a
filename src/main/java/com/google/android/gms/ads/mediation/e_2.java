/*
 * Defines e_2, a subclass of a_2 whose constructor forwards the context, two strings, two bundles,
 * a flag, a location and two ints to the a_2 constructor.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import ads.internal.MediationExtras;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class e_2 extends a_2 {
    public e_2(Context context, String str, Bundle bundle, Bundle bundle2, boolean z, Location location, int i, int i2, String str2, String str3, MediationExtras extras) {
        super(context, str, bundle, bundle2, z, location, i, i2, str2, str3);
    }
}
