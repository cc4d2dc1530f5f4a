package ads.internal;

import android.util.Log;

/**
 * The ads code's log.
 */
public final class AdLog {
    private AdLog() {
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }
}
