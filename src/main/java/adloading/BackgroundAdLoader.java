/*
 * Carries one rewarded-ad load to whichever executor runs it: the constructor captures the
 * context, ad unit id, request and listener, and run hands them to j1_2, passing the request's
 * internalRequest rather than the AdLoadRequest itself.
 */
package adloading;

import android.content.Context;

import com.google.android.gms.internal.ads.j1_2;

import print.AdRewardListener;
import videoconfig.AdLoadRequest;

/**
 * Loads a rewarded ad on the executor that runs it.
 */
public final class BackgroundAdLoader implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdLoadRequest request;
    public final AdRewardListener listener;

    public BackgroundAdLoader(Context context, String adUnitId, AdLoadRequest request, AdRewardListener listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void run() {
        new j1_2(context, adUnitId).b(request.internalRequest, listener);
    }
}
