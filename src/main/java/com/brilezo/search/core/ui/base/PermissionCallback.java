/*
 * Receives the result of BaseActivity's permission request: false calls onPermissionDenied, and
 * true runs initialize, which builds the screen only once.
 */
package com.brilezo.search.core.ui.base;

import io.reactivex.functions.Consumer;

class PermissionCallback implements Consumer<Boolean> {

    final BaseActivity<?> activity;

    PermissionCallback(BaseActivity<?> activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        if (!granted) {
            activity.onPermissionDenied();
        } else {
            activity.initialize();
        }
    }
}
