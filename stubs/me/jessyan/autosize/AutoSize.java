package me.jessyan.autosize;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

/**
 * Stand-in for the AndroidAutoSize library: scales the global density so that the screen is as
 * wide, in dp, as the design width the manifest declares ("design_width_in_dp" meta-data);
 * without that declaration nothing changes.
 */
public final class AutoSize {

    /** Design width in dp read from the manifest; 0 until read or when none is declared. */
    static int designWidthInDp;

    private AutoSize() {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        if (designWidthInDp == 0) {
            try {
                ApplicationInfo info = activity.getPackageManager()
                        .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                designWidthInDp = metaData == null ? 0 : metaData.getInt("design_width_in_dp", 0);
            } catch (PackageManager.NameNotFoundException e) {
                designWidthInDp = 0;
            }
        }
        convert(activity.getResources());
    }

    static void convert(Resources resources) {
        if (designWidthInDp <= 0) {
            return;
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float density = (float) metrics.widthPixels / designWidthInDp;
        float fontScale = metrics.scaledDensity / metrics.density;
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * fontScale;
    }
}
