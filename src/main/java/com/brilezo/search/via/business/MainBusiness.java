/*
 * Each ModelTypeRequest call builds one action with this business as owner and passes it to the
 * inherited execute. The arguments reach the action unchanged. The url is later passed through
 * CommonUtils.ensureScheme by SubmitUrlAction, and TextSearchAction sets the keyword on each
 * model. The class has no fields, so calls share no state here.
 */
package com.brilezo.search.via.business;

import app.request.BaseRequest;

import com.brilezo.search.common.entity.table.ModelTypeTable;
import com.brilezo.search.via.business.locator.RequestLocator;
import com.brilezo.search.via.business.request.ModelTypeRequest;

/**
 * Maps the ModelTypeRequest methods onto browser actions. Each method only queues its action
 * through execute.
 */
public class MainBusiness extends BaseRequest<RequestLocator> implements ModelTypeRequest {
    @Override
    public void textSearch(String keyword, ModelTypeTable modelTypeTable, String tag) {
        execute(new TextSearchAction(this, modelTypeTable, keyword, tag));
    }

    @Override
    public void closeCurrentStack(String tag) {
        execute(new CloseCurrentStackAction(this, tag));
    }

    @Override
    public void stopCurrentPager(String tag) {
        execute(new StopCurrentPagerAction(this, tag));
    }

    @Override
    public void finishApp(String tag) {
        execute(new FinishedAppAction(this, tag));
    }

    @Override
    public void autoSize() {
        execute(new AutoSizeTask(this));
    }

    @Override
    public void addStack(String tag) {
        execute(new AddStackAction(this,tag));
    }

    @Override
    public void submitUrl(String keyword, String tag) {
        execute(new SubmitUrlAction(this, keyword, tag));
    }

    @Override
    public void notifyGetUrl(String tag) {
        execute(new NotifyGetUrlTask(this, tag));
    }

    @Override
    public void goBack(String tag) {
        execute(new GoBackAction(this, tag));
    }

    @Override
    public void notifyPagerStateChange(String pagerState, String pagerValue) {
        execute(new NotifyPagerStateChangeAction(this, pagerState, pagerValue));
    }

    @Override
    public void setTaskDescription(String description, String tag) {
        execute(new SetTaskDescriptionAction(this, description, tag));
    }

    @Override
    public void openModel(String name) {
        execute(new OpenModelTask(this, name));
    }

    @Override
    public void showMenuDialog(String name) {
        execute(new ShowMenuDialogAction(this, name));
    }

    @Override
    public void getModelType(String url) {
        execute(new GetModelTypeAction(this, url));
    }

    @Override
    public void showCloseAndStopButton(String url) {
        execute(new ShowCloseAndStopButtonAction(this, url));
    }

    @Override
    public void hideCloseAndStopButton(String url) {
        execute(new HideCloseAndStopButtonAction(this, url));
    }

    @Override
    public void setRecyclerViewPager(int index, String url) {
        execute(new SetRecyclerViewPagerTask(this, index, url));
    }

    @Override
    public void openSearch(String query, String key) {
        execute(new OpenSearchTask(this, query, key));
    }

    @Override
    public void goForward(String tag) {
        execute(new GoForwardAction(this, tag));
    }

    @Override
    public void notifyTitleChange(String description, String tag) {
        execute(new NotifyTitleChangeTask(this, description, tag));
    }

    @Override
    public void setModelType(Long index, String tag) {
        execute(new SetModelTypeTask(this, index, tag));
    }

    @Override
    public void onDestroy() {

    }
}
