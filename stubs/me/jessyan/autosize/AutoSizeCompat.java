package me.jessyan.autosize;

import android.content.res.Resources;

/**
 * Stand-in for the AndroidAutoSize library's compat entry: applies the design-width density (see
 * AutoSize) to the given resources.
 */
public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSize.convert(resources);
    }
}
