package print;

import android.app.Activity;

import com.melrovan.lescobill.Fragments.ShowLescoBill;

/**
 * Posted by the bill page for later: shows the rewarded ad it keeps, if one has loaded.
 */
public final class ShowRewardAdTask implements Runnable {
    public final ShowLescoBill fragment;

    public ShowRewardAdTask(ShowLescoBill fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Activity activity = fragment.getActivity();
        if (fragment.helper != null && activity != null) {
            fragment.helper.show(activity);
        }
    }
}
