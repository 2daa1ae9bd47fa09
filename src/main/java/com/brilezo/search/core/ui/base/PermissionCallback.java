package com.brilezo.search.core.ui.base;

import io.reactivex.functions.Consumer;

class PermissionCallback implements Consumer<Boolean> {

    final BaseActivity<?> activity;

    PermissionCallback(BaseActivity<?> activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        if (!aBoolean) {
            activity.onPermissionDenied();
        } else {
            activity.initialize();
        }
    }
}
