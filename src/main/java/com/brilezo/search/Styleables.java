package com.brilezo.search;

/**
 * The attribute sets the custom views and preferences read; the attrs of each are declared in
 * res/values/attrs.xml in the index order the readers use.
 */
public final class Styleables {
    public static final int[] TitleView = R.styleable.TitleView;
    public static final int[] SlideLayout = R.styleable.SlideLayout;
    public static final int[] QuarkListPreference = R.styleable.QuarkListPreference;
    public static final int[] QuarkNumPreference = R.styleable.QuarkNumPreference;
    public static final int[] QuarkPreference = R.styleable.QuarkPreference;
    public static final int[] QuarkSwitchPreference = R.styleable.QuarkSwitchPreference;

    private Styleables() {
    }
}
