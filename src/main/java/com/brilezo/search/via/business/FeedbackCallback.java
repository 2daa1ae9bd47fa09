/*
 * Receives the feedback HTTP result and routes both outcomes back through the presenter's
 * executeLocal, so success and failure reach receivers as ResultMessages like any local task, with
 * content carried along as their third value.
 */
package com.brilezo.search.via.business;

import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.brilezo.search.common.entity.FeedbackEntity;

import lib.frame.core.http.support.observer.HttpObserver;

class FeedbackCallback extends HttpObserver<FeedbackEntity> {


    final FeedbackPresenter presenter;
    final String content;

    FeedbackCallback(FeedbackPresenter presenter, String content) {
        this.presenter = presenter;
        this.content = content;
    }

    @Override
    public void onSuccess(FeedbackEntity entity) {
        presenter.executeLocal(new FeedbackSuccessTask(this, entity));
    }

    @Override
    public void onError(HttpThrowable throwable) {
        presenter.executeLocal(new FeedbackErrorTask(this, throwable));
    }
}
