// Stand-in for the outside helper library's HTTP observer (also named RequestObserver by the code): hands the
// response body to onSuccess and a failure, as an HttpThrowable, to onError.
package lib.frame.core.http.support.observer;

import com.ljy.devring.http.support.throwable.HttpThrowable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class HttpObserver<T> implements Observer<T> {

    public abstract void onSuccess(T body);

    public abstract void onError(HttpThrowable throwable);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T body) {
        onSuccess(body);
    }

    @Override
    public void onError(Throwable e) {
        onError(new HttpThrowable(e.getMessage(), e));
    }

    @Override
    public void onComplete() {
    }
}
