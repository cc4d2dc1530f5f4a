/*
 * Robolectric tests of the bill page, opened from home with url and customerID arguments. They
 * cover page load, the progress bar and print button around loading, printing, the delayed
 * rewarded ad, and background ad loading under two saved flags. They also cover the error for a
 * missing url and the download-complete sound. Two shadows stand in for the print manager and
 * ringtone so their calls can be observed.
 */
package com.melrovan.lescobill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.media.VolumeShaper;
import android.net.Uri;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;
import android.webkit.WebView;

import com.melrovan.lescobill.Fragments.ShowLescoBill;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import ads.internal.AdExecutors;

/**
 * Both shadow classes have to be listed here for their methods to replace the real ones in every
 * test of this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BillPageTest.PrintShadow.class, BillPageTest.RingtoneShadow.class})
public class BillPageTest {
    private static final String URL = "http://www.lesco.gov.pk:36247/BillNew.aspx?BatchNo=12";

    /** Records the print jobs asked for. */
    @Implements(PrintManager.class)
    public static class PrintShadow {
        /**
         * Static, so a test can read the name after the page has called print.
         */
        static String lastJob;

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
            lastJob = name;
            return null;
        }
    }

    /** Opens any ringtone without a media player; counts the ones played and keeps the last. */
    @Implements(Ringtone.class)
    public static class RingtoneShadow {
        static int plays;
        static Uri played;
        private Uri uri;

        /**
         * Keeps the uri the ringtone was given, so play can report which sound it was.
         */
        @Implementation
        protected void setUri(Uri uri, VolumeShaper.Configuration configuration) {
            this.uri = uri;
        }

        /**
         * Reports success without building a media player, so play can run under test.
         */
        @Implementation
        protected boolean createLocalMediaPlayer() {
            return true;
        }

        @Implementation
        protected void play() {
            played = uri;
            // plays counts every call across the run; tests reset it before counting.
            plays++;
        }
    }

    // JUnit makes a new instance per test, so each test gets a freshly started activity on the
    // home destination.
    private final AppDriver app = new AppDriver();

    private ShowLescoBill open(Bundle args) {
        app.nav.navigate(R.id.action_homeFragment2_to_showLescoBill, args);
        // top reads the fragment only after the navigation has run.
        return app.top();
    }

    private static Bundle args() {
        Bundle args = new Bundle();
        args.putString("url", URL);
        args.putString("customerID", "12345671234567U");
        return args;
    }

    @Test
    public void loadsThePagePrintsAndShowsTheRewardedAd() {
        ShowLescoBill page = open(args());
        WebView web = page.binding.showBillWebView;
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertFalse(app.activity.getSupportActionBar().isShowing());
        // Without the background flags, the ads code logs a message that mentions the UI thread.
        // The flagged test below expects no Ads log at all.
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.contains("UI thread"));

        // The page's WebViewClient is driven by hand. While loading, the progress bar shows and
        // the print button hides; after finishing they swap.
        shadowOf(web).getWebViewClient().onPageStarted(web, URL, null);
        assertEquals(View.VISIBLE, page.binding.progressBar.getVisibility());
        assertEquals(View.GONE, page.binding.button.getVisibility());
        shadowOf(web).getWebViewClient().onPageFinished(web, URL);
        assertEquals(View.GONE, page.binding.progressBar.getVisibility());
        assertEquals(View.VISIBLE, page.binding.button.getVisibility());
        page.binding.button.performClick();
        // The job name comes from PrintShadow, because the real print call never runs.
        assertEquals("Lesco Bill Print Test", PrintShadow.lastJob);

        // The rewarded ad shows as an alert dialog. After 4 seconds none is up, and after 5
        // seconds one is showing, so its delay is more than 4 and at most 5 seconds.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
    }

    @Test
    public void withBothFlagsTheRewardedAdLoadsInTheBackground() throws Exception {
        // commit writes synchronously, so both flags are stored before the page opens and reads
        // them.
        app.activity.getSharedPreferences("ad_flags", 0).edit()
                .putBoolean("background_loading", true).putBoolean("rewarded_background_load", true).commit();
        ShowLescoBill page = open(args());
        // Blocks until an empty task on the background executor has run.
        AdExecutors.background.submit(() -> { }).get();
        // With both flags set, no Ads log appears and the ad helper is still set.
        assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty());
        assertNotNull(page.helper);
    }

    @Test
    public void withoutUrlTheArgumentIsMissing() {
        Bundle args = args();
        args.remove("url");
        // Without url, opening fails with IllegalArgumentException and a message naming the
        // argument; customerID alone is not enough.
        Exception error = assertThrows(IllegalArgumentException.class, () -> open(args));
        assertTrue(error.getMessage().startsWith("Required argument \"url\" is missing"));
    }

    @Test
    public void aCompletedDownloadPlaysTheSoundUntilThePageIsDestroyed() {
        open(args());
        // Reset so only plays caused by the broadcasts below are counted.
        RingtoneShadow.plays = 0;
        app.activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        ShadowLooper.idleMainLooper();
        // One completed-download broadcast plays the default notification sound exactly once.
        assertEquals(1, RingtoneShadow.plays);
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), RingtoneShadow.played);
        // After the page is popped and destroyed, a second broadcast plays nothing, so the count
        // stays at 1.
        app.nav.popBackStack();
        ShadowLooper.idleMainLooper();
        app.activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        ShadowLooper.idleMainLooper();
        assertEquals(1, RingtoneShadow.plays);
    }
}
