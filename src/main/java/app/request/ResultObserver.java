/*
 * Forwards each result to EventBusHelper.post on the main thread. An error becomes a ResultMessage
 * with status FAILURE and the throwable's toString as its body, so subscribers receive failures as
 * ordinary messages.
 */
package app.request;

import app.request.model.EventBusHelper;
import app.request.model.ResultMessage;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ResultObserver implements Observer<ResultMessage> {
    final BaseRequest owner;

    ResultObserver(BaseRequest owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(ResultMessage t) {
        EventBusHelper.post(t);
    }

    @Override
    public void onError(Throwable e) {
        EventBusHelper.post(new ResultMessage("FAILURE", e.toString()));
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }
}
