/*
 * Holds one compile-time int id constant, which is copied into every class that reads it.
 */
package app.layout;

public final class QuickViewLayoutIds {
    public static final int brvah_quick_view_load_more = 2131492899;
}
