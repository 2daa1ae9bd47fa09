package com.brilezo.search.via.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.TextView;

import com.brilezo.search.AppLauncher;
import com.brilezo.search.R;
import com.brilezo.search.common.view.layout.TitleView;
import com.brilezo.search.feedback.page.FeedbackDialog;
import com.brilezo.search.feedback.page.StorageReadPage;
import com.brilezo.search.feedback.page.StorageReadWritePage;
import com.brilezo.search.feedback.page.StorageWritePage;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class SettingsScreensTest {
    private final ArrayList<ActivityController<? extends Activity>> started = new ArrayList<>();

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        for (int i = started.size() - 1; i >= 0; i--) {
            started.get(i).pause().stop().destroy();
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())
                || text.equals(view.getContentDescription())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private SettingsActivity openSettings() throws Exception {
        ActivityController<? extends Activity> main = AppLauncher.start();
        started.add(main);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        MainActivity activity = (MainActivity) main.get();
        find(activity.getWindow().getDecorView(), "Menu").performClick();
        idle();
        DialogFragment menu = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) menu = (DialogFragment) f;
        }
        find(menu.getDialog().getWindow().getDecorView(), "Settings").performClick();
        idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class, next).setup();
        started.add(settings);
        idle();
        return settings.get();
    }

    /** Taps the text where a finger would: the nearest view around it that takes clicks. */
    static void tap(View root, String text) {
        View view = find(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    @Test
    public void rowsOpenThePagesFeedbackAndAbout() throws Exception {
        SettingsActivity settings = openSettings();
        TitleView title = settings.findViewById(R.id.hc);
        String[] rows = {"Web pages", "Ad blocking", "Search and home page", "Feedback"};
        Class<?>[] pages = {StorageReadWritePage.class, StorageWritePage.class, StorageReadPage.class, FeedbackDialog.class};
        for (int i = 0; i < rows.length; i++) {
            tap(settings, rows[i]);
            Fragment page = settings.getSupportFragmentManager().findFragmentByTag(rows[i]);
            assertTrue(pages[i].isInstance(page));
            assertTrue(page.isVisible());
            assertEquals(rows[i], title.getCenterTextView().getText().toString());
            title.getLeftImageButton().performClick();
            idle();
            assertEquals("Settings", title.getCenterTextView().getText().toString());
        }
        tap(settings, "About");
        Intent about = shadowOf(settings).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("file:///android_asset/about.html", about.getStringExtra("webPagerUrl"));
    }

    @Test
    public void clearRowsAskFirstThenClearAndReportDone() throws Exception {
        SettingsActivity settings = openSettings();
        File cached = new File(settings.getCacheDir(), "page.tmp");
        assertTrue(cached.createNewFile());
        CookieManager.getInstance().setCookie("https://site.example/", "id=1");
        for (String row : new String[]{"Clear the cache", "Clear the cookies", "Clear the site storage"}) {
            ShadowToast.reset();
            tap(settings, row);
            View question = find(settings.getWindow().getDecorView(), row + " now?");
            assertNull(ShadowToast.getLatestToast());
            ((View) question.getParent()).findViewById(R.id.snackbar_action).performClick();
            idle();
            assertEquals("Done", ShadowToast.getTextOfLatestToast());
        }
        assertFalse(cached.exists());
        assertNull(CookieManager.getInstance().getCookie("https://site.example/"));
    }
}
