package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import ads.client.AdRequestParcel;
import print.AdRewardListener;
import rewarded.RewardAd;

/**
 * Stand-in for the Google Mobile Ads SDK's rewarded ad loader: no network is asked, and the
 * callback gets a stand-in ad for the unit that shows a plain dialog.
 */
public final class j1_2 {
    public final Context context;
    public final String adUnitId;

    public j1_2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void b(AdRequestParcel request, AdRewardListener listener) {
        listener.onAdLoaded(new StandInRewardedAd(adUnitId));
    }

    /** The stand-in rewarded ad. */
    public static final class StandInRewardedAd extends RewardAd {
        public final String adUnitId;

        StandInRewardedAd(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        @Override
        public void show(Activity activity) {
            new AlertDialog.Builder(activity).setTitle("Rewarded ad").setMessage(adUnitId)
                    .setPositiveButton(android.R.string.ok, null).show();
        }
    }
}
