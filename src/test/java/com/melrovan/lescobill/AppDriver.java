/*
 * Test helper that starts MainActivity with Robolectric. Before each read it drains the main
 * looper, so navigation and fragment transactions queued by earlier steps have already run.
 */
package com.melrovan.lescobill;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Starts MainActivity and reads where its navigation stands. */
final class AppDriver {
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    final NavController nav = activity.getNavController();

    AppDriver() {
        // Lets work posted during setup finish before a test looks at the screen.
        ShadowLooper.idleMainLooper();
    }

    int destination() {
        ShadowLooper.idleMainLooper();
        return nav.getCurrentDestination().getId();
    }

    @SuppressWarnings("unchecked")
    <T extends Fragment> T top() {
        ShadowLooper.idleMainLooper();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        java.util.List<Fragment> fragments = host.getChildFragmentManager().getFragments();
        // The newest fragment in the nav host's child manager is taken as the top one. The cast is
        // unchecked, so a wrong type fails at the caller's assignment.
        return (T) fragments.get(fragments.size() - 1);
    }
}
