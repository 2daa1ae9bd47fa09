/*
 * Shows the browsing history in a vertical list. The list starts empty and is filled when a
 * "loadHistory" message answers the request sent from initView, and it is emptied on
 * "cleanHistory". A tap sends the chosen url on under this screen's task key, and the item's data
 * comes from the adapter at the tapped position.
 */
package com.brilezo.search.ui.browse;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilezo.search.R;
import com.brilezo.search.base.permission.PermissionBindingFragment;
import com.brilezo.search.binding.RecyclerViewBinding;
import com.brilezo.search.common.entity.table.HistoryTable;
import com.brilezo.search.via.business.locator.HistoryServiceLocator;
import com.brilezo.search.via.business.locator.RequestLocator;
import com.brilezo.search.via.repertory.adapter.recyclerview.HistoryRecyclerViewAdapter;

import java.util.List;

import app.request.model.EventBusHelper;
import app.request.model.ResultMessage;

/**
 * Lists the visited pages, newest first; tapping one opens it in the main screen's current tab and
 * closes the history.
 */
public class HistoryFragment extends PermissionBindingFragment<RecyclerViewBinding> implements
        BaseQuickAdapter.OnItemClickListener {
    /**
     * Created with no data in initArguments, so the list stays empty until the history arrives.
     */
    private HistoryRecyclerViewAdapter adapter;

    public static HistoryFragment newInstance() {
        return new HistoryFragment();
    }

    @Override
    protected void initArguments() {
        adapter = new HistoryRecyclerViewAdapter(null);
        // Needed before initView sends its request, so that the "loadHistory" answer is received;
        // undone in releaseResources.
        EventBusHelper.register(this);
    }

    @Override
    protected void releaseResources() {
        EventBusHelper.unregister(this);
    }

    @Override
    protected String[] getRequiredPermissions() {
        // Asks for read and write access to external storage.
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
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The page is sent to the main screen first; "finishedHistory" then closes this screen.
        HistoryTable table = (HistoryTable) adapter.getData().get(position);
        // Both requests carry this screen's task key, so their answers come back to this screen.
        RequestLocator.getModelTypeRequest().submitUrl(table.getUrl(), getTaskKey());
        HistoryServiceLocator.getHistoryRequest().finishHistory(getTaskKey());
    }

    @Override
    protected void initView() {
        // The list comes back as a "loadHistory" message.
        HistoryServiceLocator.getHistoryRequest().loadHistory(getTaskKey());
    }

    @Override
    protected void loadData() {
        // Clicks are handled only from this point on, once the click listener is attached.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onSaveState(Bundle outState) {
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.az;
    }

    @Override
    protected void initListeners() {
        // The adapter is attached here, so the "loadHistory" data shows as soon as it arrives.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void handleEvent(ResultMessage msg) {
        // Statuses other than these two are ignored.
        switch ((String) msg.getStatus()) {
            case "loadHistory":
                // The body is cast without a check, so it must be a list of HistoryTable, or the
                // first item access fails.
                adapter.setNewData((List<HistoryTable>) msg.getBody());
                break;
            case "cleanHistory":
                // Null data leaves the list empty.
                adapter.setNewData(null);
                break;
        }
    }
}
