package com.brilezo.search.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import com.brilezo.search.AppLauncher;
import com.brilezo.search.R;
import com.brilezo.search.via.ui.activity.MainActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.ArrayList;

import org.robolectric.android.controller.ActivityController;

/**
 * The main screen as the launcher opens it, for the job tests: the app's background work runs
 * in place, so each action is done once the main looper is idle.
 */
final class MainScreen {
    final ActivityController<? extends Activity> controller;
    final MainActivity activity;

    MainScreen() throws Exception {
        controller = AppLauncher.start();
        activity = (MainActivity) controller.get();
        // Schedulers.io() asks this handler on each call, so only work subscribed after this line
        // runs in the calling thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    void close() {
        // The plugins are static, so resetting them keeps the in-place scheduler from leaking into
        // the next test.
        controller.pause().stop().destroy();
        RxJavaPlugins.reset();
    }

    void idle() {
        // This runs only tasks that are already due. Delayed work needs settle().
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets scrolls and animations run to their end. */
    void settle() {
        // Ten steps of 200 ms advance the looper clock by 2 seconds in all.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    /** Clicks the view with this content description (or text) on the screen or in a dialog. */
    void click(View root, String label) {
        ArrayList<View> found = new ArrayList<>();
        // Both flags are set, so a match on either the content description or the text counts.
        // Only the first view found is clicked. If nothing matches, get(0) throws.
        root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION | View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        idle();
    }

    void click(String label) {
        // Dialogs have their own windows, which the decor view does not include, so pass a
        // dialog's view to reach its buttons.
        click(activity.getWindow().getDecorView(), label);
    }

    /** The search icon in the middle page of the bar's guide pager. */
    void clickSearchIcon() {
        click("Search");
    }

    /** The search dialog opened from the bar's search icon, with this text typed into its box. */
    View typeInSearchDialog(String text) {
        clickSearchIcon();
        // This is null if the search icon opened no dialog, and the next line then fails.
        View dialog = dialog("openSearch").getView();
        ((EditText) dialog.findViewById(R.id.search_input)).setText(text);
        return dialog;
    }

    /** Picks the category at this row of the dialog's category grid. */
    void pickCategory(View dialog, int row) {
        ((View) dialog.findViewById(R.id.search_keyword).getParent()).performClick();
        idle();
        // The category grid lives in a popup window, not in the dialog's view.
        RecyclerView grid = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ek);
        // The popup is never laid out by itself, so the grid has no child rows until it is
        // measured and laid out.
        layOut(grid);
        grid.getChildAt(row).performClick();
        idle();
    }

    /** Searches the keyword on every site of the category at this row, going by the keyboard's action. */
    void searchCategory(int row, String keyword) {
        View dialog = typeInSearchDialog(keyword);
        pickCategory(dialog, row);
        ((EditText) dialog.findViewById(R.id.search_input)).onEditorAction(EditorInfo.IME_ACTION_NEXT);
        idle();
        // The tabs and the result list scroll into place after delays.
        settle();
    }

    void layOut(View view) {
        // The size is a fixed 480 by 800 pixels, whatever the test's screen is.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        idle();
    }

    TabLayout tabStrip() {
        return activity.findViewById(R.id.g1);
    }

    DialogFragment dialog(String tag) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The web view of the tab at this index (its fragment's tag), once the tab has been shown. */
    WebView tab(int index) {
        // The tab's fragment is found by its index as a string. A tab that was never shown has no
        // fragment, and this throws.
        View view = activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(index)).getView();
        // The first child is followed down until a WebView is reached.
        while (!(view instanceof WebView)) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        return (WebView) view;
    }

    String loaded(int index) {
        return shadowOf(tab(index)).getLastLoadedUrl();
    }
}
