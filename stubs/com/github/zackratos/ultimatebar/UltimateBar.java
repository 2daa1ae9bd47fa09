package com.github.zackratos.ultimatebar;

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
public class UltimateBar {

    private final Activity activity;
    private final Builder config;

    private UltimateBar(Activity activity, Builder config) {
        this.activity = activity;
        this.config = config;
    }

    /** Entry point: {@code UltimateBar.Companion.with(activity)} gives a builder for that activity. */
    public static class Companion {
        public static Builder with(Activity activity) {
            return new Builder(activity);
        }
    }

    /** Builder: status drawables, navigation drawables and the dark/navigation switches. */
    public static class Builder {
        private final Activity activity;
        private Drawable status, status2, navigation, navigation2;
        private boolean applyNavigation, statusDark, navigationDark;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder statusDrawable(Drawable drawable) { status = drawable; return this; }

        public Builder statusDrawable2(Drawable drawable) { status2 = drawable; return this; }

        public Builder navigationDrawable(Drawable drawable) { navigation = drawable; return this; }

        public Builder navigationDrawable2(Drawable drawable) { navigation2 = drawable; return this; }

        public Builder applyNavigation(boolean value) { applyNavigation = value; return this; }

        public Builder statusDark(boolean value) { statusDark = value; return this; }

        public Builder navigationDark(boolean value) { navigationDark = value; return this; }

        public UltimateBar create() {
            return new UltimateBar(activity, this);
        }
    }

    /** Colours the bars with the given drawables where the API allows (solid colours and shapes). */
    public void drawableBar() {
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
    public void hideBar() {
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
