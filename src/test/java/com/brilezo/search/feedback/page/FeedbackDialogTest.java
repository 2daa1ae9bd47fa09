/*
 * Walks the app's own navigation to the feedback form inside the settings screen, then checks
 * validation, sending and a server rejection against a local RemoteApiServer. Setup starts the
 * server, sets the base URL property, then launches the main activity. Each activity started later
 * is appended to the started list, so teardown can destroy them newest first. Helpers find views
 * by visible text or content description, climb to a clickable ancestor, and fill the three fields
 * by id. I/O runs on the trampoline scheduler except during one send, where a TestScheduler holds
 * the reply back.
 */
package com.brilezo.search.feedback.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brilezo.search.AppLauncher;
import com.brilezo.search.R;
import com.brilezo.search.via.ui.activity.SettingsActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.RemoteApiServer;

/**
 * Feedback as the app opens it (menu, Settings, the feedback row), with the app pointed at the
 * stand-in API server. The application starts after the server (lazily), so it reads the server's URL.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h800dp")
public class FeedbackDialogTest {
    private RemoteApiServer server;
    /**
     * Controllers in launch order; index 0 is the main activity, and later entries are screens
     * opened from it.
     */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new RemoteApiServer(0).start();
        System.setProperty(com.ljy.devring.http.HttpConfig.BASE_URL_PROPERTY, server.baseUrl());
        started.add(AppLauncher.start());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Destroys the newest activity first, the reverse of the order in which they were started.
        for (int i = started.size() - 1; i >= 0; i--) {
            started.get(i).pause().stop().destroy();
        }
        RxJavaPlugins.reset();
        System.clearProperty(com.ljy.devring.http.HttpConfig.BASE_URL_PROPERTY);
        server.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search for the first view whose TextView text or content description equals
     * text, returning null when nothing matches. Because && binds tighter than ||, a matching
     * content description qualifies on any view, not only on TextViews.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())
                || text.equals(view.getContentDescription())) {
            return view;
        }
        // The loop condition also guards the cast, so a plain View ends the loop before any child
        // is read.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the text where a finger would: the nearest view around it that takes clicks. */
    private static void tap(View root, String text) {
        View view = find(root, text);
        // Climbs parents until one has a click listener, since the text may sit in a child label
        // while its row handles the click; if the text was not found, view is null and this line
        // throws.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Menu, Settings, then the feedback row; returns the settings screen showing the form. */
    private SettingsActivity openFeedback() {
        // Opens the menu, then taps Settings in whichever DialogFragment the menu added.
        // Robolectric records the started Intent instead of launching it, so the settings activity
        // is built from that Intent by hand.
        FragmentActivity main = (FragmentActivity) started.get(0).get();
        tap(main.getWindow().getDecorView(), "Menu");
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                tap(((DialogFragment) fragment).getDialog().getWindow().getDecorView(), "Settings");
            }
        }
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup() takes the activity through create, start, resume and visible, so the feedback
        // row can be tapped right away.
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class, next).setup();
        started.add(settings);
        idle();
        tap(settings.get().getWindow().getDecorView(), "Feedback");
        return settings.get();
    }

    private static FeedbackDialog form(SettingsActivity settings) {
        // Looked up by the Feedback tag; returns null if no fragment carries that tag.
        return (FeedbackDialog) settings.getSupportFragmentManager().findFragmentByTag("Feedback");
    }

    private static void fill(SettingsActivity settings, String page, String problem, String contact) {
        ((EditText) settings.findViewById(R.id.bf)).setText(page);
        ((EditText) settings.findViewById(R.id.bg)).setText(problem);
        ((EditText) settings.findViewById(R.id.ba)).setText(contact);
    }

    @Test
    public void formNeedsTheRequiredFieldsThenSendsShowingProgressThanksAndGoesBack() {
        SettingsActivity settings = openFeedback();
        // An empty problem field must be refused locally with a toast, before any request reaches
        // the server.
        fill(settings, "https://page.example/", "", "me@example.org");
        settings.findViewById(R.id.bz).performClick();
        idle();
        assertEquals("Please enter the page URL and the problem", ShadowToast.getTextOfLatestToast());
        assertTrue(server.feedback().isEmpty());

        // The reply waits on the I/O scheduler, so the progress dialog can be seen while it does.
        TestScheduler io = new TestScheduler();
        // Trampoline is restored before triggerActions, so any I/O work scheduled while the reply
        // is handled runs inline instead of queuing on io again.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        fill(settings, "https://page.example/", "Page loads slowly", "me@example.org");
        settings.findViewById(R.id.bz).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(server.feedback().isEmpty());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // triggerActions runs everything queued on io, and idle() then delivers the reply on the
        // main looper.
        io.triggerActions();
        idle();

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
        // The server stores the page field under problem and the description under
        // problemDescription, so these keys check how the form's fields are mapped.
        Map<String, String> entry = server.feedback().get(0);
        assertEquals("https://page.example/", entry.get("problem"));
        assertEquals("Page loads slowly", entry.get("problemDescription"));
        assertEquals("me@example.org", entry.get("contact"));
        // On success the form fragment stays added but hidden, and the Settings fragment is shown
        // again.
        assertTrue(form(settings).isHidden());
        assertFalse(settings.getSupportFragmentManager().findFragmentByTag("Settings").isHidden());
    }

    @Test
    public void serverErrorShowsTheFailureToastWithItsMessageAndKeepsTheForm() {
        SettingsActivity settings = openFeedback();
        // A page value without a scheme is rejected by the server: its message appears in the
        // toast, the progress dialog closes, and the form stays with the typed text kept.
        fill(settings, "page.example", "Page loads slowly", "");
        settings.findViewById(R.id.bz).performClick();
        idle();

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Not a page URL: page.example", ShadowToast.getTextOfLatestToast());
        assertTrue(server.feedback().isEmpty());
        assertFalse(form(settings).isHidden());
        assertEquals("page.example", ((EditText) settings.findViewById(R.id.bf)).getText().toString());
    }
}
