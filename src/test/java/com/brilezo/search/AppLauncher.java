package com.brilezo.search;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host: Robolectric has made the application named by the manifest; this starts the launcher
 * activity with the storage permissions granted, starts each activity the app asks for and
 * destroys each one that finishes, and runs the main looper and the RxJava work until nothing is
 * left to do. Run it with {@code mvn -B -o test -Dtest=AppLauncher}: it prints the activity that
 * is showing and the texts on its screen, and saves a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    /**
     * Static, because RxJava's schedule handler is global.
     */
    private static final AtomicInteger pendingWork = new AtomicInteger();

    /**
     * Starts the app from its launcher and returns the controller of the activity left showing.
     */
    public static ActivityController<? extends Activity> start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the launch so that permission checks on the first screens already pass.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Counts the RxJava work scheduled and not yet run, so the host knows when it is done.
        RxJavaPlugins.setScheduleHandler(run -> {
            // Counted when the work is scheduled and released in finally, so a task that throws
            // still counts down.
            pendingWork.incrementAndGet();
            return () -> {
                try {
                    run.run();
                } finally {
                    pendingWork.decrementAndGet();
                }
            };
        });
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<ActivityController<? extends Activity>> running = new ArrayList<>();
        running.add(launch(intent));
        // Stops after 5 quiet rounds in a row, or after 1000 rounds (at least 10 s) if the app
        // never settles.
        for (int quiet = 0, round = 0; quiet < 5 && round < 1000; round++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            // Only one started activity is taken per round. A second one waits for the next round,
            // which cannot count as quiet because next was not null.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                running.add(launch(next));
            }
            // Iterates over a copy so finished controllers can be removed while looping.
            for (ActivityController<? extends Activity> controller : new ArrayList<>(running)) {
                if (controller.get().isFinishing()) {
                    controller.pause().stop().destroy();
                    running.remove(controller);
                }
            }
            // A round is quiet only if nothing was started, no RxJava work is pending and the main
            // looper is empty.
            boolean idle = next == null && pendingWork.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
            quiet = idle ? quiet + 1 : 0;
        }
        // Cleared so that later code runs with RxJava's default scheduling.
        RxJavaPlugins.setScheduleHandler(null);
        // The most recently launched activity that is still running is the one showing.
        return running.get(running.size() - 1);
    }

    private static ActivityController<? extends Activity> launch(Intent intent) throws Exception {
        // The class comes from the intent's explicit component.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() creates, starts and resumes the activity and makes it visible.
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A view with empty text falls back to its content description, which is shown in
        // brackets.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view.getContentDescription() != null) {
            texts.add("[" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void run() throws Exception {
        Activity activity = start().get();
        View decor = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        System.out.println("Showing: " + activity.getClass().getName());
        System.out.println("Texts: " + texts);
        for (android.webkit.WebView webView : findWebViews(decor, new ArrayList<>())) {
            System.out.println("Web view loaded: " + shadowOf(webView).getLastLoadedUrl());
        }
        // The decor view must already be laid out; a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, normally the project root under Maven.
        File file = new File("target/screenshots/start.png").getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }

    static List<android.webkit.WebView> findWebViews(View view, List<android.webkit.WebView> found) {
        // A web view's own children are not searched.
        if (view instanceof android.webkit.WebView) {
            found.add((android.webkit.WebView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findWebViews(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
