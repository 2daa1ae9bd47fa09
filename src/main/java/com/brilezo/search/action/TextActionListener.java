/*
 * Forwards three text-related actions to RequestLocator.getTaskRequest(), each tagged with the
 * stored target.
 */
package com.brilezo.search.action;

import android.view.View;
import android.widget.TextView;

import com.brilezo.search.via.business.locator.RequestLocator;

public class TextActionListener
{
    private String target;
    
    public TextActionListener(String target) {
        this.target = target;
    }
    
    public void onDeleteClick(View view) {
        RequestLocator.getTaskRequest().cleanEditText(target);
    }
    
    public void onSearchClick(View view) {
        // The clicked view must be a TextView, or the cast throws ClassCastException; its current
        // text is sent as the url argument.
        String url = ((TextView) view).getText().toString();
        RequestLocator.getTaskRequest().insertEditText(url, target);
    }
    
    public void onOpenClick(View view) {
        RequestLocator.getTaskRequest().showModelWindow(target);
    }
}
