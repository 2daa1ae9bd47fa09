/*
 * Full-width, focusable popup that lists model types from the database in a three-column grid and
 * reports the tapped one to an OnModelTypeSelectedListener. The table is queried, ordered by its
 * sort field, only in the constructor, and an empty result shows a placeholder view. Construction
 * order matters: initView binds the layout before initRecyclerView uses binding. initRecyclerView
 * then creates the adapter before bindAdapter attaches the click listener to it.
 */
package com.brilezo.search.ui.popup;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.widget.PopupWindowCompat;
import android.support.v7.widget.GridLayoutManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import lib.frame.core.PrefManager;
import com.brilezo.search.R;
import com.brilezo.search.common.db.dao.ModelTypeTableDao;
import com.brilezo.search.core.db.dao.ModelTypeDao;
import com.brilezo.search.core.ui.widget.decoration.SpacingItemDecoration;
import com.brilezo.search.binding.RecyclerBinding;
import com.brilezo.search.common.entity.table.ModelTypeTable;
import com.brilezo.search.via.repertory.adapter.recyclerview.ModelWindowRecyclerViewAdapter;

import java.util.List;

public class ModelTypePopupWindow extends PopupWindow implements BaseQuickAdapter.OnItemClickListener {
    private RecyclerBinding binding;
    private ModelWindowRecyclerViewAdapter adapter;
    private OnModelTypeSelectedListener listener;

    public ModelTypePopupWindow(Context context) {
        super(context);
        initView(context);
        initRecyclerView(context);
        bindAdapter();
    }

    /**
     * init views
     **/
    private void initView(Context context) {
        View contentView = View.inflate(context, R.layout.cl, null);
        binding = DataBindingUtil.bind(contentView);
        // Makes the popup's own background fully transparent so only the inflated layout is
        // visible.
        getBackground().setAlpha(0);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
    }

    public void setListener(OnModelTypeSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (listener != null) {
            listener.onModelTypeSelected((ModelTypeTable) adapter.getData().get(position));
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        DisplayMetrics metrics = anchor.getContext().getResources().getDisplayMetrics();
        // Height is the screen height less twice yoff, e.g. 1920 px with yoff 100 gives 1720 px.
        // xoff is not used, and the offsets handed on are the anchor's own x and y.
        setHeight(metrics.heightPixels - yoff * 2);
        PopupWindowCompat.showAsDropDown(
                this,
                anchor,
                (int) anchor.getX(),
                (int) anchor.getY(),
                Gravity.START
        );
    }

    private void bindAdapter() {
        adapter.setOnItemClickListener(this);
    }

    /**
     * init recyclerView
     **/
    private void initRecyclerView(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Converts 5 dp to pixels with rounding: at density 3.0 this is (int)(15 + 0.5) = 15 px of
        // spacing.
        SpacingItemDecoration decoration =
                new SpacingItemDecoration((int) (5 * metrics.density + 0.5f));
        binding.recyclerView.addItemDecoration(decoration);
        List<ModelTypeTable> data =
                ((ModelTypeDao) PrefManager.getTableManager(ModelTypeTable.class)).getQueryBuilder()
                        .orderAsc(ModelTypeTableDao.Properties.Sort).list();
        adapter = new ModelWindowRecyclerViewAdapter(data);
        // Three items per row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter.setEmptyView(View.inflate(context, R.layout.cg, null));
        binding.recyclerView.setAdapter(adapter);
    }

    public interface OnModelTypeSelectedListener {
        void onModelTypeSelected(ModelTypeTable modelType);
    }
}
