/*
 * Bottom dialog whose layout is bound to an injected ModelActionListener. initArguments injects
 * the listener through DialogBindingComponent and registers the dialog with EventBusHelper, and
 * releaseResources unregisters it. Each handled event closes the dialog if it is added and
 * visible; the "modelStartActivity" status also starts ModelActivity first.
 */
package com.brilezo.search.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import com.brilezo.search.R;
import com.brilezo.search.base.dialog.BindingDialog;
import com.brilezo.search.binding.DetailBaseBinding;
import com.brilezo.search.dagger.module.dialog.ModelActionModule;
import com.brilezo.search.di.component.dialog.DialogBindingComponent;
import com.brilezo.search.action.ModelActionListener;
import com.brilezo.search.via.ui.activity.ModelActivity;

import app.request.model.EventBusHelper;
import app.request.model.ResultMessage;

public class ModelStartDialog extends BindingDialog<DetailBaseBinding>
{
    ModelActionListener clickHandler;
    
    public static ModelStartDialog newInstance() {
        return new ModelStartDialog();
    }
    
    @Override
    protected void loadData() {
        // DO NOTHING
    }
    
    @Override
    protected void initArguments() {
        DialogBindingComponent.Builder builder = DialogBindingComponent.builder();
        builder.setDialogModule(new ModelActionModule(this));
        builder.build()
               .inject(this);
        // Paired with the unregister call in releaseResources; the two must stay matched so that
        // each registration is undone.
        EventBusHelper.register(this);
    }
    
    @Override
    protected void initView() {
        binding.setPresenter(clickHandler);
    }
    
    @Override
    protected void initListeners() {
    
    }
    
    @Override
    protected boolean isLazyLoadEnabled() {
        return true;
    }
    
    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }
    
    @Override
    protected void releaseResources() {
        EventBusHelper.unregister(this);
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.ar;
    }
    
    @Override
    protected void handleEvent(ResultMessage message) {
        // The status is cast to String, so a non-String status throws ClassCastException, and a
        // null status makes the switch throw NullPointerException.
        String status = (String) message.getStatus();
        switch (status) {
            case "modelStartActivity":
                startActivity(new Intent(getContext(), ModelActivity.class));
                break;
        }
        // Events arriving while the dialog is detached or hidden skip dismiss, since isAdded and
        // isVisible must both be true.
        if (isAdded() && isVisible()) {
            dismiss();
        }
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
