/*
 * Starts the app from AppLauncher with RxJava's io scheduler replaced by a trampoline, so work
 * sent to io runs on the calling thread before the call returns. History is read through the
 * HistoryDao that PrefManager returns for HistoryTable. Helpers click views found by text or
 * content description, fetch the main activity's fragments by tag, and build the HistoryActivity
 * that the main screen asked for as a second ActivityController, which tearDown destroys before
 * the main one. Tests seed rows through the dao, drive the screens, then compare the dao's count
 * and rows with the list adapter's data.
 */
package com.brilezo.search.ui.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.brilezo.search.AppLauncher;
import com.brilezo.search.R;
import com.brilezo.search.bridge.JsInterface;
import com.brilezo.search.common.db.dao.HistoryTableDao;
import com.brilezo.search.common.entity.table.HistoryTable;
import com.brilezo.search.common.view.layout.TitleView;
import com.brilezo.search.core.db.dao.HistoryDao;
import com.brilezo.search.core.util.CommonUtils;
import com.brilezo.search.via.ui.activity.HistoryActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.frame.core.PrefManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Browsing history and leaving the app, from the launcher: the tabs record the pages they load,
 * the menu or the home page opens the list, a tapped page opens in the main screen, the title bar
 * clears the list, and the exit control asks before leaving unless told not to.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryScreenTest {
    private ActivityController<? extends Activity> main;
    private ActivityController<HistoryActivity> history;
    private HistoryDao dao;

    /**
     * Where the app leaves (System.exit): counts the call and stops the handler there, so the
     * test's JVM is not ended.
     */
    private static final class Leaving extends SecurityManager {
        /**
         * Counts every exit attempt, including repeated presses of an exit control.
         */
        int leaves;

        /**
         * Left empty so that every other check, which SecurityManager's default methods route
         * here, passes; only exit is refused.
         */
        @Override
        public void checkPermission(Permission permission) {
        }

        @Override
        public void checkExit(int status) {
            leaves++;
            // Throwing is what stops System.exit; the caller receives this SecurityException
            // instead.
            throw new SecurityException("the app leaves");
        }
    }

    @Before
    public void setUp() throws Exception {
        // This is set before the launcher starts, so io work scheduled while the main screen
        // starts also runs at once.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        main = AppLauncher.start();
        dao = (HistoryDao) PrefManager.getDao(HistoryTable.class);
    }

    @After
    public void tearDown() {
        // history is set only when a test has opened the history screen through historyShown.
        if (history != null) {
            history.pause().stop().destroy();
        }
        main.pause().stop().destroy();
        // This also removes the error handler that the exit test installs.
        RxJavaPlugins.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Text and content descriptions are both matched, so controls labelled only by a content
        // description are found. get(0) throws IndexOutOfBoundsException when nothing matches.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        // Idling the main looper runs what the click posted, such as dialogs being shown.
        idle();
    }

    private View mainScreen() {
        return main.get().getWindow().getDecorView();
    }

    private Fragment fragment(String tag) {
        return ((AppCompatActivity) main.get()).getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The web view of the main screen's first tab. */
    private WebView tab() {
        return ((BrowserFragment) fragment("0")).webView;
    }

    private DialogFragment dialog(String tag) {
        return (DialogFragment) fragment(tag);
    }

    /** Starts the history screen the main screen asked for. */
    private HistoryActivity historyShown() {
        // getNextStartedActivity removes the intent from Robolectric's queue, so a later call sees
        // the next start, or null.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), next.getComponent().getClassName());
        // setup() takes the activity through create, start, postCreate, resume and visible. The
        // controller is kept so that tearDown can destroy it.
        history = Robolectric.buildActivity(HistoryActivity.class, next).setup();
        idle();
        return history.get();
    }

    private HistoryActivity openFromMenu() {
        click(mainScreen(), "Menu");
        // The menu is a dialog fragment tagged "showMenuDialog". Its entries live in the dialog's
        // own window, so the search starts from that window's decor view.
        click(dialog("showMenuDialog").getDialog().getWindow().getDecorView(), "History");
        return historyShown();
    }

    private static List<String> titles(HistoryActivity activity) {
        RecyclerView list = (RecyclerView) activity.findFragment(HistoryFragment.class).getView();
        // Measuring and laying out at 480 by 800 lets the list create its rows, which the later
        // tap on child 1 needs. The titles themselves come from the adapter's data.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        List<String> titles = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter) list.getAdapter()).getData()) {
            // Each adapter item is cast to HistoryTable; an item of any other type would throw
            // ClassCastException.
            titles.add(((HistoryTable) row).getTitle());
        }
        return titles;
    }

    @Test
    public void loadedPagesAreRecordedButNotTheHomePage() {
        WebView tab = tab();
        // The engine reports each load to the tab's clients, as when the user follows a link.
        shadowOf(tab).performSuccessfulPageLoadClientCallbacks();
        tab.loadUrl("https://first.example/");
        idle();
        // The title is read after idling, so it is the one the web view holds for this page, and
        // the stored row must match it.
        String title = tab.getTitle();
        // Home is expected to load CommonUtils.indexUrl in the tab without adding a row, which
        // leaves exactly one row.
        click(mainScreen(), "Home");

        assertEquals(CommonUtils.indexUrl, shadowOf(tab).getLastLoadedUrl());
        List<HistoryTable> rows = dao.getDao().loadAll();
        assertEquals(1, rows.size());
        assertEquals("https://first.example/", rows.get(0).getUrl());
        assertEquals(title, rows.get(0).getTitle());
    }

    @Test
    public void historyListsPagesNewestFirstAndOpensTheTappedOneInTheMainScreen() {
        dao.insert(new HistoryTable(null, "First", "https://first.example/"));
        // This row is inserted second and is expected to head the list, because the list is newest
        // first.
        dao.insert(new HistoryTable(null, "Second", "https://second.example/"));
        HistoryActivity activity = openFromMenu();
        assertEquals(Arrays.asList("Second", "First"), titles(activity));

        // The load callbacks are enabled before the tap, so the page the tap loads is reported as
        // a real load would be.
        shadowOf(tab()).performSuccessfulPageLoadClientCallbacks();
        ((RecyclerView) activity.findFragment(HistoryFragment.class).getView()).getChildAt(1).performClick();
        idle();

        // Child 1 is "First", the older page, because "Second" is listed first.
        assertEquals("https://first.example/", shadowOf(tab()).getLastLoadedUrl());
        assertTrue(activity.isFinishing());
        // Loaded while the history screen is still registered, the page is recorded again as the newest.
        assertEquals(3L, dao.getCount());
        // Sorting by Id in descending order gives the newest row. The two seeded rows plus the
        // reload make three rows, with the reload last.
        assertEquals("https://first.example/", dao.getDao().queryBuilder()
                .orderDesc(HistoryTableDao.Properties.Id).list().get(0).getUrl());
    }

    @Test
    public void emptyHistoryFromTheHomePageShowsNoRowsAndBackLeaves() {
        ((JsInterface) shadowOf(tab()).getJavascriptInterface("JsInterface")).openHistory();
        idle();
        // The interface object registered as "JsInterface", called directly here, is expected to
        // ask for the same history screen that the menu opens.
        HistoryActivity activity = historyShown();
        assertTrue(titles(activity).isEmpty());

        TitleView title = activity.findViewById(R.id.h9);
        assertEquals("History", title.getCenterTextView().getText().toString());
        // The left title button is expected to finish the screen at once, without any idle.
        title.getLeftImageButton().performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void clearAsksThenEmptiesTheListAndTheTable() {
        dao.insert(new HistoryTable(null, "First", "https://first.example/"));
        HistoryActivity activity = openFromMenu();
        ((TitleView) activity.findViewById(R.id.h9)).getRightImageButton().performClick();
        idle();
        // The row is still stored after the right button, because clearing waits for the
        // snackbar's action.
        assertEquals(1L, dao.getCount());
        // snackbar_action is the action button of the design library's Snackbar; pressing it
        // confirms the clear.
        activity.findViewById(R.id.snackbar_action).performClick();
        idle();

        assertEquals(0L, dao.getCount());
        assertTrue(titles(activity).isEmpty());
    }

    @Test
    public void exitAsksCanClearHistoryAndOnceToldLeavesWithoutAsking() {
        dao.insert(new HistoryTable(null, "First", "https://first.example/"));
        List<Throwable> stopped = new ArrayList<>();
        // An exit that runs inside an RxJava stream arrives here wrapped, with the
        // SecurityException as its cause, which the last assertion reads. Without this handler,
        // RxJava would rethrow it on the thread.
        RxJavaPlugins.setErrorHandler(stopped::add);
        Leaving leaving = new Leaving();
        // The manager is installed inside the try and removed in finally, so a failed assertion
        // does not leave exit refused for later tests.
        System.setSecurityManager(leaving);
        try {
            click(mainScreen(), "Exit");
            // The exit question is a dialog fragment tagged "Finished", so its options are clicked
            // in its own window.
            View asked = dialog("Finished").getDialog().getWindow().getDecorView();
            click(asked, "Clear browsing history");
            click(asked, "Don't ask again");
            // Ticking the two options must not exit: the count is still zero before the dialog's
            // own Exit is pressed.
            assertEquals(0, leaving.leaves);
            try {
                // With "Clear browsing history" ticked, Exit is expected to empty the table before
                // the app leaves.
                click(asked, "Exit");
            } catch (SecurityException left) {
                // The dialog's exit stops where the app leaves.
            }
            assertEquals(1, leaving.leaves);
            assertEquals(0L, dao.getCount());

            // The refused exit left the dialog showing, so it is dismissed by hand.
            dialog("Finished").dismiss();
            idle();
            // With "Don't ask again" stored, Exit is expected to leave at once. The count rises to
            // two and no "Finished" dialog appears.
            click(mainScreen(), "Exit");
        } finally {
            // The manager is removed before the final assertions, so nothing after this point has
            // exit refused.
            System.setSecurityManager(null);
        }
        assertEquals(2, leaving.leaves);
        assertEquals("the app leaves", stopped.get(0).getCause().getMessage());
        assertNull(dialog("Finished"));
    }
}
