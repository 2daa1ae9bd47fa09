/*
 * On any click, asks RequestLocator.getTaskRequest() to clean the keywords for the dialog's task
 * key, which is read at click time rather than at construction.
 */
package com.brilezo.search.dialog;

import android.view.View;

import com.brilezo.search.via.business.locator.RequestLocator;

class ButtonClickListener implements View.OnClickListener
{
    final SearchDialog dialog;
    
    ButtonClickListener(SearchDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v) {
        RequestLocator.getTaskRequest().cleanKeywords(dialog.getTaskKey());
    }
}
