/*
 * A UrlInterceptor whose intercept returns false for any arguments; it keeps the BrowserModule
 * that created it.
 */
package com.brilezo.search.browser.di;

import com.brilezo.search.agent.UrlInterceptor;

class NoOpUrlInterceptor implements UrlInterceptor {
	
	final BrowserModule module;
	
	NoOpUrlInterceptor(BrowserModule module) {
		this.module = module;
	}
	
	@Override
	public boolean intercept(String s, String[] strings, String s1) {
		return false;
	}
	
}
