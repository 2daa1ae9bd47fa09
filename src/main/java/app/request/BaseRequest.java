/*
 * Runs a Parser on the RxJava io scheduler through SubscribeTask. Its ResultMessage, or a failure
 * message, reaches ResultObserver on the Android main thread and is posted via EventBusHelper. The
 * debug flag turns on SubscribeTask's logging.
 */
package app.request;

import app.request.model.EventBusHelper;
import app.request.model.ResultMessage;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

public abstract class BaseRequest<B extends EventBusHelper> {
    boolean debug = false;

    public interface Parser {
        ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException;
    }

    /**
     * Each call builds and subscribes a new Observable right away, and keeps no handle to it.
     */
    public void execute(Parser parser) {
        Observable.create(new SubscribeTask(this, parser))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(this));
    }

    /** Runs the parser like {@link #execute(Parser)}. */
    public void executeLocal(Parser parser) {
        execute(parser);
    }
}
