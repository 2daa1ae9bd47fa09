// Stand-in for the outside helper library's screen contract (named ReportInfo under four packages by the code):
// a lifecycle owner, the source LifecycleUtil.bindUntilEvent ends requests on. The dialogs, being fragments,
// already are one.
package lib.mvp.core.api.report;

import android.arch.lifecycle.LifecycleOwner;

public interface ReportInfo extends LifecycleOwner {
}
