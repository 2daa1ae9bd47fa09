/*
 * Exposes methods to page JavaScript through @JavascriptInterface, each forwarding the data string
 * set by setData to a request object from RequestLocator. Each call reads whatever data holds at
 * that moment, so setData must run before a page calls in.
 */
package com.brilezo.search.bridge;

import android.webkit.JavascriptInterface;

import com.brilezo.search.via.business.locator.RequestLocator;

public class JsInterface
{
    private String data;

    public JsInterface setData(String data)
    {
        this.data = data;
        return this;
    }

    @JavascriptInterface
    public void openSearch()
    {
        RequestLocator.getModelTypeRequest().openSearch(null, data);
    }

    @JavascriptInterface
    public void openHistory()
    {
        RequestLocator.getKeywordRequest().openHistory(data);
    }

    @JavascriptInterface
    public void openModel()
    {
        RequestLocator.getModelTypeRequest().openModel(data);
    }

    @JavascriptInterface
    public void openModelSearch(String id)
    {
        // Long.parseLong throws NumberFormatException for non-numeric input: for example, "12"
        // becomes 12L, while "abc" fails.
        RequestLocator.getModelTypeRequest().setModelType(Long.parseLong(id), data);
    }

    @JavascriptInterface
    public void getModelType(){
        RequestLocator.getModelTypeRequest().getModelType(data);
    }
}
