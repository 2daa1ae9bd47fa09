/*
 * Preference screen base that loads preferences from XML, then asks for the subclass's permissions
 * before running setup once. onCreatePreferences adds the resource and calls
 * requestPermissionsAndInit. With no permissions it initializes directly; otherwise the
 * RxPermissions result goes to PreferencePermissionConsumer, which calls onPermissionDenied or
 * initializeOnce. It does no result queueing of its own. onDestroy disposes open requests, runs
 * subclass cleanup and resets initialized so a reused instance sets up again.
 */
package com.brilezo.search.base.permission;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.preference.PreferenceFragmentCompat;

import app.request.model.ResultListener;

import com.brilezo.search.ui.base.permission.contract.PermissionPreferenceHost;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;

public abstract class PermissionPreferenceFragment extends PreferenceFragmentCompat implements ResultListener, PermissionPreferenceHost {

    protected boolean initialized = false;
    /**
     * 权限申请
     */
    private RxPermissions permissions;
    /**
     * Open permission requests, disposed when the fragment is destroyed.
     */
    private final CompositeDisposable permissionRequests = new CompositeDisposable();

    /**
     * 申请权限，没有需要申请的权限时直接初始化
     */
    private void requestPermissionsAndInit() {
        // A null or empty array means nothing to request, so setup starts at once.
        if (getRequiredPermissions() != null && getRequiredPermissions().length > 0) {
            if (this.permissions == null) {
                this.permissions = new RxPermissions(getHostActivity());
            }
            // Stored so onDestroy can dispose a request still in flight.
            permissionRequests.add(this.permissions.request(getRequiredPermissions()).subscribe(new PreferencePermissionConsumer(this)));
        } else {
            initializeOnce();
        }
    }

    /**
     * 只初始化一次
     */
    final void initializeOnce() {
        if (initialized) {
            return;
        }
        // Set before the hooks, so a repeated grant or re-entry leaves setup at one run.
        initialized = true;

        initArguments();
        initListeners();
        initView();
        loadData();
    }

    /**
     * 视图初始化
     */
    protected abstract void initView();

    /**
     * 加载数据
     */
    protected abstract void loadData();

    /**
     * 需要申请的权限
     *
     * @return 要求的申请的权限
     */
    protected abstract String[] getRequiredPermissions();

    /**
     * 初始化监听
     */
    protected abstract void initListeners();

    protected abstract void onPermissionDenied();

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    /**
     * 初始化参数
     */
    protected abstract void initArguments();

    /**
     * 释放数据资源
     */
    protected abstract void releaseResources();

    /**
     * 视图资源
     *
     * @return 视图
     */
    protected abstract int getPreferencesResId();

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Preferences are added first, so the setup hooks can find them.
        addPreferencesFromResource(getPreferencesResId());
        requestPermissionsAndInit();
    }

    @Override
    public void onDestroy() {
        // Open requests are disposed before cleanup, so no result reaches a destroyed fragment.
        permissionRequests.clear();
        releaseResources();
        initialized = false;
        super.onDestroy();
        forceGc();
    }

    /**
     * 优化内存
     */
    protected void forceGc() {
        System.gc();
        System.runFinalization();
    }
}
