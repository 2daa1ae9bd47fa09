package app.env;

import android.content.Context;

/**
 * Holds the application context for code that has none at hand.
 */
public final class ContextHolder {
    private static final ContextHolder INSTANCE = new ContextHolder();

    /**
     * Null until something assigns it, so readers must check before use.
     */
    public Context context;

    private ContextHolder() {
    }

    public static ContextHolder getInstance() {
        return INSTANCE;
    }
}
