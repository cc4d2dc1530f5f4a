/*
 * Declares a generic callback interface whose single method receives an AdLoadError.
 */
package com.google.android.gms.ads.mediation;

import javax.annotation.ParametersAreNonnullByDefault;

import videoconfig.AdLoadError;

@ParametersAreNonnullByDefault
public interface b_2<MediationAdT, MediationAdCallbackT> {
    void e(AdLoadError error);
}
