/*
 * Sends feedback through the RemoteApi service and lets FeedbackCallback turn the reply into
 * messages.
 */
package com.brilezo.search.via.business;

import com.trello.rxlifecycle2.android.FragmentEvent;

import app.request.BaseRequest;
import lib.frame.core.PrefManager;
import lib.mvp.core.api.report.ReportInfo;
import lib.frame.core.util.LifecycleUtil;
import com.brilezo.search.core.api.RemoteApi;
import com.brilezo.search.via.business.locator.ReportServiceLocator;
import com.brilezo.search.via.business.request.ReportRequest;

public class FeedbackPresenter extends BaseRequest<ReportServiceLocator> implements ReportRequest {

    @Override
    public void report(ReportInfo url, String title, String keyword, String abate, String introduce) {
        // Only title, keyword and abate go to submitFeedback; introduce is handed to the callback,
        // and the request is bound to the DESTROY fragment event of the ReportInfo passed as url.
        PrefManager.getRequestManager()
                .execute(PrefManager.getRequestManager()
                                .create(RemoteApi.class)
                                .submitFeedback(title, keyword, abate),
                        new FeedbackCallback(this, introduce),
                        LifecycleUtil.bindUntilEvent(url, FragmentEvent.DESTROY));
    }

    @Override
    public void onDestroy() {

    }
}
