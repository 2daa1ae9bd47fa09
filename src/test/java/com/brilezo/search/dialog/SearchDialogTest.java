/*
 * Drives the search dialog inside a Robolectric-started app whose HTTP base URL points at a local
 * RemoteApiServer, checking the quick chips, server suggestions, keyword history and behaviour
 * with the server stopped. Each test starts the server on a free port and puts its URL in a system
 * property before launching the app, so the lazily loaded application reads that URL; teardown
 * undoes these steps in reverse. I/O work is forced onto the trampoline scheduler so it runs
 * inline. Every ResultMessage posted on the event bus is captured in a list, which assertSearched
 * inspects after the dialog closes.
 */
package com.brilezo.search.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.request.model.EventBusHelper;
import app.request.model.ResultListener;
import app.request.model.ResultMessage;

import com.brilezo.search.AppLauncher;
import com.brilezo.search.R;
import com.brilezo.search.binding.SearchBaseBinding;
import com.brilezo.search.common.entity.table.KeywordTable;
import com.brilezo.search.common.entity.table.ModelTable;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import lib.frame.core.PrefManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import server.RemoteApiServer;

/**
 * The search dialog as the bottom bar's search icon opens it, with the app pointed at the stand-in
 * API server: suggestions, quick chips, keyword history, and the dialog with the server down.
 * The application starts after the server (lazily), so it reads the server's URL.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SearchDialogTest {
    private RemoteApiServer server;
    private ActivityController<? extends Activity> main;
    /**
     * Collects every ResultMessage the bus delivers during one test; JUnit builds a new test
     * instance per method, so the list starts empty each time.
     */
    private final List<ResultMessage> received = new ArrayList<>();
    private final ResultListener listener = received::add;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a free port; the property must be set before
        // AppLauncher.start so the application, created lazily, sees this base URL.
        server = new RemoteApiServer(0).start();
        System.setProperty(com.ljy.devring.http.HttpConfig.BASE_URL_PROPERTY, server.baseUrl());
        main = AppLauncher.start();
        // Replaces the I/O scheduler with trampoline so network and database work runs
        // synchronously on the calling thread, leaving idle() alone to settle each action.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        EventBusHelper.register(listener);
    }

    @After
    public void tearDown() {
        // Runs in the opposite order of setUp: stop listening, destroy the activity, restore the
        // Rx schedulers, then clear the property and stop the server.
        EventBusHelper.unregister(listener);
        main.pause().stop().destroy();
        RxJavaPlugins.reset();
        System.clearProperty(com.ljy.devring.http.HttpConfig.BASE_URL_PROPERTY);
        server.stop();
    }

    private static void idle() {
        // Runs every task queued on the paused main looper so clicks and posted callbacks finish
        // before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks the view cv in the main activity, drains the looper, then scans the support fragment
     * manager for a SearchDialog; returns null when none was added, so a caller's first
     * getBinding() throws.
     */
    private SearchDialog openSearch() {
        FragmentActivity activity = (FragmentActivity) main.get();
        activity.findViewById(R.id.cv).performClick();
        idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SearchDialog) {
                return (SearchDialog) fragment;
            }
        }
        return null;
    }

    private static List<?> rows(SearchDialog dialog) {
        // Reads the adapter's backing data rather than the visible rows, so the check does not
        // depend on layout.
        return ((BaseQuickAdapter<?, ?>) dialog.getBinding().resultList.getAdapter()).getData();
    }

    /**
     * RecyclerView creates no children until it is measured and laid out, so the list gets a 480
     * by 800 box first; position is a child index among the laid-out views, not an adapter data
     * index.
     */
    private static View row(SearchDialog dialog, int position) {
        RecyclerView list = dialog.getBinding().resultList;
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list.getChildAt(position);
    }

    /**
     * Keeps the last message with status textSearch, so an earlier search in the same test is
     * ignored; its body must be a non-empty list of ModelTable rows that all carry the expected
     * keyword. If no such message arrived, search stays null and the body read throws.
     */
    private void assertSearched(String keyword) {
        ResultMessage search = null;
        for (ResultMessage message : received) {
            if ("textSearch".equals(message.getStatus())) {
                search = message;
            }
        }
        List<?> sites = (List<?>) search.getBody();
        assertFalse(sites.isEmpty());
        for (Object site : sites) {
            assertEquals(keyword, ((ModelTable) site).getKeyword());
        }
    }

    @Test
    public void chipsInsertTheirWordTypedTextShowsTheServersSuggestionsAndATappedOneIsSearched() {
        SearchDialog dialog = openSearch();
        SearchBaseBinding binding = dialog.getBinding();
        assertEquals("www.", binding.suggestionText1.getText().toString());
        binding.suggestionText1.performClick();
        idle();
        assertEquals("www.", binding.searchInput.getText().toString());

        // Clearing the chip's text first leaves only ja in the box, so the server's suggestions
        // for that prefix come back as java then javascript.
        binding.searchInput.getText().clear();
        binding.searchInput.append("ja");
        idle();
        assertEquals(Arrays.asList("java", "javascript"), rows(dialog));
        assertEquals(".com", binding.suggestionText1.getText().toString());

        // Row 1 is javascript; tapping it must dismiss the dialog and post a textSearch for that
        // word.
        row(dialog, 1).performClick();
        idle();
        assertFalse(dialog.isAdded());
        assertSearched("javascript");
    }

    @Test
    public void searchedKeywordsAreListedUnderTheHeaderWhoseClearAsksFirstThenEmptiesTheList() {
        SearchDialog dialog = openSearch();
        // Submitting through the editor action stores kotlin in the keyword history, which the
        // reopened dialog then lists.
        dialog.getBinding().searchInput.append("kotlin");
        dialog.getBinding().searchInput.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        idle();

        dialog = openSearch();
        assertEquals(Collections.singletonList("kotlin"), rows(dialog));
        // The clear control d7 sits in the child at index 0; its click only asks for confirmation
        // through a snackbar, so the history must still hold kotlin afterwards.
        View clear = row(dialog, 0).findViewById(R.id.d7);
        assertNotNull(clear);
        clear.performClick();
        idle();
        TextView question = dialog.getDialog().findViewById(R.id.snackbar_text);
        assertEquals("Clear the keyword history?", question.getText().toString());
        assertEquals(Collections.singletonList("kotlin"), rows(dialog));

        // Confirming through the snackbar action empties the data, removes the header, and deletes
        // every KeywordTable row from the database.
        dialog.getDialog().findViewById(R.id.snackbar_action).performClick();
        idle();
        assertTrue(rows(dialog).isEmpty());
        assertEquals(0, ((BaseQuickAdapter<?, ?>) dialog.getBinding().resultList.getAdapter()).getHeaderLayoutCount());
        assertEquals(0L, PrefManager.getDao(KeywordTable.class).getCount());
    }

    @Test
    public void withTheServerDownTheTypedTextIsStillSearched() {
        // Stopping the server before the dialog opens makes the suggestion request fail: no rows
        // appear, yet the chip still switches to .com and submitting still searches the typed
        // text.
        server.stop();
        SearchDialog dialog = openSearch();
        dialog.getBinding().searchInput.append("ja");
        idle();
        assertTrue(rows(dialog).isEmpty());
        assertEquals(".com", dialog.getBinding().suggestionText1.getText().toString());

        dialog.getBinding().submitText.performClick();
        idle();
        assertFalse(dialog.isAdded());
        assertSearched("ja");
    }
}
