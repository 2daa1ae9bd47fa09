/*
 * Bottom, full-width list dialog: the caller sets the title, items, selected index and listener,
 * then shows it. onCreate builds the adapter from those values, so they must be set before the
 * first show. Item clicks go to SelectListener, with the last row reported through onLastItemClick
 * when showLastAsAction is set, and the cancel view dismisses the dialog.
 */
package com.brilezo.search.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilezo.search.R;
import com.brilezo.search.via.business.locator.RequestLocator;
import com.brilezo.search.via.repertory.adapter.recyclerview.ListRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectDialog extends Dialog implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener
{
    private String title;
    /**
     * The adapter receives this list reference when onCreate runs, while setItems assigns a new
     * list here; onItemClick measures the last position against this field.
     */
    private List<String> items = new ArrayList<>();
    /**
     * Highlighted row, defaulting to the first; it is applied in initAdapter and again by
     * setSelectedIndex once the adapter exists.
     */
    private int selectedIndex = 0;
    private boolean showLastAsAction;
    
    private TextView titleView;
    private TextView cancelView;
    private RecyclerView recyclerView;
    private SelectListener listener;
    private ListRecyclerViewAdapter adapter;
    
    public interface SelectListener
    {
        void onLastItemClick(int position);
        void onItemSelected(int position);
    }
    
    public SelectDialog(Context context, boolean showLastAsAction) {
        super(context);
        this.showLastAsAction = showLastAsAction;
        initViews(context);
    }
    
    private void initAdapter() {
        titleView.setText(title);
        adapter = new ListRecyclerViewAdapter(R.layout.b7, items);
        adapter.setSelectedPosition(selectedIndex);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }
    
    private void bindListeners() {
        cancelView.setOnClickListener(this);
        adapter.setOnItemClickListener(this);
    }
    
    public void setListener(SelectListener listener) {
        this.listener = listener;
    }
    
    /**
     * Only the cancel view is registered with this listener, so any click here closes the dialog
     * if it is showing.
     */
    @Override
    public void onClick(View v) {
        if (isShowing()) {
            dismiss();
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        initAdapter();
        bindListeners();
    }
    
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // With no listener set, item clicks do nothing; the dialog never dismisses itself on an
        // item click.
        if (listener == null) {
            return;
        }
        // When enabled, the last entry is reported separately as an extra action
        if (showLastAsAction && position == items.size() - 1) {
            // For example, with four items and the flag set, position 3 goes here, while positions
            // 0 to 2 go to onItemSelected.
            listener.onLastItemClick(position);
        } else {
            listener.onItemSelected(position);
        }
    }
    
    @Override
    public void setTitle(CharSequence title) {
        // Only stores the text for initAdapter instead of setting the window title; a null title
        // throws NullPointerException.
        this.title = title.toString();
    }
    
    @Override
    public void show() {
        if (isShowing()) {
            return;
        }
        // autoSize runs before each actual show, but not when the dialog is already showing.
        RequestLocator.getModelTypeRequest().autoSize();
        super.show();
    }
    
    private void initViews(Context context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = View.inflate(context, R.layout.aq, ((ViewGroup) getCurrentFocus()));
        this.recyclerView = rootView.findViewById(R.id.eh);
        this.cancelView = rootView.findViewById(R.id.gc);
        this.titleView = rootView.findViewById(R.id.gy);
        setContentView(rootView);
    }
    
    public void setItems(List<String> items) {
        this.items = items;
    }
    
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Before onCreate the adapter is null, and the index is applied later by initAdapter.
        if (adapter != null) {
            adapter.setSelectedPosition(selectedIndex);
        }
    }
    
    public void refreshAdapter() {
        // Does nothing until onCreate has created the adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
