/*
 * Keeps the AppComponent handed to its constructor in a private field.
 */
package com.brilezo.search.browser.di;

import com.brilezo.search.ui.base.permission.contract.AppComponent;

public class BrowserModuleDependencies {
	
	private AppComponent component;
	
	public BrowserModuleDependencies(AppComponent component) {
		this.component = component;
	}
	
}
