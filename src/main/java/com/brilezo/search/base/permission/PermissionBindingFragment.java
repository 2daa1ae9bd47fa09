/*
 * Base support fragment that inflates a data-binding layout and asks for the subclass's
 * permissions before running its one-time setup. onCreateView calls requestPermissionsAndInit.
 * With nothing to ask for, it initializes directly; otherwise the RxPermissions result reaches
 * PermissionResultConsumer, which calls onPermissionDenied or runInitialization. Results passing
 * the task-key check in onResult are queued until onLazyInitView flushes them and sets
 * readyToDispatch. onDestroy disposes open requests, unbinds and resets initialized.
 */
package com.brilezo.search.base.permission;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.request.model.ResultListener;
import app.request.model.ResultMessage;

import com.brilezo.search.ui.base.permission.contract.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 先申请所需权限，再初始化界面
 */
public abstract class PermissionBindingFragment<V extends android.databinding.ViewDataBinding> extends SupportFragment implements AppComponent, ResultListener {

    /**
     * 权限申请
     */
    private RxPermissions permissions;
    /**
     * Open permission requests, disposed when the fragment is destroyed.
     */
    private final CompositeDisposable permissionRequests = new CompositeDisposable();
    public V binding;  //自定义的渲染类
    /**
     * readyToDispatch is set only in onLazyInitView and never cleared. initialized is reset in
     * onDestroy.
     */
    protected boolean readyToDispatch = false, initialized = false;
    /**
     * Messages received before onLazyInitView, in arrival order.
     */
    private List<ResultMessage> pendingEvents = new ArrayList<>();

    /**
     * 申请权限，没有需要申请的权限时直接初始化
     */
    private void requestPermissionsAndInit() {
        // A null or empty permission array skips the request and sets up immediately.
        if (getRequiredPermissions() != null && getRequiredPermissions().length > 0) {
            // Created once, on first need, and reused for later requests.
            if (this.permissions == null) {
                this.permissions = new RxPermissions(getHostActivity());
            }
            // Keeping the subscription lets onDestroy dispose it, so a late result cannot reach a
            // destroyed fragment.
            permissionRequests.add(this.permissions.request(getRequiredPermissions()).subscribe(new PermissionResultConsumer(this)));
        } else {
            initializeOnce();
        }
    }

    /**
     * 只初始化一次
     */
    private void initializeOnce() {
        // Guards against repeated grants and repeated onCreateView calls. The flag is set before
        // the hooks run.
        if (initialized) {
            return;
        }
        initialized = true;

        initArguments();
        initListeners();
        initView();
        loadData();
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
        // Cleared after the loop, so each queued message is handled once.
        pendingEvents.clear();
    }

    /**
     * 供权限回调调用私有的初始化
     */
    static void runInitialization(PermissionBindingFragment fragment) {
        // Static and package-private so the consumer in this package can reach the private
        // initializer.
        fragment.initializeOnce();
    }

    /**
     * 优化内存
     */
    protected void forceGc() {
        System.gc();
        System.runFinalization();
    }

    /**
     * 释放所有的资源，可以直接设置空
     */
    protected abstract void releaseResources();

    /**
     * 处理一些事件结果的时候
     * @param result 结果通知
     */
    public abstract void handleEvent(ResultMessage result);

    /**
     * 派发缓存的事件，之后的事件直接处理
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The queue is flushed before the flag is set, so earlier messages are handled before any
        // later one goes straight through.
        dispatchPendingEvents();
        readyToDispatch = true;
    }

    /**
     * @param result 结果通知
     */
    @Override
    public void onResult(ResultMessage result) {
        if (result == null) {
            return;
        }

        // Untagged messages are accepted. Tagged ones must match this fragment's task key.
        if (result.getTag() != null) {
            if (!result.getTag().equals(getTaskKey())) {
                return;
            }
        }

        if (!readyToDispatch) {
            pendingEvents.add(result);
            return;
        }
        handleEvent(result);
    }

    /**
     * @return 当前任务栈的id
     */
    public String getTaskKey() {
        // Task id of the host activity as text, matched against message tags.
        return String.valueOf(getHostActivity().getTaskId());
    }

    /**
     * 剩余的Fragment生命周期通知
     * @param inflater           填充器
     * @param container          父容器
     * @param savedInstanceState 保存实例
     * @return view
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            // Inflated without attaching to the container. The binding is reused until onDestroy
            // nulls it.
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }

        // The request runs on every onCreateView. Once initialized, a later grant just returns
        // from initializeOnce.
        requestPermissionsAndInit();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Pending permission subscriptions are disposed before resources are released, so no
        // callback runs during teardown.
        permissionRequests.clear();
        releaseResources();
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
        // Only initialized is reset, so queued-message handling stays enabled for a reused
        // instance.
        initialized = false;
        super.onDestroy();
        forceGc();
    }

    /**
     * 视图绑定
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
     * 初始化监听
     */
    protected abstract void initListeners();

    protected abstract void onPermissionDenied();

    /**
     * 获取你想要获取的权限
     *
     * @return 需要申请的权限
     */
    protected abstract String[] getRequiredPermissions();

    /**
     * 初始化参数
     */
    protected abstract void initArguments();
}
