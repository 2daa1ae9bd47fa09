/*
 * Declares the single call that fills a DaoRegistry with its database objects.
 */
package com.brilezo.search.component.application;

import com.brilezo.search.core.db.DaoRegistry;

public interface AppComponent {

    void inject(DaoRegistry daoRegistry);
}
