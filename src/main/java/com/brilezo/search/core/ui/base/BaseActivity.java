/*
 * Base activity that puts setup behind runtime permissions, builds the data-bound layout once and
 * delivers result messages only while in the foreground. onCreate requests the permissions from
 * getPermissions. When there are none, or once PermissionCallback reports a grant, initialize
 * inflates the layout and calls the subclass hooks in a fixed order; a denial goes to
 * onPermissionDenied instead. Result messages pass through onResult, which filters them by task
 * key and holds them in pendingEvents until onResume hands them to handleEvent. onDestroy disposes
 * the permission request, lets the subclass release its resources and unbinds the layout.
 */
package com.brilezo.search.core.ui.base;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import app.request.model.ResultListener;
import app.request.model.ResultMessage;

import com.brilezo.search.R;
import com.brilezo.search.base.host.FragmentHost;
import com.github.zackratos.ultimatebar.UltimateBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;
import me.yokeyword.fragmentation.SupportActivity;

public abstract class BaseActivity<V extends ViewDataBinding> extends SupportActivity
        implements FragmentHost, ResultListener {

    /**
     * Null until initialize runs and again after onDestroy; initialize uses it as its run-once
     * flag.
     */
    protected V binding;

    private RxPermissions rxPermissions;
    /**
     * Holds the permission subscription so that onDestroy can dispose of it.
     */
    private final CompositeDisposable permissionRequests = new CompositeDisposable();
    /**
     * True only between onResume and onPause; decides whether onResult delivers a message now or
     * queues it.
     */
    private boolean resumed = false;
    /**
     * Messages received while not resumed, in arrival order; dispatchPendingEvents empties it.
     */
    private List<ResultMessage> pendingEvents = new ArrayList<>();
    /**
     * Cached by the first initStatusBar call, so getBarBackground is consulted only while this is
     * still null.
     */
    protected Drawable barBackground;

    protected abstract void onPermissionDenied();

    protected abstract void releaseResources();

    protected abstract Drawable getBarBackground();

    protected abstract void loadData();

    protected abstract String[] getPermissions();

    protected abstract void initViews();

    protected abstract void bindEvents();

    protected abstract void prepare();

    protected abstract int getLayoutId();

    public abstract boolean showBackButton();

    public abstract boolean isSwipeBackEnabled();

    private void requestPermissions() {
        // A null or empty permission list skips the request and builds the screen at once.
        if (getPermissions() == null || getPermissions().length <= 0) {
            initialize();
            return;
        }
        // Created on first need and reused for later requests from this activity.
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        permissionRequests.add(rxPermissions.request(getPermissions())
                .subscribe(new PermissionCallback(this)));
    }

    /**
     * Package-private so that PermissionCallback can call it after a grant.
     */
    final void initialize() {
        // A second call, for example from a repeated grant, returns here, because the binding
        // stays set until onDestroy.
        if (binding != null) {
            return;
        }
        binding = DataBindingUtil.setContentView(this, getLayoutId());

        // The hooks run in this order: prepare before the bars are styled and events are bound,
        // then initViews, and loadData last.
        prepare();

        initStatusBar();

        bindEvents();

        initViews();

        loadData();
    }

    private void dispatchPendingEvents() {
        // Queued messages are handled in arrival order, and the list is cleared afterwards.
        if (pendingEvents.size() > 0) {
            for (ResultMessage event : pendingEvents) {
                handleEvent(event);
            }
        }
        pendingEvents.clear();
    }

    @Override
    public String getTaskKey() {
        // The Android task id as a string, so task 42 gives "42"; onResult compares message tags
        // with it.
        return String.valueOf(getTaskId());
    }

    @Override
    public Resources getResources() {//适配UI图的尺寸
        // Density is adjusted again on every lookup, before the resources are returned.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        return super.getResources();
    }

    @Override
    public FragmentManager getHostFragmentManager() {
        return getSupportFragmentManager();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissions();
    }

    @Override
    protected void onDestroy() {
        // Disposes an unfinished permission request before the subclass releases its resources.
        permissionRequests.clear();
        releaseResources();
        // The binding is null if permission was denied or never answered, and then unbinding is
        // skipped.
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
        resumed = false;
        super.onDestroy();

        // Requests collection and finalization after the framework teardown has run.
        forceGc();
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        dispatchPendingEvents();
    }

    protected void initStatusBar() {
        // A subclass may set barBackground before this runs; otherwise getBarBackground supplies
        // it, and R.drawable.bg_bar is used when that returns null.
        if (barBackground == null) {
            if (getBarBackground() == null) {
                barBackground = ContextCompat.getDrawable(this, R.drawable.bg_bar);
            } else {
                barBackground = getBarBackground();
            }
        }
        // The same drawable styles both the status bar and the navigation bar, each with dark
        // icons.
        UltimateBar.Builder barConfig = UltimateBar.Companion.with(this);
        barConfig.navigationDrawable(barBackground);
        barConfig.navigationDrawable2(barBackground);
        barConfig.navigationDark(true);
        barConfig.applyNavigation(true);
        barConfig.statusDrawable(barBackground);
        barConfig.statusDrawable2(barBackground);
        barConfig.statusDark(true);
        barConfig.create().drawableBar();
    }

    protected void forceGc() {
        System.gc();
        System.runFinalization();
    }

    protected abstract void handleEvent(ResultMessage event);

    // Events for another task are ignored; events arriving while paused are queued until onResume.
    @Override
    public void onResult(ResultMessage event) {
        if (event == null) {
            return;
        }
        // A message without a tag is accepted whatever its task; a tagged one must equal this
        // activity's task key exactly.
        if (event.getTag() != null && !event.getTag().equals(getTaskKey())) {
            return;
        }
        // While paused the message is kept, and the next onResume hands it over.
        if (!resumed) {
            pendingEvents.add(event);
            return;
        }
        handleEvent(event);
    }

    @Override
    public Context getHostContext() {
        return this;
    }
}
