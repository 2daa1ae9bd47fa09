/*
 * Eight click handlers, each forwarding the stored target string to one method of
 * RequestLocator.getModelTypeRequest(); the clicked View is never read. Two handlers pass an extra
 * first argument: onClearClick adds CommonUtils.indexUrl and onSearchClick passes null.
 */
package com.brilezo.search.action;

import android.view.View;

import com.brilezo.search.core.util.CommonUtils;
import com.brilezo.search.via.business.locator.RequestLocator;

public class SearchActionListener
{
    private String target;
    
    public SearchActionListener(String target) {
        this.target = target;
    }
  
    public void onOpenClick(View view) {
        RequestLocator.getModelTypeRequest().goForward(target);
    }
    
    public void onStarClick(View view) {
        RequestLocator.getModelTypeRequest().addStack(target);
    }
    
    public void onRemoveClick(View view) {
        RequestLocator.getModelTypeRequest().showMenuDialog(target);
    }
    
    public void onHideClick(View view) {
        RequestLocator.getModelTypeRequest().finishApp(target);
    }
    
    public void onClearClick(View view) {
        // Submits the fixed CommonUtils.indexUrl together with the target, rather than any text
        // taken from the view.
        RequestLocator.getModelTypeRequest().submitUrl(CommonUtils.indexUrl, target);
    }
    
    public void onSearchClick(View view) {
        RequestLocator.getModelTypeRequest().openSearch(null, target);
    }
    
    public void onBackClick(View view) {
        RequestLocator.getModelTypeRequest().goBack(target);
    }
    
    public void onRefreshClick(View view) {
        RequestLocator.getModelTypeRequest().notifyGetUrl(target);
    }
}
