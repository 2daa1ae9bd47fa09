/*
 * Does the io-thread work behind BaseRequest.execute: it calls the parser, emits a non-null
 * result, and turns any Exception into onError.
 */
package app.request;

import android.util.Log;

import app.request.model.ResultMessage;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class SubscribeTask implements ObservableOnSubscribe<ResultMessage> {
    final BaseRequest owner;
    final BaseRequest.Parser parser;

    SubscribeTask(BaseRequest owner, BaseRequest.Parser parser) {
        this.owner = owner;
        this.parser = parser;
    }

    @Override
    public void subscribe(ObservableEmitter<ResultMessage> emitter) {
        try {
            // A null parser or a null result emits nothing, so no message is posted and the stream
            // never completes.
            if (parser != null) {
                ResultMessage result = parser.parse(emitter);
                if (result != null) {
                    emitter.onNext(result);
                    if (owner.debug) Log.d(result.getTag(), result.getStatus().toString());
                }
            }
        } catch (Exception e) {
            emitter.onError(e);
            if (owner.debug) Log.d("error", e.toString());
        }
    }
}
