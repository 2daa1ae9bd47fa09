/*
 * Opens the site manager the way a user does, from the main screen's menu. ModelActivity is built
 * from the started intent as a second ActivityController while the main one is paused and stopped,
 * and the main one is restarted when the manager closes. Helpers find views by text or by type,
 * return the first shown fragment of a type, lay lists out at a fixed size so their rows exist,
 * and drag a row by its handle with synthetic touch events. Each test changes categories
 * (ModelTypeTable) or sites (ModelTable) through the screens, then checks both the adapters' data
 * and the tables read through PrefManager.
 */
package com.brilezo.search.ui.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.brilezo.search.AppLauncher;
import com.brilezo.search.R;
import com.brilezo.search.common.entity.table.ModelTable;
import com.brilezo.search.common.entity.table.ModelTypeTable;
import com.brilezo.search.via.ui.activity.ModelActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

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
 * Managing categories and sites as the app opens it: main menu, "Manage sites", then the category
 * list, a category's sites and the site editor.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelScreensTest {
    /**
     * The type of the activity that AppLauncher starts is not known here, so main.get() is cast to
     * FragmentActivity wherever its fragments are needed.
     */
    private ActivityController<? extends Activity> main;
    /**
     * openManageSites sets this and closeManageSites clears it. tearDown destroys it only when a
     * test leaves the manager open.
     */
    private ActivityController<ModelActivity> manage;

    @Before
    public void setUp() throws Exception {
        main = AppLauncher.start();
        // The trampoline applies only to io work scheduled after the main screen has started,
        // unlike in HistoryScreenTest.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        if (manage != null) {
            manage.pause().stop().destroy();
        }
        main.pause().stop().destroy();
        RxJavaPlugins.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // get(0) throws IndexOutOfBoundsException when no view matches, so the test fails at the
        // missing label.
        return found.get(0);
    }

    /**
     * The walk is depth-first with each parent before its children, so index 0 is the outermost
     * match, then the first in child order. The same list is filled in place and returned.
     */
    private static <T extends View> List<T> views(View root, Class<T> type, List<T> found) {
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        // The instanceof test in the loop condition ends the loop at once for leaf views.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            views(((ViewGroup) root).getChildAt(i), type, found);
        }
        return found;
    }

    private static EditText input(View root) {
        // Returns the first EditText found in that depth-first order.
        return views(root, EditText.class, new ArrayList<>()).get(0);
    }

    private static void click(View root, String text) {
        find(root, text).performClick();
        idle();
    }

    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        return shown(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            // Hidden fragments are skipped, so among several added fragments of one type only one
            // on display is returned. The method returns null when none is on display.
            if (type.isInstance(fragment) && !fragment.isHidden()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** Main menu, then "Manage sites"; the main screen stays below. */
    private ModelActivity openManageSites() {
        click(main.get().getWindow().getDecorView(), "Menu");
        // The menu is the main activity's shown DialogFragment, and "Manage sites" is looked for
        // in that fragment's view.
        click(shown((FragmentActivity) main.get(), DialogFragment.class).getView(), "Manage sites");
        // Pausing and stopping the main screen puts it where it would be under the new activity,
        // so closeManageSites can restart and resume it.
        main.pause().stop();
        // The manager is built from the intent that the main screen started, so it gets whatever
        // extras that intent carries.
        manage = Robolectric.buildActivity(ModelActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        idle();
        return manage.get();
    }

    private void closeManageSites() {
        // The assertion fails unless the back press or title press before this call finished the
        // manager.
        assertTrue(manage.get().isFinishing());
        manage.pause().stop().destroy();
        manage = null;
        // restart, start and resume is the order Android uses when a stopped activity returns to
        // the front.
        main.restart().start().resume();
        idle();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // EXACTLY specs force a size of 480 by 1600, so the list binds as many rows as fit. A
        // position beyond that gives a null holder, and row() then throws NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // The list is laid out again on each call, because a drag or a data change may have moved
        // or rebound rows since the last call.
        return laidOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter) list.getAdapter()).getData()) {
            // Any item that is not a ModelTable is cast to ModelTypeTable, so the same helper
            // reads both category lists and site lists.
            names.add(item instanceof ModelTable ? ((ModelTable) item).getName() : ((ModelTypeTable) item).getName());
        }
        return names;
    }

    /** Long press on the row's handle, move the finger to the target row, lift it. */
    private static void drag(RecyclerView list, int from, int to) {
        View handle = row(list, from).findViewById(R.id.ct);
        // The touch point is one pixel inside the handle's top-left corner. It is the row's offset
        // in the list plus the handle's offset in its parent.
        float x = row(list, from).getLeft() + handle.getLeft() + 1;
        float y = row(list, from).getTop() + handle.getTop() + 1;
        // All events of the gesture share the down time t. Moves come 20 ms apart and the lift
        // comes at t + 400.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The long click is expected to start the drag; the down event before it gives the list
        // the pointer position.
        handle.performLongClick();
        int height = row(list, from).getHeight();
        // The finger covers the gap between the two rows' tops plus a quarter row past it, in ten
        // equal steps. With rows 100 px high and a drag from 0 to 2, the tops differ by 200, plus
        // 100 / 4 = 25, so step = 225 / 10f = 22.5 px. The quarter is integer division, so it
        // rounds toward zero.
        float step = (row(list, to).getTop() - row(list, from).getTop() + (to > from ? height : -height) / 4) / 10f;
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y + i * step, 0));
            // Laying out after each move lets any swap that the move caused take effect before the
            // next move.
            laidOut(list);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, y + 10 * step, 0));
        // Advancing the clock one second lets delayed work after the lift come due, and the idle
        // that follows runs what it posted.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        idle();
    }

    private static <T> List<T> rows(Class<T> table) {
        return PrefManager.getTableManager(table).queryAll();
    }

    @Test
    public void categoriesAreAddedRenamedDeletedAndTheScreenCloses() {
        ModelActivity activity = openManageSites();
        ModelTypeFragment types = shown(activity, ModelTypeFragment.class);
        RecyclerView list = types.binding.recyclerView;
        // These are the four categories the app starts with, in stored order.
        assertEquals(Arrays.asList("Web", "Video", "Shopping", "Code"), names(list));

        // The dialog this opens belongs to the category fragment's child manager, so it is looked
        // up there and not in the activity.
        types.binding.fab.performClick();
        idle();
        View dialog = shown(types.getChildFragmentManager(), DialogFragment.class).getView();
        // The name is required: saving is off until one is typed.
        assertFalse(find(dialog, "Save").isEnabled());
        input(dialog).setText("News");
        click(dialog, "Save");
        // Once a name is typed, Save is enabled and the click adds the name to the list.
        assertTrue(names(list).contains("News"));

        row(list, names(list).indexOf("News")).findViewById(R.id.cq).performClick();
        idle();
        dialog = shown(types.getChildFragmentManager(), DialogFragment.class).getView();
        // The dialog is expected to reopen with the current name filled in. Saving replaces that
        // name rather than adding another entry.
        assertEquals("News", input(dialog).getText().toString());
        input(dialog).setText("Daily");
        click(dialog, "Save");
        assertTrue(names(list).contains("Daily"));
        assertFalse(names(list).contains("News"));

        // Delete asks first; the category and its sites leave the list and the tables.
        row(list, names(list).indexOf("Web")).findViewById(R.id.cp).performClick();
        idle();
        // The category is still listed until the snackbar's action is pressed, so a delete waits
        // for confirmation.
        assertTrue(names(list).contains("Web"));
        activity.findViewById(R.id.snackbar_action).performClick();
        idle();
        assertFalse(names(list).contains("Web"));
        List<String> stored = new ArrayList<>();
        for (ModelTypeTable type : rows(ModelTypeTable.class)) {
            stored.add(type.getName());
        }
        // The new category is stored last, and "Daily" takes the place of "News".
        assertEquals(Arrays.asList("Video", "Shopping", "Code", "Daily"), stored);
        for (ModelTable site : rows(ModelTable.class)) {
            // No remaining site points at category id 1, which siteNames(1L) reads as "Web" in the
            // other tests. Six sites remain.
            assertTrue(site.getModelId() != 1L);
        }
        assertEquals(6, rows(ModelTable.class).size());

        // The left title button is expected to finish the manager, which closeManageSites asserts.
        types.binding.titleView.getLeftImageButton().performClick();
        idle();
        closeManageSites();
    }

    @Test
    public void draggedOrderStaysAfterReopening() {
        RecyclerView list = shown(openManageSites(), ModelTypeFragment.class).binding.recyclerView;
        // Dragging row 0 to row 2 moves "Web" below two rows, and the others each shift up by one.
        drag(list, 0, 2);
        assertEquals(Arrays.asList("Video", "Shopping", "Web", "Code"), names(list));
        drag(list, 3, 0);
        assertEquals(Arrays.asList("Code", "Video", "Shopping", "Web"), names(list));
        // Back from the category list is expected to finish the manager.
        manage.get().onBackPressed();
        idle();
        closeManageSites();

        // Reopening builds a new ModelActivity, so the order seen here must come from storage.
        list = shown(openManageSites(), ModelTypeFragment.class).binding.recyclerView;
        assertEquals(Arrays.asList("Code", "Video", "Shopping", "Web"), names(list));
    }

    /** Taps the category row and returns the sites page it opens. */
    private ModelsFragment openCategory(String name) {
        RecyclerView list = shown(manage.get(), ModelTypeFragment.class).binding.recyclerView;
        // A tap on the row itself, not on a view inside it, opens the category's sites.
        row(list, names(list).indexOf(name)).performClick();
        idle();
        ModelsFragment sites = shown(manage.get(), ModelsFragment.class);
        // The check uses identity, not equality: the shown sites page must be the manager's
        // current fragment.
        assertTrue(sites == manage.get().getCurrentFragment());
        assertEquals(name, sites.binding.titleView.getCenterTextView().getText().toString());
        return sites;
    }

    private void delete(RecyclerView list, String name) {
        row(list, names(list).indexOf(name)).findViewById(R.id.cp).performClick();
        idle();
        // The deletion is confirmed through the snackbar action, the same step used when deleting
        // a category.
        manage.get().findViewById(R.id.snackbar_action).performClick();
        idle();
    }

    /** The category's sites as the tables give them, in their order. */
    private static List<String> siteNames(long category) {
        // greenDAO's load reads the row by primary key. A missing id gives null, and the next line
        // then throws NullPointerException.
        ModelTypeTable type = (ModelTypeTable) PrefManager.getDao(ModelTypeTable.class).getDao().load(category);
        // Resetting drops the cached relation, so getModelListTables queries the table again
        // instead of returning a list read earlier.
        type.resetModelListTables();
        List<String> names = new ArrayList<>();
        for (ModelTable site : type.getModelListTables()) {
            names.add(site.getName());
        }
        return names;
    }

    @Test
    public void sitesOfACategoryAreDeletedAndReorderedAndBackReturnsToTheCategories() {
        openManageSites();
        RecyclerView list = openCategory("Web").binding.recyclerView;
        assertEquals(Arrays.asList("Bing", "DuckDuckGo", "Wikipedia"), names(list));
        // Dragging row 0 to row 2 sends "Bing" to the end.
        drag(list, 0, 2);
        assertEquals(Arrays.asList("DuckDuckGo", "Wikipedia", "Bing"), names(list));
        delete(list, "Wikipedia");
        assertEquals(Arrays.asList("DuckDuckGo", "Bing"), names(list));
        // The stored order matches the list, so both the drag and the delete reached the tables.
        assertEquals(Arrays.asList("DuckDuckGo", "Bing"), siteNames(1L));

        // The left button on the sites page is expected to return to the category list within the
        // same activity.
        shown(manage.get(), ModelsFragment.class).binding.titleView.getLeftImageButton().performClick();
        idle();
        assertTrue(manage.get().getCurrentFragment() instanceof ModelTypeFragment);
        assertEquals(Arrays.asList("YouTube", "Vimeo"), names(openCategory("Video").binding.recyclerView));
    }

    @Test
    public void editedAndNewSitesAreSavedAndListed() {
        openManageSites();
        ModelsFragment sites = openCategory("Web");
        // Tapping a site row opens the editor filled with that site's stored fields.
        row(sites.binding.recyclerView, 0).performClick();
        idle();
        ModelEditFragment editor = shown(manage.get(), ModelEditFragment.class);
        assertTrue(editor == manage.get().getCurrentFragment());
        assertEquals("Site", editor.binding.titleView.getCenterTextView().getText().toString());
        assertEquals("Bing", editor.binding.nameEditText.getText().toString());
        assertEquals("https://www.bing.com/search?q=%s", editor.binding.urlEditText.getText().toString());
        // An empty icon, an empty script and an unticked box are what the starting "Bing" site
        // holds.
        assertEquals("", editor.binding.iconEditText.getText().toString());
        assertEquals("", editor.binding.scriptEditText.getText().toString());
        assertFalse(editor.binding.enabledCheckBox.isChecked());
        editor.binding.nameEditText.setText("Bing web");
        editor.binding.iconEditText.setText("https://www.bing.com/favicon.ico");
        editor.binding.scriptEditText.setText("document.title");
        editor.binding.enabledCheckBox.setChecked(true);
        // The right title button saves the site and returns to the sites page.
        editor.binding.titleView.getRightImageButton().performClick();
        idle();

        assertTrue(sites == manage.get().getCurrentFragment());
        assertEquals("Bing web", names(sites.binding.recyclerView).get(0));
        // The edited site is still the first stored row, so the edit updated it in place rather
        // than adding a new one.
        ModelTable saved = rows(ModelTable.class).get(0);
        assertEquals("Bing web", saved.getName());
        assertEquals("https://www.bing.com/favicon.ico", saved.getIconUrl());
        assertEquals("document.title", saved.getScript());
        assertTrue(saved.getScriptEnabled());

        // The floating button shows the same editor fragment again, now emptied, for a new site.
        sites.binding.fab.performClick();
        idle();
        assertTrue(editor == manage.get().getCurrentFragment());
        assertEquals("", editor.binding.nameEditText.getText().toString());
        editor.binding.nameEditText.setText("Ecosia");
        // %s marks the keyword's place, in the same form as the stored URL read above.
        editor.binding.urlEditText.setText("https://www.ecosia.org/search?q=%s");
        editor.binding.titleView.getRightImageButton().performClick();
        idle();
        assertTrue(names(sites.binding.recyclerView).contains("Ecosia"));
        assertTrue(siteNames(1L).contains("Ecosia"));
    }

    @Test
    public void searchingACategoryUsesItsChangedSitesAndOrder() {
        openManageSites();
        // Moves "Code" from last place to first among the categories.
        drag(shown(manage.get(), ModelTypeFragment.class).binding.recyclerView, 3, 0);
        RecyclerView list = openCategory("Web").binding.recyclerView;
        // "Wikipedia" moves to the top of Web's sites. After "DuckDuckGo" is deleted, Web has
        // "Wikipedia" then "Bing".
        drag(list, 2, 0);
        delete(list, "DuckDuckGo");
        // Two back presses are needed: the first leaves the sites page and the second finishes the
        // manager.
        manage.get().onBackPressed();
        idle();
        manage.get().onBackPressed();
        idle();
        closeManageSites();

        click(main.get().getWindow().getDecorView(), "Search");
        // The search dialog is found as the main activity's shown DialogFragment.
        DialogFragment search = shown((FragmentActivity) main.get(), DialogFragment.class);
        ((View) search.getView().findViewById(R.id.search_keyword).getParent()).performClick();
        // Clicking the parent of the keyword view opens the category chooser as a PopupWindow,
        // which is read through Robolectric's latest popup.
        idle();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The categories come in the order the user gave them, the first one chosen at the start.
        RecyclerView categories = views(popup, RecyclerView.class, new ArrayList<>()).get(0);
        assertEquals(Arrays.asList("Code", "Web", "Video", "Shopping"), names(categories));
        // Before any choice is made, the dialog names the first category, "Code".
        assertEquals("Code", ((TextView) search.getView().findViewById(R.id.search_keyword)).getText().toString());
        // Row 1 is "Web", which is then searched with "cats".
        row(categories, 1).performClick();
        idle();
        input(search.getView()).setText("cats");
        search.getView().findViewById(R.id.gt).performClick();
        idle();

        View decor = main.get().getWindow().getDecorView();
        TabLayout tabs = views(decor, TabLayout.class, new ArrayList<>()).get(0);
        List<String> tabNames = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabNames.add(tabs.getTabAt(i).getText().toString());
        }
        // Only the two remaining Web sites get tabs, in their dragged order. The first tab is
        // expected to load its site's URL with the keyword.
        assertEquals(Arrays.asList("Wikipedia", "Bing"), tabNames);
        assertEquals("https://en.m.wikipedia.org/w/index.php?search=cats",
                shadowOf(views(decor, WebView.class, new ArrayList<>()).get(0)).getLastLoadedUrl());
    }
}
