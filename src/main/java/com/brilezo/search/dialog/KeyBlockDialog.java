/*
 * Centered dialog that the user cannot close: it is not cancelable, does not cancel on touches
 * outside it, and its key listener consumes the back key. Only code that holds a reference to it
 * can dismiss it. It binds no data and handles no events, so its lifetime is controlled entirely
 * by the caller.
 */
package com.brilezo.search.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brilezo.search.R;
import com.brilezo.search.base.dialog.BindingDialog;
import com.brilezo.search.binding.EmptyBaseBinding;

import app.request.model.ResultMessage;

public class KeyBlockDialog extends BindingDialog<EmptyBaseBinding> implements DialogInterface.OnKeyListener
{
    public static KeyBlockDialog newInstance() {
        return new KeyBlockDialog();
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is dereferenced without a null check, so this must run while the fragment
        // has a dialog; the flags are set before super builds the view.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    
    @Override
    protected void loadData() {
        // The key listener is attached here, and back presses arriving earlier are already blocked
        // because the dialog is not cancelable.
        getDialog().setOnKeyListener(this);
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
    protected int getGravity() {
        return Gravity.CENTER_VERTICAL;
    }
    
    @Override
    protected void releaseResources() {
    
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.at;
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
    
    /**
     * Any other key code returns false and is handled normally, so volume keys, for example, still
     * work.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Swallow the back key so the dialog cannot be closed by the user
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
    
    @Override
    public boolean isFullScreen() {
        return false;
    }
}
