package com.brilezo.search.action;

import android.view.View;

import com.brilezo.search.core.util.CommonUtils;
import com.brilezo.search.via.business.locator.RequestLocator;

/**
 * Data-binding click target; every handler passes the same target string to the model-type
 * request.
 */
public class SearchActionListener
{
    private String target;
    
    public SearchActionListener(String target) {
        this.target = target;
    }
  
    public void onOpenClick(View view) {
        RequestLocator.getModelTypeRequest().removeTypeByName(target);
    }
    
    public void onStarClick(View view) {
        RequestLocator.getModelTypeRequest().getTypeName(target);
    }
    
    public void onRemoveClick(View view) {
        RequestLocator.getModelTypeRequest().unlockType(target);
    }
    
    public void onHideClick(View view) {
        RequestLocator.getModelTypeRequest().renameType(target);
    }
    
    public void onClearClick(View view) {
        // Loads the index URL rather than clearing any state here.
        RequestLocator.getModelTypeRequest().moveType(CommonUtils.indexUrl, target);
    }
    
    public void onSearchClick(View view) {
        RequestLocator.getModelTypeRequest().updateTypeName(null, target);
    }
    
    public void onBackClick(View view) {
        RequestLocator.getModelTypeRequest().checkType(target);
    }
    
    public void onRefreshClick(View view) {
        RequestLocator.getModelTypeRequest().queryTypeList(target);
    }
}
