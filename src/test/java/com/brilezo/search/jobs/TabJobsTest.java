/*
 * Checks how a user moves among the tabs that a category search for "cat" on category 0 opens,
 * with a fresh MainScreen set up before each test. Selecting a tab in the tab strip and changing
 * the item of a ViewPager found by id are both expected to change which item of a RecyclerView is
 * fully shown. Each is also expected to load that tab's page. Selecting the tab that is already
 * shown is expected to open the "openSearch" dialog with that tab's URL in its input.
 */
package com.brilezo.search.jobs;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.brilezo.search.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Moving between the tabs of a category search. */
@RunWith(RobolectricTestRunner.class)
public class TabJobsTest {
    private static final String WIKIPEDIA = "https://en.m.wikipedia.org/w/index.php?search=cat";
    private MainScreen screen;

    @Before
    public void setUp() throws Exception {
        screen = new MainScreen();
        screen.searchCategory(0, "cat");
    }

    @After
    public void tearDown() {
        screen.close();
    }

    private int shownTab() {
        RecyclerView list = screen.activity.findViewById(R.id.e_);
        // The first fully visible item counts as the shown tab. The call returns
        // RecyclerView.NO_POSITION (-1) when no item is fully in view.
        return ((LinearLayoutManager) list.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
    }

    @Test
    public void tappingAndSwipingMoveTheResultsAndReselectingEditsTheUrl() {
        screen.tabStrip().getTabAt(2).select();
        screen.settle();
        assertEquals(2, shownTab());
        assertEquals(WIKIPEDIA, screen.loaded(2));
        // Robolectric's web view titles its page with the page's URL.
        TextView title = screen.activity.findViewById(R.id.gy);
        assertEquals(WIKIPEDIA, title.getText().toString());

        ViewPager guide = screen.activity.findViewById(R.id.hs);
        // Pager item 0 is expected to show tab 1, while item 2 below shows tab 2, so pager and tab
        // indexes are not compared directly.
        guide.setCurrentItem(0);
        screen.settle();
        assertEquals(1, shownTab());
        assertEquals("https://duckduckgo.com/?q=cat", screen.loaded(1));
        guide.setCurrentItem(2);
        screen.settle();
        assertEquals(2, shownTab());

        // Selecting the tab that is already shown is what opens the dialog. An idle, not a settle,
        // is enough for the dialog to appear.
        screen.tabStrip().getTabAt(2).select();
        screen.idle();
        EditText input = screen.dialog("openSearch").getView().findViewById(R.id.search_input);
        assertEquals(WIKIPEDIA, input.getText().toString());
    }
}
