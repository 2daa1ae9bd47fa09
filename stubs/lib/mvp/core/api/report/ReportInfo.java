// Stand-in for the outside helper library's screen contract (named ReportInfo under four packages by the code):
// a lifecycle owner, the source LifecycleUtil.bindUntilEvent ends requests on, with the state hooks its screens
// implement. The dialogs and fragments, being fragments, already are lifecycle owners.
package lib.mvp.core.api.report;

import android.arch.lifecycle.LifecycleOwner;
import android.os.Bundle;

public interface ReportInfo extends LifecycleOwner {
    void onSaveState(Bundle outState);

    void onRestoreState(Bundle savedInstanceState);

    default boolean isUseEventBus() {
        return false;
    }
}
