package com.brilezo.search.agent;

/**
 * Decides whether a page may use a permission-guarded feature.
 */
public interface UrlInterceptor {

    /**
     * @param url         the page asking
     * @param permissions the permissions it needs
     * @param action      what it wants to do
     * @return true to refuse
     */
    boolean intercept(String url, String[] permissions, String action);
}
