/*
 * Lists model types in a draggable RecyclerView and passes each user action to a request object
 * from a locator. Results come back as ResultMessage events through handleEvent: load results
 * refill the adapter, and save results show a toast and reload the list. Tapping a type posts it
 * as a sticky EventBus event before asking for the models screen, so ModelsFragment, which
 * subscribes sticky to ModelTypeTable, receives it even if it registers later. One lazily built
 * ModelNameDialog serves both the floating button and each row's cq action.
 */
package com.brilezo.search.ui.browse;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.brilezo.search.R;
import com.brilezo.search.base.permission.PermissionBindingFragment;
import com.brilezo.search.binding.ModelListBinding;
import com.brilezo.search.common.entity.table.ModelTypeTable;
import com.brilezo.search.common.view.layout.TitleView;
import com.brilezo.search.di.component.fragment.DaggerModelTypeComponent;
import com.brilezo.search.browser.di.ModelTypeListModule;
import com.brilezo.search.dialog.ModelNameDialog;
import com.brilezo.search.via.repertory.adapter.recyclerview.ModelTypeRecyclerViewAdapter;
import com.brilezo.search.via.business.locator.RequestLocator;
import com.brilezo.search.via.business.locator.ModelServiceLocator;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import app.request.model.EventBusHelper;
import app.request.model.ResultMessage;
import lib.framework.core.widget.toast.ToastUtils;

public class ModelTypeFragment extends PermissionBindingFragment<ModelListBinding> implements
        BaseQuickAdapter.OnItemClickListener, OnItemDragListener,
        BaseQuickAdapter.OnItemChildClickListener,
        TitleView.ButtonsClickListener, View.OnClickListener {
    /**
     * dagger.Lazy builds the dialog on the first get() and returns that same instance on later
     * calls, so setModelType and show here act on one dialog.
     */
    @Inject
    dagger.Lazy<ModelNameDialog> dialogProvider;
    @Inject
    LinearLayoutManager layoutManager;
    @Inject
    ModelTypeRecyclerViewAdapter adapter;

    public static ModelTypeFragment newInstance() {
        return new ModelTypeFragment();
    }

    @Override
    protected void initArguments() {
        // Injection runs before registering on the event bus, so the adapter and dialog fields are
        // filled before any event can reach handleEvent.
        DaggerModelTypeComponent.builder()
                .setModelTypeListModule(new ModelTypeListModule(this))
                .build().inject(this);
        EventBusHelper.register(this);
    }

    @Override
    protected void releaseResources() {
        EventBusHelper.unregister(this);
    }

    @Override
    protected String[] getRequiredPermissions() {
        return new String[]
                {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    @Override
    protected void onPermissionDenied() {
    }

    @Override
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    @Override
    public Context getHostContext() {
        return getContext();
    }

    @Override
    public void onClick(View view) {
        // Only the floating button is wired to this listener in loadData; it opens the name dialog
        // without calling setModelType first.
        if (view.getId() == R.id.by) {
            dialogProvider.get().show(getChildFragmentManager(), ModelNameDialog.class.getName());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // autoSize is requested for every child click, before the view id is checked.
        RequestLocator.getModelTypeRequest().autoSize();
        switch (view.getId()) {
            // Shows a 3000 ms Snackbar naming the row's type; its action is handled by a
            // ModelTypeClickListener built for that row.
            case R.id.cp:
                ModelTypeTable table = (ModelTypeTable) adapter.getData().get(position);
                Snackbar.make(binding.coordinatorLayout, getString(R.string.bx, table.getName()),
                        3000).setAction(getString(R.string.bo), new ModelTypeClickListener(this, table)).show();
                break;
            case R.id.cq:
                // Both get() calls return the same lazy instance, so the type set here is the one
                // the shown dialog holds.
                dialogProvider.get().setModelType((ModelTypeTable) adapter.getData().get(position));
                dialogProvider.get().show(getChildFragmentManager(), ModelNameDialog.class.getName());
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ModelTypeTable table = (ModelTypeTable) adapter.getData().get(position);
        // Posting before opening the models screen leaves the sticky type in place for that screen
        // to receive once it subscribes.
        EventBus.getDefault().postSticky(table);
        ModelServiceLocator.getModelListRequest().showModelsFragment();
    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder holder, int position) {
        // The adapter's list is already in its dragged order here, so the whole list and the drop
        // position go to updateTypes.
        ModelServiceLocator.getModelTypeListRequest().updateTypes(adapter.getData(), position);
    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder holder, int pos, RecyclerView.ViewHolder holder1, int pos1) {
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void onRightClick(View view) {
    }

    @Override
    public void onLeftClick(View view) {
        ModelServiceLocator.getModelTypeListRequest().finishModelActivity();
    }

    @Override
    protected void initView() {
        // The third argument to enableDragItem is the library's drag-on-long-press option;
        // dragging uses the ct child view of each row.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
        adapter.enableDragItem(itemTouchHelper, R.id.ct, true);
        // The loaded list is not returned here; it arrives later as a "loadModelType" event that
        // replaces the adapter data.
        ModelServiceLocator.getModelTypeListRequest().loadTypes();
    }

    @Override
    protected void loadData() {
        adapter.setOnItemClickListener(this);
        adapter.setOnItemDragListener(this);
        adapter.setOnItemChildClickListener(this);
        binding.titleView.setOnButtonsClickListener(this);
        binding.fab.setOnClickListener(this);
        binding.recyclerView.addOnScrollListener(new FabScrollListener(this));
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public void onSaveState(Bundle outState) {
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.b1;
    }

    @Override
    protected void initListeners() {
        binding.titleView.setTitle(getString(R.string.cx));
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void handleEvent(ResultMessage msg) {
        // Dispatches on the status string; any status not listed here is ignored.
        switch ((String) msg.getStatus()) {
            case "dismissModelTypeDialog":
                dialogProvider.get().dismiss();
                break;
            case "updateModelTypeList":
                // The body is a boolean success flag picking the toast text, and the list is then
                // reloaded whether or not the save succeeded.
                ToastUtils.show(((boolean) msg.getBody()) ? R.string.ec : R.string.ca);
                ModelServiceLocator.getModelTypeListRequest().loadTypes();
                break;
            case "loadModelType":
                adapter.setNewData((List<ModelTypeTable>) msg.getBody());
                break;
        }
    }
}
