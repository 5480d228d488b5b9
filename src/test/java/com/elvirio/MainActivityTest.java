/*
 * Drives MainActivity under Robolectric through its views and their shadows: the launcher start
 * and splash, the go and clear buttons, navigation, sharing, opening downloads, rating and
 * download links.
 */
package com.elvirio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private ShadowWebView web;

    @Before
    public void launch() {
        Context app = RuntimeEnvironment.getApplication();
        // Starting from the launch intent checks that the manifest makes MainActivity the launcher
        // entry.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // The web view's shadow records loaded URLs and calls to back, forward and reload instead
        // of browsing.
        web = shadowOf(activity.mWebView);
    }

    static void click(View view) {
        view.performClick();
        // Idling runs whatever the click posted to the main thread, such as a chooser start,
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    @Test
    public void startsFromTheLauncherAndHidesTheSplash() {
        assertTrue(activity.getApplication() instanceof MyApplication);
        assertEquals(BuildConfig.DEFAULT_SEARCH, web.getLastLoadedUrl());
        assertEquals(1, activity.mAdsViewContainer.getChildCount());
        assertEquals(View.VISIBLE, activity.mViewSplash.getVisibility());
        // Three seconds passes the 2000 ms splash delay, so the posted hide has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, activity.mViewSplash.getVisibility());
    }

    private String go(String text) {
        activity.mEtUrl.setText(text);
        click(activity, R.id.view_go);
        return web.getLastLoadedUrl();
    }

    @Test
    public void goLoadsAddressesAndSearchesWords() {
        // Empty text loads nothing, so the last URL is still the one onCreate loaded.
        assertEquals(BuildConfig.DEFAULT_SEARCH, go(""));
        assertEquals("http://example.com", go("example.com"));
        assertEquals("https://www.example.org/page", go("https://www.example.org/page"));
        assertEquals(BuildConfig.DEFAULT_SEARCH + "musica%20latina", go("musica latina"));
        click(activity, R.id.view_clear);
        assertEquals("", activity.mEtUrl.getText().toString());
    }

    @Test
    public void navigationButtonsDriveTheWebView() {
        click(activity, R.id.vieaw_back);
        // With no history, canGoBack is false and goBack is never called.
        assertEquals(0, web.getGoBackInvocations());
        // Two entries give a page to go back to, and after going back, one to go forward to.
        web.pushEntryToHistory(BuildConfig.DEFAULT_SEARCH);
        web.pushEntryToHistory("http://example.com");
        click(activity, R.id.vieaw_back);
        assertEquals(1, web.getGoBackInvocations());
        click(activity, R.id.view_foward);
        assertEquals(1, web.getGoForwardInvocations());
        click(activity, R.id.view_refresh);
        assertEquals(1, web.getReloadInvocations());
        click(activity, R.id.view_home);
        assertEquals(BuildConfig.DEFAULT_SEARCH, web.getLastLoadedUrl());
    }

    @Test
    public void sharesThePageAndOpensDownloads() {
        click(activity, R.id.view_share);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text is the current URL, which after launch is the default search page.
        assertEquals(BuildConfig.DEFAULT_SEARCH, share.getStringExtra(Intent.EXTRA_TEXT));
        click(activity, R.id.view_download);
        assertEquals(new ComponentName(activity, FileManagerActivity.class),
                shadowOf(activity).getNextStartedActivity().getComponent());
    }

    @Test
    public void rateOpensTheStoreAppOrElseItsPage() {
        click(activity, R.id.view_rate);
        // By default Robolectric does not check whether an intent resolves, so the market intent
        // starts.
        assertEquals("market://details?id=com.dmp.browser",
                shadowOf(activity).getNextStartedActivity().getDataString());
        Intent page = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.dmp.browser"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(page, new ResolveInfo());
        // Now the market intent has no handler and throws, so the handler falls back to the web
        // page, which was made resolvable.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(activity, R.id.view_rate);
        assertEquals(page.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void downloadLinksAskForStorageThenSaveIntoTheAppFolder() {
        String link = "https://example.com/files/song.mp3";
        web.getDownloadListener().onDownloadStart(link, "", "", "audio/mpeg", 10);
        // The first link only asks for the permission and queues nothing.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        web.getDownloadListener().onDownloadStart(link, "", "", "audio/mpeg", 10);
        DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        // After the grant, the second link is queued once, into the package folder under the name
        // taken from the URL.
        assertTrue(shadowOf(shadowOf(dm).getRequest(0)).getDestination().getPath()
                .endsWith("/com.dmp.browser/song.mp3"));
    }
}
