// Stand-in for the outside helper library's lifecycle helper: a transformer that ends a request when the owner
// reaches the given fragment event.
package lib.frame.core.util;

import android.arch.lifecycle.GenericLifecycleObserver;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import lib.mvp.core.api.report.ReportInfo;

public final class LifecycleUtil {

    private LifecycleUtil() {
    }

    public static <T> LifecycleTransformer<T> bindUntilEvent(ReportInfo owner, FragmentEvent event) {
        BehaviorSubject<FragmentEvent> events = BehaviorSubject.create();
        // ON_CREATE .. ON_DESTROY become CREATE .. DESTROY.
        owner.getLifecycle().addObserver((GenericLifecycleObserver) (source, change) ->
                events.onNext(FragmentEvent.valueOf(change.name().substring(3))));
        return RxLifecycle.bindUntilEvent(events, event);
    }
}
