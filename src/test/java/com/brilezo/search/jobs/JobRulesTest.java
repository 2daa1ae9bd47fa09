/*
 * Covers rules the main screen's jobs share: a message tagged with a task key acts only in the
 * matching window and only once it is resumed, an empty search only closes the dialog, a category
 * without sites leaves the page alone, and a tapped tab among many stays in view. Each test gets a
 * fresh MainScreen. addCategory writes a ModelTypeTable row and its ModelTable rows straight
 * through PrefManager, giving the search dialog's category grid one more entry.
 */
package com.brilezo.search.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.brilezo.search.R;
import com.brilezo.search.common.entity.table.ModelTable;
import com.brilezo.search.common.entity.table.ModelTypeTable;
import com.brilezo.search.core.util.CommonUtils;
import com.brilezo.search.via.business.locator.RequestLocator;

import lib.frame.core.PrefManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The rules the jobs rest on: which window a message acts in, empty input and categories, many tabs. */
@RunWith(RobolectricTestRunner.class)
public class JobRulesTest {
    private MainScreen screen;

    @Before
    public void setUp() throws Exception {
        screen = new MainScreen();
    }

    @After
    public void tearDown() {
        screen.close();
    }

    /** Adds a category after the shipped ones, with this many sites. */
    private void addCategory(int sites) {
        // type.getId() is read after the insert, so every site row points at the id the category
        // was stored with.
        ModelTypeTable type = new ModelTypeTable(null, 9, "Mine", "", "#000000", "#FFFFFF");
        PrefManager.getTableManager(ModelTypeTable.class).insert(type);
        for (int i = 0; i < sites; i++) {
            PrefManager.getTableManager(ModelTable.class).insert(new ModelTable(i, null, type.getId(), false, false, false, false,
                    "https://site" + i + ".example/?q=%s", "Site " + i, "", "", null, ""));
        }
    }

    @Test
    public void messagesActOnlyInTheWindowTheyAreTaggedForOnceItIsResumed() {
        // A key that matches no window is ignored; the main window's own key is held while it is
        // paused and acts only after resume.
        RequestLocator.getModelTypeRequest().openSearch(null, "another window");
        screen.idle();
        assertNull(screen.dialog("openSearch"));
        screen.controller.pause();
        RequestLocator.getModelTypeRequest().openSearch(null, screen.activity.getTaskKey());
        screen.idle();
        assertNull(screen.dialog("openSearch"));
        screen.controller.resume();
        screen.idle();
        assertNotNull(screen.dialog("openSearch"));
    }

    @Test
    public void emptyBoxOnlyClosesTheDialog() {
        screen.typeInSearchDialog("").findViewById(R.id.gt).performClick();
        screen.idle();
        assertNull(screen.dialog("openSearch"));
        assertEquals(CommonUtils.indexUrl, screen.loaded(0));
    }

    @Test
    public void categoryWithoutSitesShowsNoResultsAndKeepsThePage() {
        addCategory(0);
        // Row 4 of the category grid is the added category, after the shipped ones.
        screen.searchCategory(4, "cat");
        assertEquals(screen.activity.getString(R.string.cw), ShadowToast.getTextOfLatestToast());
        // With no sites, the toast shows string cw, the tab strip stays empty, and tab 0 keeps the
        // home page.
        assertEquals(0, screen.tabStrip().getTabCount());
        assertEquals(CommonUtils.indexUrl, screen.loaded(0));
    }

    @Test
    public void tappedTabStaysShownAmongManyTabs() {
        addCategory(4);
        screen.searchCategory(4, "cat");
        // settle() lets the scroll finish before list e_ is read: the tapped tab must be the first
        // fully visible item, and its page the site 2 search.
        screen.tabStrip().getTabAt(2).select();
        screen.settle();
        RecyclerView list = screen.activity.findViewById(R.id.e_);
        assertEquals(2, ((LinearLayoutManager) list.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
        assertEquals("https://site2.example/?q=cat", screen.loaded(2));
    }
}
