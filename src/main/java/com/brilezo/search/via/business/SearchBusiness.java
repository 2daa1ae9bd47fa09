/*
 * Search request object in which most methods wrap their arguments in a task and pass it to
 * execute from BaseRequest, with the string argument carried along as tag or category.
 * loadKeywords instead fetches keywords over HTTP from the given URL. KeywordCallback later queues
 * a LoadKeywordsTask on this same object with the response.
 */
package com.brilezo.search.via.business;

import app.request.BaseRequest;
import lib.frame.core.PrefManager;
import lib.mvp.core.api.report.ReportInfo;
import lib.frame.core.util.LifecycleUtil;
import com.brilezo.search.core.api.RemoteApi;
import com.brilezo.search.common.entity.table.ModelTypeTable;
import com.brilezo.search.via.business.locator.RequestLocator;
import com.brilezo.search.via.business.request.TaskRequest;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class SearchBusiness
        extends BaseRequest<RequestLocator>
        implements TaskRequest {

    @Override
    public void saveKeyword(String keyword) {
        execute(new SaveKeywordTask(this, keyword));
    }

    @Override
    public void cleanEditText(String category) {
        execute(new CleanEditTextTask(this, category));
    }


    @Override
    public void cleanKeywords(String category) {
        execute(new CleanKeywordsTask(this, category));
    }

    @Override
    public void insertEditText(String text, String tag) {
        execute(new InsertEditTextTask(this, text, tag));
    }

    @Override
    public void loadModelType(ModelTypeTable table, String tag) {
        execute(new LoadModelTypeTask(this, table, tag));
    }

    @Override
    public void showModelWindow(String text) {
        execute(new ShowModelWindowTask(this, text));
    }

    @Override
    public void loadKeywords(ReportInfo info, String keywordUrl, String keyword) {
        // The last argument ties the request to the DESTROY event of the fragment lifecycle behind
        // info. The keyword itself is not sent; it is only kept in the callback as the result's
        // tag.
        PrefManager
                .getHttpManager()
                .request(
                        PrefManager.getHttpManager().createApi(RemoteApi.class)
                                .getKeywords(keywordUrl),
                        new KeywordCallback(this, keyword),
                        LifecycleUtil.bindUntilEvent(info, FragmentEvent.DESTROY)
                );
    }

    @Override
    public void onDestroy() {

    }
}
