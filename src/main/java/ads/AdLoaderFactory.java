package ads;

import android.content.Context;

import com.google.android.gms.internal.ads.e5_2;

/**
 * Builds the parts of a loader for an ad format.
 */
public interface AdLoaderFactory {
    AdLoaderParts create(e5_2 format, Context context, AdRequestParams request, TrackingListener listener);
}
