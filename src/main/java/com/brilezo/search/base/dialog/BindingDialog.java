/*
 * Base dialog fragment that inflates a data-binding layout, runs subclass setup once, and holds
 * result messages back until the dialog has resumed. onCreateView always inflates and calls
 * initializeOnce, while onActivityCreated and setUserVisibleHint may also call it when lazy
 * loading allows. The initialized flag keeps the four setup hooks to one run until onDestroy
 * resets it. onResult drops messages tagged for another task and queues the rest in pendingEvents
 * until onResume flushes them through handleEvent.
 */
package com.brilezo.search.base.dialog;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import lib.mvp.core.api.report.ReportInfo;
import app.request.model.ResultMessage;

import com.brilezo.search.R;
import com.brilezo.search.base.dialog.contract.BindingHost;
import com.brilezo.search.via.business.locator.RequestLocator;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class BindingDialog<V extends android.databinding.ViewDataBinding> extends AppCompatDialogFragment implements BindingHost, ReportInfo {
    protected V binding;
    /**
     * initialized guards setup; activityCreated and userVisible gate the lazy path; resumed picks
     * queueing or direct handling. onDestroy resets every flag except userVisible.
     */
    protected boolean initialized, activityCreated, userVisible, resumed = false;
    /**
     * Messages that arrive before onResume, kept in arrival order.
     */
    private List<ResultMessage> pendingEvents = new ArrayList<>();

    /**
     * The flag is set before the hooks run, so a hook that re-enters here does not start setup
     * again. The order is arguments, listeners, view, then data.
     */
    private void initializeOnce() {
        if (!initialized) {
            initialized = true;
            initArguments();
            initListeners();
            initView();
            loadData();
        }
    }

    protected abstract void initArguments();


    /**
     * if there are pending events, dispatch them and clear the pending list
     */
    private void dispatchPendingEvents() {
        if (pendingEvents.size() > 0) {
            for (ResultMessage result : pendingEvents) {
                handleEvent(result);
            }
        }
        // Clearing after the loop means each queued message is handled exactly once per flush.
        pendingEvents.clear();
    }

    /**
     * @param result 结果通知
     */
    @Override
    public void onResult(ResultMessage result) {
        if (result == null) {
            return;
        }

        // A message with no tag is accepted by every host. A tagged one must match this host's
        // task key, for example tag "12" for task id 12.
        if (result.getTag() != null) {
            if (!result.getTag().equals(getTaskKey())) {
                return;
            }
        }

        // resumed is only reset in onDestroy, so after the first onResume messages go straight to
        // handleEvent, even while paused.
        if (!resumed) {
            pendingEvents.add(result);
            return;
        }

            handleEvent(result);
    }


    @Override
    public String getTaskKey() {
        // The decimal string of the host activity's task id, compared against message tags in
        // onResult.
        return String.valueOf(getHostActivity().getTaskId());
    }

    @Override
    public Context getHostContext() {
        return getContext();
    }

    @Override
    public V getBinding() {
        return binding;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
        if (!isLazyLoadEnabled() || userVisible) {
            initializeOnce();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            // The binding is inflated without attaching to the container and reused on later
            // onCreateView calls until onDestroy nulls it.
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }

        initializeOnce();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Subclass cleanup runs while the binding still exists. The binding is then unbound, and
        // the flags are reset so a reused instance sets up again.
        releaseResources();
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
        resumed = activityCreated = initialized = false;
        super.onDestroy();
        forceGc();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        dispatchPendingEvents();
    }

    /**
     * 这里对 Dialog 的大小、位置和动画等属性进行修改
     */
    @Override
    public void onStart() {
        super.onStart();

        // Without a window there is nothing to size or style.
        if (getDialog().getWindow() == null) {
            return;
        }

        Window window = getDialog().getWindow();

        // Full width, height wrapping the content. The transparent background lets the layout's
        // own background show, and gravity comes from the subclass.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.ec);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(getGravity());
        setCancelable(true);
    }

    /**
     * 获取显示位置
     *
     * @return 显示的具体位置
     */
    protected abstract int getGravity();

    /**
     * @param isVisibleToUser 是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // The lazy path needs both an attached activity and visibility, in either order of
        // arrival.
        if (isLazyLoadEnabled() && activityCreated && userVisible) {
            initializeOnce();
        }
    }

    /**
     * 未添加时才显示，提交时允许状态丢失
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        // Only a dialog that is not already added, visible or being removed is shown, so repeated
        // calls do not add it twice.
        if (!isAdded() && !isVisible() && !isRemoving()) {

            RequestLocator.getModelTypeRequest().autoSize();
            try {
                Class<?> dialogFragmentClass = Class.forName("android.support.v4.app.DialogFragment");
                Field mDismissed = dialogFragmentClass.getDeclaredField("mDismissed");
                mDismissed.setAccessible(true);
                mDismissed.set(this, false);
                Field mShownByMe = dialogFragmentClass.getDeclaredField("mShownByMe");
                mShownByMe.setAccessible(true);
                mShownByMe.set(this, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The fragment is added in its own transaction. commitAllowingStateLoss lets this
            // succeed even after the host has saved its state.
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        }
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    /**
     * 结果检查更新的地方
     *
     * @param result 结果
     */
    protected abstract void handleEvent(ResultMessage result);

    protected abstract boolean isLazyLoadEnabled();

    protected abstract boolean isFullScreen();

    /**
     * 优化内存
     */
    protected void forceGc() {
        // Requests collection and pending finalization after destroy. Subclasses may override it.
        System.gc();
        System.runFinalization();
    }

    protected abstract void releaseResources();

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void loadData();

    protected abstract void initListeners();

}
