package print;

import com.melrovan.lescobill.Fragments.ShowLescoBill;

import rewarded.RewardAd;

/**
 * The rewarded ad's load callback: keeps the loaded ad on the bill page until it is shown.
 */
public final class AdRewardListener {
    public final ShowLescoBill fragment;

    public AdRewardListener(ShowLescoBill fragment) {
        this.fragment = fragment;
    }

    public void onAdLoaded(RewardAd ad) {
        fragment.helper = ad;
    }
}
