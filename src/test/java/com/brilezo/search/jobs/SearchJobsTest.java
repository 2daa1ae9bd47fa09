/*
 * Drives the main screen through a MainScreen helper that is created before each test and closed
 * after it, and checks two ways of searching. A keyword typed into the search dialog is expected
 * to load the first engine's search page in tab 0. It is also expected to be stored as the first
 * KeywordTable row and to leave no dialog tagged "openSearch". A category search is expected to
 * give one tab per site of the category, and a tab's page is checked only after that tab is
 * selected and screen.settle() runs. A second category search in the same window is expected to
 * reuse the three tabs, retitle them and relabel the task.
 */
package com.brilezo.search.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.ActivityManager;
import android.support.design.widget.TabLayout;

import com.brilezo.search.R;
import com.brilezo.search.common.entity.table.KeywordTable;

import lib.frame.core.PrefManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Searching from the main screen: a keyword, and a keyword on every site of a category. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {
    private MainScreen screen;

    @Before
    public void setUp() throws Exception {
        screen = new MainScreen();
    }

    @After
    public void tearDown() {
        screen.close();
    }

    @Test
    public void typedKeywordLoadsSearchEngineInCurrentTab() {
        // The space in the keyword is expected to reach the query string as '+', as in form
        // encoding.
        screen.typeInSearchDialog("red fox").findViewById(R.id.gt).performClick();
        screen.idle();

        assertEquals("https://www.bing.com/search?q=red+fox", screen.loaded(0));
        assertEquals("red fox", ((KeywordTable) PrefManager.getTableManager(KeywordTable.class).queryAll().get(0)).getKey());
        assertNull(screen.dialog("openSearch"));
    }

    @Test
    public void categorySearchOpensOneTabPerSite() {
        screen.searchCategory(2, "lego castle");
        screen.tabStrip().getTabAt(1).select();
        screen.settle();
        assertEquals("https://www.ebay.com/sch/i.html?_nkw=lego+castle", screen.loaded(1));

        // A second search in the same window: each reused tab shows its new site when shown.
        screen.searchCategory(0, "cat");

        TabLayout tabs = screen.tabStrip();
        assertEquals(3, tabs.getTabCount());
        assertEquals("Bing", tabs.getTabAt(0).getText());
        assertEquals("Wikipedia", tabs.getTabAt(2).getText());
        assertEquals("https://www.bing.com/search?q=cat", screen.loaded(0));
        screen.tabStrip().getTabAt(1).select();
        screen.settle();
        assertEquals("https://duckduckgo.com/?q=cat", screen.loaded(1));
        // ReflectionHelpers reads the activity's private mTaskDescription field, which holds the
        // label last passed to setTaskDescription.
        ActivityManager.TaskDescription label = ReflectionHelpers.getField(screen.activity, "mTaskDescription");
        assertEquals("Web - Search", label.getLabel());
    }
}
