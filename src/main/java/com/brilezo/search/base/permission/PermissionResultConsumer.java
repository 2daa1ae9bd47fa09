/*
 * Receives the permission request's Boolean outcome: a denial goes to onPermissionDenied, and a
 * grant runs the fragment's one-time setup through runInitialization.
 */
package com.brilezo.search.base.permission;

import io.reactivex.functions.Consumer;

/**
 * 权限申请结果的回调
 */

class PermissionResultConsumer implements Consumer<Boolean> {
    final PermissionBindingFragment owner;

    PermissionResultConsumer(PermissionBindingFragment permissionFragment) {
        owner = permissionFragment;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        if (!granted) {
            owner.onPermissionDenied();

        } else {
            PermissionBindingFragment.runInitialization(owner);
        }
    }
}
