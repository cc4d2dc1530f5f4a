package rewarded;

import android.app.Activity;

/**
 * A loaded rewarded ad, ready to be shown over an activity.
 */
public abstract class RewardAd {
    public abstract void show(Activity activity);
}
