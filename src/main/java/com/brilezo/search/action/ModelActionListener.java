package com.brilezo.search.action;

import android.view.View;

import com.brilezo.search.via.business.locator.RequestLocator;

import lib.toolkit.core.view.ViewUtils;

/**
 * Click target for keyword actions, each tied to one target string.
 */
public class ModelActionListener
{
    private String target;
    
    public ModelActionListener(String target) {
        this.target = target;
    }
    
    public void onEditClick(View view) {
        RequestLocator.getKeywordRequest().openHistory(target);
    }
    
    public void onCopyClick(View view) {
        // The view is handled before the copy request is sent.
        ViewUtils.handleView(view);
        RequestLocator.getKeywordRequest().copy(target);
    }
    
    public void onDeleteClick(View view) {
        RequestLocator.getKeywordRequest().delete(target);
    }
    
    public void onShareClick(View view) {
        RequestLocator.getKeywordRequest().share(target);
    }
    
    public void onCollectClick(View view) {
        RequestLocator.getKeywordRequest().collect(target);
    }
    
    public void onOpenClick(View view) {
        RequestLocator.getKeywordRequest().open(target);
    }
}
