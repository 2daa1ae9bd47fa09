/*
 * Exercises what the menu and the home page offer for the current tab: find in page, sharing the
 * URL, the JavaScript bridge registered on the tab, and request blocking. Tests that need a
 * results page first search cat from the search dialog, and menu() opens the menu and taps an
 * entry inside the menu dialog's view. Where a test reads the search text and the direction of
 * each move, RecordingWebView replaces the WebView shadow. Blocking is driven by calling the tab's
 * WebViewClient directly with hand-made requests.
 */
package com.brilezo.search.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import com.brilezo.search.R;
import com.brilezo.search.bridge.JsInterface;
import com.brilezo.search.core.util.CommonUtils;
import com.brilezo.search.via.ui.activity.HistoryActivity;
import com.brilezo.search.via.ui.activity.ModelActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import lib.frame.core.PrefManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

/** What the current page offers: find in page, share, the home page's bridge and ad blocking. */
@RunWith(RobolectricTestRunner.class)
public class PageJobsTest {
    private static final String BING = "https://www.bing.com/search?q=cat";
    private MainScreen screen;

    @Before
    public void setUp() throws Exception {
        screen = new MainScreen();
    }

    @After
    public void tearDown() {
        screen.close();
    }

    private void searchCat() {
        screen.typeInSearchDialog("cat").findViewById(R.id.gt).performClick();
        screen.idle();
    }

    private void menu(String entry) {
        screen.click("Menu");
        screen.click(screen.dialog("showMenuDialog").getView(), entry);
    }

    @Test
    @Config(shadows = RecordingWebView.class)
    public void findBarFindsInThePageAndMovesThroughMatches() {
        searchCat();
        // Shadow.extract returns the RecordingWebView applied by Config, which keeps the search
        // text and each move's direction.
        RecordingWebView tab = Shadow.extract(screen.tab(0));
        View findBar = screen.activity.findViewById(R.id.d4);
        menu("Find in page");
        assertEquals(View.VISIBLE, findBar.getVisibility());

        ((EditText) screen.activity.findViewById(R.id.bc)).setText("fox");
        // With fox typed, Next then Previous must be recorded as true then false.
        screen.idle();
        screen.click("Next match");
        screen.click("Previous match");
        assertEquals("fox", tab.found);
        assertEquals(Arrays.asList(true, false), tab.moves);

        screen.click("Close find bar");
        assertEquals(View.GONE, findBar.getVisibility());
    }

    @Test
    public void shareCopiesOpensOrSendsTheCurrentUrl() {
        searchCat();
        menu("Share");
        // Each share action needs the menu opened again; the share dialog carries the tag
        // sharePager.
        screen.click(screen.dialog("sharePager").getView(), "Copy link");
        ClipboardManager clipboard = (ClipboardManager) screen.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(BING, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        menu("Share");
        screen.click(screen.dialog("sharePager").getView(), "Open in another app");
        Intent view = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(BING), view.getData());

        menu("Share");
        screen.click(screen.dialog("sharePager").getView(), "Share");
        // Share goes through a chooser, so the SEND intent is read from the chooser's
        // EXTRA_INTENT; the dialog must be gone afterwards.
        Intent send = shadowOf(screen.activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(BING, send.getStringExtra(Intent.EXTRA_TEXT));
        assertNull(screen.dialog("sharePager"));

        // With checkActivities on, Robolectric throws when no activity resolves an Intent, so Open
        // in another app must fall back to the toast with string ca and still close the dialog.
        shadowOf(screen.activity.getApplication()).checkActivities(true);
        menu("Share");
        screen.click(screen.dialog("sharePager").getView(), "Open in another app");
        assertEquals(screen.activity.getString(R.string.ca), ShadowToast.getTextOfLatestToast());
        assertNull(screen.dialog("sharePager"));
    }

    @Test
    public void homePageBridgeReachesItsScreens() {
        // The home page tab exposes the bridge under the name JsInterface; calling its methods
        // directly does what the page's script would.
        JsInterface bridge = (JsInterface) shadowOf(screen.tab(0)).getJavascriptInterface("JsInterface");
        bridge.openHistory();
        screen.idle();
        assertEquals(HistoryActivity.class.getName(), shadowOf(screen.activity).getNextStartedActivity().getComponent().getClassName());
        bridge.openModel();
        screen.idle();
        assertEquals(ModelActivity.class.getName(), shadowOf(screen.activity).getNextStartedActivity().getComponent().getClassName());

        bridge.openSearch();
        screen.idle();
        assertNotNull(screen.dialog("openSearch"));
        screen.dialog("openSearch").dismiss();
        screen.idle();

        // Category id 2 must appear as Video in the search_keyword label of the dialog tagged
        // setModelType.
        bridge.openModelSearch("2");
        screen.idle();
        assertEquals("Video", ((TextView) screen.dialog("setModelType").getView().findViewById(R.id.search_keyword)).getText().toString());
    }

    @Test
    public void currentTabBridgeGivesItsCategoryToTheSearchDialog() {
        // Searching from row 1 of the category grid puts the current tab in the Video category,
        // which getModelType then hands to the search dialog.
        screen.searchCategory(1, "cat");
        ((JsInterface) shadowOf(screen.tab(0)).getJavascriptInterface("JsInterface")).getModelType();
        screen.idle();
        assertEquals("Video", ((TextView) screen.dialog("setModelType").getView().findViewById(R.id.search_keyword)).getText().toString());
    }

    @Test
    public void listedHostsGetAnEmptyResponseAndAreCountedOnceWhileBlockingIsOn() throws Exception {
        WebViewClient client = shadowOf(screen.tab(0)).getWebViewClient();
        String count = screen.activity.getString(R.string.ad);
        // A listed host gets a response whose stream has zero bytes, and the counter under string
        // ad rises to 1. An unlisted host gets null, which lets the WebView load it normally.
        assertEquals(0, client.shouldInterceptRequest(screen.tab(0), request("https://ad.doubleclick.net/ad.js")).getData().available());
        assertEquals(1, PrefManager.getInstance().getPreferences().getInt(count, 0));
        assertNull(client.shouldInterceptRequest(screen.tab(0), request("https://example.org/")));

        // The settings switch stores its state and tells the tabs.
        String blocking = screen.activity.getString(R.string.ee);
        // After false is stored under string ee and the preference bus names that key, the listed
        // host also returns null and the counter stays at 1.
        PrefManager.getInstance().getPreferences().putBoolean(blocking, false);
        CommonUtils.preferenceBus.setPREFERENCE_ID(blocking);
        EventBus.getDefault().post(CommonUtils.preferenceBus);
        assertNull(client.shouldInterceptRequest(screen.tab(0), request("https://ad.doubleclick.net/ad.js")));
        assertEquals(1, PrefManager.getInstance().getPreferences().getInt(count, 0));
    }

    private static WebResourceRequest request(String url) {
        // Minimal request carrying only a URL; every other property is fixed: a GET from a
        // subframe, with no headers, redirect or gesture.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
