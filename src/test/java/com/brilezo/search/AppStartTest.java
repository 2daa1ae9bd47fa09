/*
 * Launches the app from the launcher through AppLauncher and checks where the launch ends: a
 * MainActivity with exactly one WebView, whose last load is the bundled index page. It then reads
 * the imported data back through PrefManager's table managers: the category names in query order,
 * the site names of the first category, and the total site count. The controller kept in the field
 * is finished after the test.
 */
package com.brilezo.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.brilezo.search.common.entity.table.ModelTable;
import com.brilezo.search.common.entity.table.ModelTypeTable;
import com.brilezo.search.via.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.frame.core.PrefManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start from the launcher: the splash screen imports the shipped sites and hands over to the
 * main screen, whose first tab shows the home page.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Kept as a field so tearDown can finish whatever activity the launch ended on; the test
     * itself asserts that it is MainActivity.
     */
    private ActivityController<? extends Activity> showing;

    @After
    public void tearDown() {
        // Runs the rest of the lifecycle in order, so the activity and its web view are gone
        // before the next test starts.
        showing.pause().stop().destroy();
    }

    @Test
    public void splashImportsShippedSitesAndMainScreenShowsHomePage() throws Exception {
        showing = AppLauncher.start();

        assertTrue(showing.get() instanceof MainActivity);
        // A single WebView in the whole window means the main screen opened with one tab.
        List<WebView> tabs = AppLauncher.findWebViews(showing.get().getWindow().getDecorView(), new ArrayList<>());
        assertEquals(1, tabs.size());
        assertEquals("file:///android_asset/index.html", shadowOf(tabs.get(0)).getLastLoadedUrl());

        List<String> categories = new ArrayList<>();
        List<ModelTypeTable> types = PrefManager.getTableManager(ModelTypeTable.class).queryAll();
        for (ModelTypeTable type : types) {
            categories.add(type.getName());
        }
        assertEquals(Arrays.asList("Web", "Video", "Shopping", "Code"), categories);
        List<String> webSites = new ArrayList<>();
        // types.get(0) is the first category in query order, "Web" per the assertion above, so
        // only its sites are listed here.
        for (ModelTable site : types.get(0).getModelListTables()) {
            webSites.add(site.getName());
        }
        assertEquals(Arrays.asList("Bing", "DuckDuckGo", "Wikipedia"), webSites);
        // Nine counts the sites of every category together, not only the three of the first one.
        assertEquals(9, PrefManager.getTableManager(ModelTable.class).getCount());
    }
}
