package b.d.a.a;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Stand-in for the status bar library's bar class (UltimateBar): a builder that colours the
 * window's status and navigation bars, or hides them.
 */
public class a_2 {

    private final Activity activity;
    private final a_3 config;

    private a_2(Activity activity, a_3 config) {
        this.activity = activity;
        this.config = config;
    }

    /** Entry point: {@code a_2.a.a(activity)} gives a builder for that activity. */
    public static class a {
        public static a_3 a(Activity activity) {
            return new a_3(activity);
        }
    }

    /** Builder: status drawables, navigation drawables and the dark/navigation switches. */
    public static class a_3 {
        private final Activity activity;
        private Drawable status, status2, navigation, navigation2;
        private boolean applyNavigation, statusDark, navigationDark;

        a_3(Activity activity) {
            this.activity = activity;
        }

        public a_3 a(Drawable drawable) { status = drawable; return this; }

        public a_3 b(Drawable drawable) { status2 = drawable; return this; }

        public a_3 c(Drawable drawable) { navigation = drawable; return this; }

        public a_3 d(Drawable drawable) { navigation2 = drawable; return this; }

        public a_3 a(boolean value) { applyNavigation = value; return this; }

        public a_3 b(boolean value) { statusDark = value; return this; }

        public a_3 c(boolean value) { navigationDark = value; return this; }

        public a_2 a() {
            return new a_2(activity, this);
        }
    }

    /** Colours the bars with the given drawables where the API allows (solid colours and shapes). */
    public void a() {
        if (Build.VERSION.SDK_INT < 21) {
            return;
        }
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // The second drawable is for systems that cannot draw dark bar icons.
        boolean darkStatus = config.statusDark && Build.VERSION.SDK_INT >= 23;
        Integer statusColor = colorOf(config.statusDark && !darkStatus ? config.status2 : config.status);
        if (statusColor != null) {
            window.setStatusBarColor(statusColor);
        }
        if (darkStatus) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (config.applyNavigation) {
            boolean darkNavigation = config.navigationDark && Build.VERSION.SDK_INT >= 26;
            Integer navigationColor = colorOf(config.navigationDark && !darkNavigation ? config.navigation2 : config.navigation);
            if (navigationColor != null) {
                window.setNavigationBarColor(navigationColor);
            }
            if (darkNavigation) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
        }
        decor.setSystemUiVisibility(flags);
    }

    /** Hides the status bar, and the navigation bar too when it applies, in immersive mode. */
    public void b() {
        int flags = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (config.applyNavigation) {
            flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    private static Integer colorOf(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ((ColorDrawable) drawable).getColor();
        }
        if (drawable instanceof GradientDrawable && Build.VERSION.SDK_INT >= 24
                && ((GradientDrawable) drawable).getColor() != null) {
            return ((GradientDrawable) drawable).getColor().getDefaultColor();
        }
        return null;
    }
}
