/*
 * Drives the settings screen and downloads through the UI, as a user would, by finding views by
 * their text and clicking the nearest clickable ancestor. openSettings launches the app, opens the
 * main menu dialog, and builds SettingsActivity from the intent that tap recorded. The started
 * list holds every controller, oldest first, and main points at the launched MainActivity, whose
 * first WebView is the tab that settings must affect. Io work runs on the calling thread through
 * the trampoline scheduler, and idle() drains the main looper after each click, so each assertion
 * sees finished work. tearDown resets RxJava and destroys the activities newest first.
 */
package com.brilezo.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.brilezo.search.common.view.layout.TitleView;
import com.brilezo.search.dialog.DownloadDialog;
import com.brilezo.search.dialog.ModelStartDialog;
import com.brilezo.search.feedback.page.FeedbackDialog;
import com.brilezo.search.feedback.page.StorageReadPage;
import com.brilezo.search.feedback.page.StorageReadWritePage;
import com.brilezo.search.feedback.page.StorageWritePage;
import com.brilezo.search.via.ui.activity.MainActivity;
import com.brilezo.search.via.ui.activity.SettingsActivity;
import com.brilezo.search.via.ui.activity.WebActivity;
import com.ljy.devring.DevRing;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

import lib.frame.core.PrefManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/**
 * Settings as the main menu opens them (pages, About, the clear actions, each preference row and
 * its effect on the open tab), and downloads as a page offers them to the tab's web view. The
 * screen is tall enough to show every row of the settings root.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class SettingsAndDownloadsTest {
    /**
     * Controllers in start order, with the app launch at index 0; tearDown walks the list
     * backwards.
     */
    private final ArrayList<ActivityController<? extends Activity>> started = new ArrayList<>();
    /**
     * Set by openSettings or offerDownload, and the source of the tab the tests inspect.
     */
    private MainActivity main;

    @After
    public void tearDown() {
        // Undoes the io scheduler override, so the trampoline does not carry into other test
        // classes.
        RxJavaPlugins.reset();
        // Newest first, so a settings or web screen is destroyed before the main screen it was
        // opened from.
        for (int i = started.size() - 1; i >= 0; i--) {
            started.get(i).pause().stop().destroy();
        }
    }

    /**
     * Runs the tasks already queued on the main looper, such as fragment transactions, snackbars
     * and toasts that a click posts, before the next step reads the screen.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first visible view whose text, or content description,
     * equals text, or null if none matches. A view that is not VISIBLE is skipped together with
     * its whole subtree. For example, find(root, "Menu") can match an image button by its
     * description.
     */
    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Because && binds tighter than ||, this reads as (a TextView showing text) or (any view
        // described as text).
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())
                || text.equals(view.getContentDescription())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Starts the app, then Menu -> Settings in the main menu. */
    private SettingsActivity openSettings() throws Exception {
        // Added first so that started.get(0) is always the main screen.
        started.add(AppLauncher.start());
        // From here on, io work runs on the calling thread, so settings reads and writes finish
        // inside the click that causes them.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        main = (MainActivity) started.get(0).get();
        tap(main, "Menu");
        // The menu is a dialog fragment whose window is separate from the activity's, so Settings
        // is searched in the dialog's own decor view.
        for (Fragment menu : main.getSupportFragmentManager().getFragments()) {
            if (menu instanceof ModelStartDialog) {
                tap(((ModelStartDialog) menu).getDialog().getWindow().getDecorView(), "Settings");
            }
        }
        // Under Robolectric the tap only records the intent, so the settings activity is built
        // from that intent here and its controller is tracked for tearDown.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class, next).setup();
        started.add(settings);
        idle();
        return settings.get();
    }

    /** Taps the text where a finger would: the nearest view around it that takes clicks. */
    static void tap(View root, String text) {
        // Climbs from the matched label to the first ancestor with a click listener, as a finger
        // on a row's text would hit the row. If no visible view shows the text, view is null and
        // the test fails with a NullPointerException.
        View view = find(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    @Test
    public void rowsOpenThePagesFeedbackAndAbout() throws Exception {
        SettingsActivity settings = openSettings();
        TitleView title = settings.findViewById(R.id.hc);
        String[] rows = {"Web pages", "Ad blocking", "Search and home page", "Feedback"};
        // Each row is paired by index with the page class it must open; the fragment is looked up
        // under the row's text as its tag.
        Class<?>[] pages = {StorageReadWritePage.class, StorageWritePage.class, StorageReadPage.class, FeedbackDialog.class};
        for (int i = 0; i < rows.length; i++) {
            tap(settings, rows[i]);
            Fragment page = settings.getSupportFragmentManager().findFragmentByTag(rows[i]);
            assertTrue(pages[i].isInstance(page));
            assertTrue(page.isVisible());
            assertEquals(rows[i], title.getCenterTextView().getText().toString());
            assertTrue(title.getLeftImageButton().isShown());
            // Going back after each page returns to the root list, so the next row can be found
            // and tapped.
            title.getLeftImageButton().performClick();
            idle();
            assertEquals("Settings", title.getCenterTextView().getText().toString());
        }
        tap(settings, "About");
        // About does not open a fragment; it starts WebActivity, with the page URL passed in the
        // "webPagerUrl" extra.
        Intent about = shadowOf(settings).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("file:///android_asset/about.html", about.getStringExtra("webPagerUrl"));
        ActivityController<WebActivity> page = Robolectric.buildActivity(WebActivity.class, about).setup();
        TitleView back = page.get().findViewById(R.id.hd);
        assertTrue(back.getLeftImageButton().isShown());
        back.getLeftImageButton().performClick();
        // The back button in the title finishes the web screen rather than popping a page.
        assertTrue(page.get().isFinishing());
        // This controller is not in started, so it is destroyed here.
        page.pause().stop().destroy();
    }

    @Test
    public void clearRowsAskFirstThenClearAndReportDone() throws Exception {
        SettingsActivity settings = openSettings();
        // A cache file and a cookie are created first, so there is something for the clear rows to
        // remove.
        File cached = new File(settings.getCacheDir(), "page.tmp");
        assertTrue(cached.createNewFile());
        CookieManager.getInstance().setCookie("https://site.example/", "id=1");
        for (String row : new String[]{"Clear the cache", "Clear the cookies", "Clear the site storage"}) {
            // Resetting before each tap lets the null check below prove that this row showed no
            // toast before it was confirmed.
            ShadowToast.reset();
            tap(settings, row);
            // Each row asks first, in a snackbar that shows the row's text followed by " now?".
            View question = find(settings.getWindow().getDecorView(), row + " now?");
            // The confirm action is found beside the message in the same snackbar; "Done" appears
            // only after it is clicked.
            assertNull(ShadowToast.getLatestToast());
            ((View) question.getParent()).findViewById(R.id.snackbar_action).performClick();
            idle();
            assertEquals("Done", ShadowToast.getTextOfLatestToast());
        }
        // Checked after all three rows have run, so this does not tell which row removed which
        // item.
        assertFalse(cached.exists());
        assertNull(CookieManager.getInstance().getCookie("https://site.example/"));
    }

    /** Opens a list row's dialog and taps one of its items. */
    private static void pick(SettingsActivity settings, String row, String item) {
        tap(settings, row);
        // The most recent dialog is the list that the row opened.
        RecyclerView items = ShadowDialog.getLatestDialog().findViewById(R.id.eh);
        // measure(0, 0) passes UNSPECIFIED specs. Without a layout pass the RecyclerView creates
        // no rows, and tap would have no item to find.
        items.measure(0, 0);
        items.layout(0, 0, 480, 800);
        tap(items, item);
    }

    /** Picks a list row's custom item and types the custom value. */
    private static void typeCustom(SettingsActivity settings, String row, String text) {
        pick(settings, row, "Custom");
        // Choosing Custom opens a further dialog, now the latest, with a text field and a button
        // to confirm it, both looked up by id.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.bb)).setText(text);
        input.findViewById(R.id.gs).performClick();
        idle();
    }

    private WebView tab() {
        return tab(main);
    }

    private static WebView tab(Activity activity) {
        // The tab is the first WebView in the activity's window.
        return AppLauncher.findWebViews(activity.getWindow().getDecorView(), new ArrayList<>()).get(0);
    }

    @Test
    public void webPageRowsStoreTheirValuesAndReachTheOpenTab() throws Exception {
        SettingsActivity settings = openSettings();
        WebSettings web = tab().getSettings();
        // JavaScript starts enabled, so the single tap below must switch it off.
        assertTrue(web.getJavaScriptEnabled());
        tap(settings, "Web pages");

        tap(settings, "JavaScript");
        tap(settings, "Web database and cache");
        tap(settings, "Page zoom");
        pick(settings, "Text size", "125");
        typeCustom(settings, "User agent", "TestAgent/1.0");

        PrefManager.Preferences prefs = PrefManager.getInstance().getPreferences();
        // Each default is the opposite of the expected value, so a key that was never written
        // fails the assertion.
        assertFalse(prefs.getBoolean("JavaScript", true));
        assertFalse(web.getJavaScriptEnabled());
        assertTrue(prefs.getBoolean("Web database and cache", false));
        assertTrue(web.getDatabaseEnabled());
        // Page zoom is checked only on the tab's settings, not in the preferences.
        assertFalse(web.supportZoom());
        assertEquals("125", prefs.getString("Text size", null));
        assertEquals(125, web.getTextZoom());
        assertEquals("TestAgent/1.0", prefs.getString("Custom user agent", null));
        assertEquals("TestAgent/1.0", web.getUserAgentString());
        View page = settings.getSupportFragmentManager().findFragmentByTag("Web pages").getView();
        // The switch sits in the same row as the JavaScript label, found through the label's
        // parent.
        assertFalse(((Switch) ((View) find(page, "JavaScript").getParent()).findViewById(R.id.fz)).isChecked());
        assertTrue(find(page, "125") != null && find(page, "Custom") != null);

        // The JavaScript row recycled for the database switch leaves JavaScript's value alone.
        RecyclerView list = ((PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentByTag("Web pages")).getListView();
        // Adapter position of the database row; binding the JavaScript holder at this position
        // reuses that holder's switch for the database preference.
        int database = list.findContainingViewHolder(find(page, "Web database and cache")).getAdapterPosition();
        list.getAdapter().onBindViewHolder(list.findContainingViewHolder(find(page, "JavaScript")), database);
        assertFalse(prefs.getBoolean("JavaScript", true));
    }

    @Test
    public void adBlockRowsShowTheirValuesAndTheSwitchReachesTheOpenTab() throws Exception {
        SettingsActivity settings = openSettings();
        WebViewClient client = shadowOf(tab()).getWebViewClient();
        String ad = "https://ad.doubleclick.net/banner.js";
        // While blocking is on, the client answers the ad URL itself with a non-null response.
        assertNotNull(client.shouldInterceptRequest(tab(), ad));
        // Stored before the page opens, so the row must show the saved count rather than a value
        // held in memory.
        PrefManager.getInstance().getPreferences().putInt("Ads blocked", 7);
        tap(settings, "Ad blocking");
        View page = settings.getSupportFragmentManager().findFragmentByTag("Ad blocking").getView();
        assertEquals("7", ((TextView) ((View) find(page, "Ads blocked").getParent()).findViewById(R.id.gm)).getText());

        tap(settings, "Block ads");

        assertFalse(PrefManager.getInstance().getPreferences().getBoolean("Block ads", true));
        // With blocking off the client returns null, which lets the WebView load the request
        // itself.
        assertNull(client.shouldInterceptRequest(tab(), ad));
    }

    @Test
    public void searchEngineIsStoredWhereSearchReadsItAndCustomHomePageOpensOnNextStart() throws Exception {
        SettingsActivity settings = openSettings();
        tap(settings, "Search and home page");

        pick(settings, "Search engine", "https://duckduckgo.com/?q=%s");
        typeCustom(settings, "Home page", "https://home.example/");

        // Read through DevRing's cache manager rather than PrefManager, so the value must reach
        // the preferences that this accessor returns.
        assertEquals("https://duckduckgo.com/?q=%s", DevRing.cacheManager().getPreferences().getString("Search engine", null));
        View page = settings.getSupportFragmentManager().findFragmentByTag("Search and home page").getView();
        assertNotNull(find(page, "Custom"));
        // Destroys both screens and resets RxJava. The list is then cleared, so the new launch
        // sits at index 0 and is not destroyed twice at the end.
        tearDown();
        started.clear();
        started.add(AppLauncher.start());
        // Only a fresh start shows the home page, which must be the custom one typed above.
        assertEquals("https://home.example/", shadowOf(tab(started.get(0).get())).getLastLoadedUrl());
    }

    /** The page offers a download: the tab's web view hands it to its download listener. */
    private View offerDownload(String url, String mimeType) throws Exception {
        // Launches the app only on the first offer, so a test that offers twice uses the same main
        // screen and DownloadManager.
        if (main == null) {
            started.add(AppLauncher.start());
            main = (MainActivity) started.get(0).get();
        }
        // The content-disposition argument is null, so the file name has to come from the URL. The
        // arguments are the URL, a user agent, the disposition, the MIME type and a length of
        // 2048.
        shadowOf(tab()).getDownloadListener().onDownloadStart(url, "UA", null, mimeType, 2048);
        idle();
        // The dialog fragment is tagged with its class name.
        return main.getSupportFragmentManager().findFragmentByTag(DownloadDialog.class.getName())
                .getView();
    }

    @Test
    public void offeredDownloadShowsItsNameAndGoesToTheDownloadsFolder() throws Exception {
        View dialog = offerDownload("https://files.example/docs/report.pdf", "application/pdf");
        assertNotNull(find(dialog, "report.pdf"));

        // Clicking the view with this id queues the download and shows the toast checked below.
        dialog.findViewById(R.id.aj).performClick();
        idle();

        DownloadManager manager = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(0));
        assertEquals(Uri.parse("https://files.example/docs/report.pdf"), request.getUri());
        // The file name comes from the last path segment of the URL and is placed under the public
        // Downloads directory.
        assertTrue(request.getDestination().getPath().endsWith(Environment.DIRECTORY_DOWNLOADS + "/report.pdf"));
        assertEquals("Download started", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadWithoutFileNameShowsTheFallbackAndApkGoesToTheInstaller() throws Exception {
        // The URL has no file name in its path, so the dialog shows the fallback name.
        View dialog = offerDownload("https://files.example/", "text/html");
        assertNotNull(find(dialog, "Unknown file"));
        // This click queues nothing, since request 0 below is the apk and not this page.
        dialog.findViewById(R.id.ai).performClick();
        idle();

        dialog = offerDownload("https://files.example/app.apk", "application/vnd.android.package-archive");
        // Reset here, so the null check at the end concerns only the apk's click: an apk shows no
        // "Download started" toast.
        ShadowToast.reset();
        dialog.findViewById(R.id.aj).performClick();
        idle();

        DownloadManager manager = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        // The apk request keeps the package MIME type that the installer needs.
        assertEquals("application/vnd.android.package-archive",
                shadowOf(shadowOf(manager).getRequest(0)).getMimeType());
        assertNull(ShadowToast.getLatestToast());
    }
}
