/*
 * Robolectric tests of the main activity. They cover the start screen, the blocking dialog shown
 * with no network, each navigation drawer item, and the rate item falling back to a web link when
 * no store app can open the market link. They also cover the bottom bar with up navigation. STORE
 * is the path suffix that every store link shares.
 */
package com.melrovan.lescobill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static final String STORE = "details?id=com.melrovan.lescobill";

    @Test
    public void startsOnTheSavedListWithToolbarAndBottomBar() {
        AppDriver app = new AppDriver();
        // Robolectric's default connectivity reports a network, so the start screen shows no
        // dialog. The checks are the saved-list destination, the toolbar title, two bottom bar
        // items and five drawer items.
        assertEquals(R.id.homeFragment2, app.destination());
        assertEquals("Lesco Bill", app.activity.getSupportActionBar().getTitle().toString());
        BottomNavigationView bottom = app.activity.findViewById(R.id.bottom_navigation_id);
        assertEquals(2, bottom.getMenu().size());
        assertEquals(5, app.activity.binding.navView.getMenu().size());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void withoutNetworkAnUncancelableDialogClosesTheApp() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the activity show the offline dialog. This has to be set
        // before the activity is built, because the dialog is already up right after setup.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog is not cancelable, so Back or an outside tap cannot close it. Its positive
        // button then finishes the activity.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets work posted by the click run before isFinishing is read.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerItems() {
        AppDriver app = new AppDriver();
        // The drawer is opened first so the test can check that choosing an item closes it.
        app.activity.binding.drawerLayout.openDrawer(GravityCompat.START);
        app.activity.binding.navView.getMenu().performIdentifierAction(R.id.aboutUs, 0);
        AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Melrovan", ((TextView) about.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertFalse(app.activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));

        app.activity.binding.navView.getMenu().performIdentifierAction(R.id.share, 0);
        // Share starts a chooser that wraps a send intent whose text ends with the store path.
        Intent chooser = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));

        app.activity.binding.navView.getMenu().performIdentifierAction(R.id.privacyPolicy, 0);
        // Privacy policy starts a view intent; only its action is checked.
        assertEquals(Intent.ACTION_VIEW, shadowOf(app.activity).getNextStartedActivity().getAction());

        // Check for update and rate both open the market link to the same store path.
        for (int item : new int[]{R.id.checkUpdate, R.id.rateus}) {
            app.activity.binding.navView.getMenu().performIdentifierAction(item, 0);
            assertEquals("market://" + STORE, shadowOf(app.activity).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void rateFallsBackToTheWebPageWithoutAStoreApp() {
        AppDriver app = new AppDriver();
        // Registers a browser that handles only http view intents. checkActivities(true) then
        // makes unresolvable starts throw ActivityNotFoundException, so the market link fails and
        // the rate item falls back to the http store page.
        shadowOf(app.activity.getPackageManager()).addActivityIfNotPresent(new ComponentName("web", "Browser"));
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(app.activity.getPackageManager()).addIntentFilterForActivity(new ComponentName("web", "Browser"), web);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // clickMenuItem goes through the activity's menu item handling rather than the drawer.
        shadowOf(app.activity).clickMenuItem(R.id.rateus);
        assertEquals("http://play.google.com/store/apps/" + STORE, shadowOf(app.activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void bottomBarAndUpNavigation() {
        AppDriver app = new AppDriver();
        BottomNavigationView bottom = app.activity.findViewById(R.id.bottom_navigation_id);
        bottom.setSelectedItemId(R.id.electricityFragment);
        assertEquals(R.id.electricityFragment, app.destination());
        // Up from the electricity tab returns to the saved list, and the bottom bar selection
        // follows back to home.
        app.activity.onSupportNavigateUp();
        assertEquals(R.id.homeFragment2, app.destination());
        assertTrue(bottom.getMenu().findItem(R.id.homeFragment2).isChecked());
    }
}
