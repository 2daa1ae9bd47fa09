/*
 * Checks the bottom bar and its menu once the first tab has searched cat from the home page, using
 * the shared MainScreen helper to launch the main activity and run background work inline. Setup
 * types cat into the search dialog and clicks gt, so each test starts on the results page.
 * Assertions read Robolectric's WebView shadow or the Intent the activity started. One test swaps
 * in RecordingWebView to observe a stop that arrives through the request locator instead of
 * through a bar control.
 */
package com.brilezo.search.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.brilezo.search.R;
import com.brilezo.search.core.util.CommonUtils;
import com.brilezo.search.via.business.locator.RequestLocator;
import com.brilezo.search.via.ui.activity.HistoryActivity;
import com.brilezo.search.via.ui.activity.MainActivity;
import com.brilezo.search.via.ui.activity.ModelActivity;
import com.brilezo.search.via.ui.activity.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

/** The bottom bar and its menu, on a page searched from the home page. */
@RunWith(RobolectricTestRunner.class)
public class BarJobsTest {
    private static final String BING = "https://www.bing.com/search?q=cat";
    private MainScreen screen;

    @Before
    public void setUp() throws Exception {
        screen = new MainScreen();
        screen.typeInSearchDialog("cat").findViewById(R.id.gt).performClick();
        screen.idle();
    }

    @After
    public void tearDown() {
        screen.close();
    }

    /**
     * Robolectric records started activities instead of launching them; this consumes one recorded
     * Intent, so each menu entry is checked right after its own click.
     */
    private String nextStarted() {
        return shadowOf(screen.activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Builds a drag from y 300 up to y 150: a down, then move events at 280, 254, 228, 202, 176
     * and 150, then an up at 150, all at x 10 and with the same timestamp.
     */
    private void swipeUpAndRelease(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 300, 0));
        for (int y = 280; y >= 150; y -= 26) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 150, 0));
        screen.idle();
    }

    @Test
    public void barControlsReachTheCurrentTab() {
        // The tab has gone from the home page to the search results.
        ShadowWebView tab = shadowOf(screen.tab(0));
        // Two history entries give the tab a page to go back to; the assertions then check the
        // shadow's invocation counts.
        tab.pushEntryToHistory(CommonUtils.indexUrl);
        tab.pushEntryToHistory(BING);
        screen.click("Back");
        assertEquals(1, tab.getGoBackInvocations());
        screen.click("Forward");
        assertEquals(1, tab.getGoForwardInvocations());

        screen.click("Home");
        assertEquals(CommonUtils.indexUrl, tab.getLastLoadedUrl());

        screen.click("New window");
        Intent window = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), window.getComponent().getClassName());
        // A new window is another MainActivity started in its own document task, with exactly
        // these two flags set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK, window.getFlags());

        screen.click("Menu");
        // Reload is searched for inside the menu dialog's own view, which lives in a separate
        // window from the activity's decor view.
        screen.click(screen.dialog("showMenuDialog").getView(), "Reload");
        assertEquals(1, tab.getReloadInvocations());
    }

    @Test
    public void menuEntriesOpenTheirScreens() {
        screen.click("Menu");
        assertTrue(screen.dialog("showMenuDialog").getDialog().isShowing());
        screen.click(screen.dialog("showMenuDialog").getView(), "History");
        assertEquals(HistoryActivity.class.getName(), nextStarted());
        screen.click("Menu");
        screen.click(screen.dialog("showMenuDialog").getView(), "Settings");
        assertEquals(SettingsActivity.class.getName(), nextStarted());
        screen.click("Menu");
        screen.click(screen.dialog("showMenuDialog").getView(), "Manage sites");
        assertEquals(ModelActivity.class.getName(), nextStarted());
    }

    @Test
    @Config(shadows = RecordingWebView.class)
    public void stopStatusStopsTheCurrentTab() {
        // No bar control asks for it: the status comes from the model type request.
        RequestLocator.getModelTypeRequest().stopCurrentPager(screen.activity.getTaskKey());
        // Drains the looper so the message, routed by this window's task key, reaches the tab.
        screen.idle();
        // RecordingWebView is applied through Config, so the extracted shadow reports whether the
        // tab was stopped.
        assertTrue(((RecordingWebView) Shadow.extract(screen.tab(0))).stopped);
    }

    @Test
    public void swipingTheBarUpAndReleasingGoesHome() {
        // The tab starts on the Bing results from setUp; swiping the view db upward and releasing
        // must load the home page.
        assertEquals(BING, screen.loaded(0));
        swipeUpAndRelease(screen.activity.findViewById(R.id.db));
        assertEquals(CommonUtils.indexUrl, screen.loaded(0));
    }
}
