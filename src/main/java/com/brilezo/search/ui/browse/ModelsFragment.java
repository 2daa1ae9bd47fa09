/*
 * Lists the models of one model type, chosen by a sticky ModelTypeTable event that sets the title
 * and starts the load. Rows and the floating button post a ModelTable as a sticky event and then
 * open the model edit screen: an existing row for editing, or a new ModelTable carrying only the
 * selected type's id. Deletion waits for the Snackbar action handled by ModelClickListener.
 * Results arrive through handleEvent, where load results refill the adapter and save results show
 * a toast and reload the current type.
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
import com.brilezo.search.binding.RecyclerListBinding;
import com.brilezo.search.di.component.fragment.DaggerModelsComponent;
import com.brilezo.search.browser.di.ModelListModule;
import com.brilezo.search.common.entity.table.ModelTable;
import com.brilezo.search.common.entity.table.ModelTypeTable;
import com.brilezo.search.common.view.layout.TitleView;
import com.brilezo.search.via.repertory.adapter.recyclerview.ModelsRecyclerViewAdapter;
import com.brilezo.search.via.business.locator.ModelServiceLocator;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.request.model.EventBusHelper;
import app.request.model.ResultMessage;
import lib.framework.core.widget.toast.ToastUtils;

public class ModelsFragment extends PermissionBindingFragment<RecyclerListBinding> implements
        BaseQuickAdapter.OnItemClickListener, OnItemDragListener,
        BaseQuickAdapter.OnItemChildClickListener, TitleView.ButtonsClickListener, View.OnClickListener {
    @Inject
    LinearLayoutManager layoutManager;
    @Inject
    ModelsRecyclerViewAdapter adapter;
    /**
     * Set only by the sticky event; the fab click dereferences it, so the event must arrive
     * before it.
     */
    private ModelTypeTable selectedModelType;

    public static ModelsFragment newInstance() {
        return new ModelsFragment();
    }

    @Override
    protected void initArguments() {
        // Injection comes before bus registration; a sticky ModelTypeTable already posted can be
        // delivered as soon as register runs, so the fields must already be set.
        DaggerModelsComponent.builder()
                .setModelListModule(new ModelListModule(this))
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
        if (view.getId() == R.id.bx) {
            // A blank ModelTable whose model id is the selected type's id, for example 7 for type
            // 7, so the new model is tied to the type being listed.
            ModelTable modelTable = new ModelTable();
            modelTable.setModelId(selectedModelType.getId());
            // Posted sticky before the edit screen is requested, so a subscriber that registers
            // afterwards still receives it.
            EventBus.getDefault().postSticky(modelTable);
            ModelServiceLocator.getModelRequest().showModelEditFragment();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's model is read once and used by both actions below.
        ModelTable modelTable = (ModelTable) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.cp:
                // The model is only deleted when the Snackbar action is tapped
                Snackbar.make(binding.container, getString(R.string.by, modelTable.getName()),
                        3000).setAction(getString(R.string.bo), new ModelClickListener(this, modelTable)).show();
                break;
            case R.id.cq:
                EventBus.getDefault().postSticky(modelTable);
                ModelServiceLocator.getModelRequest().showModelEditFragment();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A plain row tap does the same as the cq action: post the row's model and open the edit
        // screen.
        ModelTable table = (ModelTable) adapter.getData().get(position);
        EventBus.getDefault().postSticky(table);
        ModelServiceLocator.getModelRequest().showModelEditFragment();
    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder holder, int position) {
        // The adapter list is already reordered when the drag ends, so the full list and final
        // position are passed to updateModels.
        ModelServiceLocator.getModelListRequest().updateModels(adapter.getData(), position);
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
        // The left title button goes back to the model type list rather than finishing the
        // activity.
        ModelServiceLocator.getModelTypeListRequest().showModelTypeFragment();
    }

    // Sticky event carrying the model type whose models this fragment lists
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onModelType(ModelTypeTable modelType) {
        // Stores the type for the fab and for reloads after saves, then sets the title and asks
        // for that type's models, which come back as a "loadModels" event.
        selectedModelType = modelType;
        binding.titleView.setTitle(selectedModelType.getName());
        ModelServiceLocator.getModelListRequest().loadModelsOfType(selectedModelType);
    }

    @Override
    protected void initView() {
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
        // No load is started here; loading is driven only by the sticky model type event.
        adapter.enableDragItem(itemTouchHelper, R.id.ct, true);
    }

    @Override
    protected void loadData() {
        adapter.setOnItemClickListener(this);
        adapter.setOnItemDragListener(this);
        adapter.setOnItemChildClickListener(this);
        binding.titleView.setOnButtonsClickListener(this);
        binding.fab.setOnClickListener(this);
        binding.recyclerView.addOnScrollListener(new ModelsScrollListener(this));
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void onSaveState(Bundle outState) {
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.b2;
    }

    @Override
    protected void initListeners() {
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void handleEvent(ResultMessage msg) {
        // Both update statuses share one branch: a boolean body picks the toast text, then the
        // list for the stored type is reloaded.
        switch ((String) msg.getStatus()) {
            case "loadModels":
                adapter.setNewData((List<ModelTable>) msg.getBody());
                break;
            case "updateModelEdit":
            case "updateModelsList":
                ToastUtils.show(((boolean) msg.getBody()) ? R.string.ec : R.string.ca);
                ModelServiceLocator.getModelListRequest().reloadModelsOfType(selectedModelType);
                break;
        }
    }
}
