/*
 * Each click handler forwards the stored target string to one method of the object returned by
 * RequestLocator.getKeywordRequest(). The clicked View is read only by onCopyClick, which passes
 * it to ViewUtils.handleView before its request call. No other state is kept, so the handlers can
 * run in any order and any number of times.
 */
package com.brilezo.search.action;

import android.view.View;

import com.brilezo.search.via.business.locator.RequestLocator;

import lib.toolkit.core.view.ViewUtils;

public class ModelActionListener
{
    /**
     * Identifier passed unchanged to every keyword request call; it is set once in the constructor
     * and not reassigned afterwards.
     */
    private String target;
    
    public ModelActionListener(String target) {
        this.target = target;
    }
    
    public void onEditClick(View view) {
        RequestLocator.getKeywordRequest().openHistory(target);
    }
    
    public void onCopyClick(View view) {
        ViewUtils.handleView(view);
        RequestLocator.getKeywordRequest().showFindText(target);
    }
    
    public void onDeleteClick(View view) {
        RequestLocator.getKeywordRequest().startModelActivity(target);
    }
    
    public void onShareClick(View view) {
        RequestLocator.getKeywordRequest().sharePager(target);
    }
    
    public void onCollectClick(View view) {
        RequestLocator.getKeywordRequest().notifyPagerRefresh(target);
    }
    
    public void onOpenClick(View view) {
        RequestLocator.getKeywordRequest().openSettings(target);
    }
}
