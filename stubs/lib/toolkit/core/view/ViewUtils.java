// Stand-in for the outside helper library's view helper; what handleView does is not shown by the code: a plain
// stand-in that leaves the view as it is.
package lib.toolkit.core.view;

import android.view.View;

public final class ViewUtils {

    private ViewUtils() {
    }

    public static void handleView(View view) {
    }
}
