/*
 * Same binding-dialog lifecycle as the plain binding dialog, but built on the etsyblur
 * BlurDialogFragment so the screen behind it is blurred. Setup runs once, guarded by initialized,
 * from onCreateView, onActivityCreated or setUserVisibleHint. onResult filters messages by task
 * key and queues them until onResume, which flushes them through handleEvent. Unlike the plain
 * version, it calls initView before initListeners, drops the title in onCreate, fills the whole
 * screen, cannot be cancelled, and supplies a blur configuration with a SmartAsyncPolicy.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import lib.mvp.core.api.report.ReportInfo;
import app.request.model.ResultMessage;

import com.brilezo.search.R;
import com.brilezo.search.base.dialog.contract.BindingHost;
import com.brilezo.search.via.business.locator.RequestLocator;
import com.ms_square.etsyblur.BlurConfig;
import com.ms_square.etsyblur.BlurDialogFragment;
import com.ms_square.etsyblur.SmartAsyncPolicy;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class BlurBindingDialog<V extends ViewDataBinding> extends BlurDialogFragment implements BindingHost, ReportInfo {
    protected V binding;
    /**
     * initialized guards setup, activityCreated and userVisible gate the lazy path, and resumed
     * decides between queueing and direct handling. onDestroy resets all but userVisible.
     */
    protected boolean initialized, activityCreated, userVisible, resumed = false;
    /**
     * Messages received before the first onResume, handled in arrival order.
     */
    private List<ResultMessage> pendingEvents = new ArrayList<>();

    /**
     * 只初始化一次，onCreateView、onActivityCreated 和 setUserVisibleHint 都可能调用到这里
     */
    private void initializeOnce() {
        if (!initialized) {
            // Set first so a hook calling back here cannot rerun setup. The view is built before
            // listeners are attached.
            initialized = true;
            initArguments();
            initView();
            initListeners();
            loadData();
        }
    }

    /**
     * if there are pending events, dispatch them and clear the pending list
     */
    private void dispatchPendingEvents() {
        if (pendingEvents.size() > 0) {
            for (ResultMessage result : pendingEvents) {
                handleEvent(result);
            }
        }
        // Cleared after the loop, so a flushed message is never handled twice.
        pendingEvents.clear();
    }

    /**
     * 优化内存
     */
    protected void forceGc(){
        // Asks the runtime to collect and finalize right after destroy. Subclasses can override it
        // to skip this.
        System.gc();
        System.runFinalization();
    }

    /**
     * @param result 结果通知
     */
    @Override
    public void onResult(ResultMessage result) {
        if (result == null) {
            return;
        }

        // Untagged messages reach every host. Tagged ones must equal getTaskKey, such as "7" for
        // task id 7.
        if (result.getTag() != null) {
            if (!result.getTag().equals(getTaskKey())) {
                return;
            }
        }

        // Because resumed only goes back to false in onDestroy, messages arriving after the first
        // resume are handled at once, even while paused.
        if (!resumed) {
            pendingEvents.add(result);
            return;
        }
        handleEvent(result);
    }

    @Override
    public String getTaskKey() {
        // Host activity task id as a string, used to filter tagged messages.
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

    /**
     * @param savedInstanceState 保存的状态
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
        // Without lazy loading, setup runs here. With it, setup waits until the fragment is also
        // visible.
        if (!isLazyLoadEnabled() || userVisible) {
            initializeOnce();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before the dialog is created. It removes the title and keeps the
        // fragment's current theme.
        setStyle(STYLE_NO_TITLE, getTheme());
    }

    /**
     * 剩余的Fragment生命周期通知
     *
     * @param inflater           填充器
     * @param container          父容器
     * @param savedInstanceState 保存实例
     * @return view
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            // Inflated without attaching, and reused until onDestroy clears it.
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }

        initializeOnce();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Subclass cleanup runs before unbinding, while views are still reachable. The flags are
        // then reset so a reused instance sets up again.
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
     * 这里对 Dialog 的大小、背景和动画等属性进行修改
     */
    @Override
    public void onStart() {
        super.onStart();

        // Skips styling when the dialog has no window.
        if (getDialog().getWindow() == null) {
            return;
        }

        Window window = getDialog().getWindow();

        // Fills the screen in both directions with no gravity set. The transparent background lets
        // the blur show through.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.gk);
        // Back presses and outside touches do not cancel this dialog, so closing it is left to
        // code.
        setCancelable(false);
    }

    /**
     * @param isVisibleToUser 是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (isLazyLoadEnabled() && activityCreated && userVisible) {
            initializeOnce();
        }
    }

    /**
     * 未添加时才显示，提交时允许状态丢失
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        // Shows only when not already added, visible or removing, so a second call while shown
        // does nothing.
        if (!isAdded() && !isVisible() && !isRemoving()) {
            RequestLocator.getModelTypeRequest().autoSize();
            try {
                // Reflection resets this dialog's shown state; any failure is only printed and
                // showing goes on.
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

            // A separate transaction committed with state loss allowed, so showing after the host
            // saved its state does not throw.
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    protected BlurConfig blurConfig() {
        // Only the async policy is set here; every other blur setting keeps the builder's default.
        BlurConfig.Builder builder = new BlurConfig.Builder();
        builder.asyncPolicy(new SmartAsyncPolicy(getHostContext()));
        return builder.build();
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    /**
     * 允许懒加载
     *
     * @return 结果结果
     */
    protected abstract boolean isLazyLoadEnabled();

    protected abstract boolean isFullScreen();

    /**
     * 初始化参数
     */
    protected abstract void initArguments();

    /**
     * 释放资源
     */
    protected abstract void releaseResources();

    /**
     * 处理结果到达详情
     *
     * @param result 结果消息
     */
    protected abstract void handleEvent(ResultMessage result);

    /**
     * 返回布局文件的id
     *
     * @return 返回控件的id
     */
    protected abstract int getLayoutId();

    /**
     * 视图初始化
     */
    protected abstract void initView();

    /**
     * 加载数据
     */
    protected abstract void loadData();

    /**
     * 初始化一些控件注册
     */
    protected abstract void initListeners();
}
