/*
 * Centered dialog whose two buttons and icon all route to onClick. R.id.af and R.id.d0 only
 * dismiss. R.id.ag applies the two checkboxes, optionally deleting all HistoryTable rows and
 * storing the tips choice under "Tips", then moves the task to the back and ends the process with
 * System.exit(0).
 */
package com.brilezo.search.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.brilezo.search.R;
import com.brilezo.search.base.dialog.BindingDialog;
import com.brilezo.search.binding.SelectItemBaseBinding;
import com.brilezo.search.common.entity.table.HistoryTable;

import app.request.model.ResultMessage;
import lib.frame.core.PrefManager;

import java.util.Objects;

public class ExitDialog extends BindingDialog<SelectItemBaseBinding> implements View.OnClickListener
{
    public static ExitDialog newInstance() {
        return new ExitDialog();
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.af:
                dismiss();
                break;
        
            case R.id.ag:
                // History is deleted only when the clear-history box is checked, but the tips flag
                // is written either way, as true or false.
                if (binding.clearHistoryCheckBox.isChecked()) {
                    PrefManager.getDao(HistoryTable.class).deleteAll();
                }
                PrefManager.getInstance()
                           .getPreferences()
                           .putBoolean("Tips", binding.tipsCheckBox.isChecked());
                // requireNonNull throws if the fragment is no longer attached to an activity. The
                // preference and history writes are issued first because System.exit(0) ends the
                // process right after.
                Objects.requireNonNull(getActivity()).moveTaskToBack(true);
                System.exit(0);
                break;
            case R.id.d0:
                dismiss();
                break;
        }
    }
    
    @Override
    protected void loadData() {
        // Three views share this listener, and onClick dispatches on their view ids.
        binding.positiveButton.setOnClickListener(this);
        binding.negativeButton.setOnClickListener(this);
        binding.iconView.setOnClickListener(this);
    }
    
    @Override
    protected void initArguments() {
    
    }
    
    @Override
    protected void initView() {
    
    }
    
    @Override
    protected void initListeners() {
    
    }
    
    @Override
    protected boolean isLazyLoadEnabled() {
        return false;
    }
    
    @Override
    protected void releaseResources() {
    
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.ap;
    }
    
    @Override
    protected int getGravity() {
        return Gravity.CENTER_VERTICAL;
    }
    
    @Override
    protected void handleEvent(ResultMessage message) {
    
    }
    
    @Override
    public void onSaveState(Bundle bundle) {
    
    }
    
    @Override
    public void onRestoreState(Bundle bundle) {
    
    }
    
    @Override
    public boolean isFullScreen() {
        return false;
    }
}
