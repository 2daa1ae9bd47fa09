/*
 * Routes a preference fragment's permission outcome: a denial calls onPermissionDenied, and a
 * grant calls its package-private initializeOnce, which ignores repeats.
 */
package com.brilezo.search.base.permission;

import io.reactivex.functions.Consumer;

/**
 * 权限申请结果的回调
 */

class PreferencePermissionConsumer implements Consumer<Boolean> {
    final PermissionPreferenceFragment owner;

    PreferencePermissionConsumer(PermissionPreferenceFragment fragment) {
        owner = fragment;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        if (!granted) {
            owner.onPermissionDenied();

        } else {
            owner.initializeOnce();
        }
    }
}
