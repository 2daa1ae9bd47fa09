package com.brilezo.search.ui.browse;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.brilezo.search.R;
import com.brilezo.search.base.permission.PermissionBindingFragment;
import com.brilezo.search.binding.ModelItemBinding;
import com.brilezo.search.common.entity.table.ModelTable;
import com.brilezo.search.common.view.layout.TitleView;
import com.brilezo.search.image.ImageLoader;
import com.brilezo.search.via.business.locator.ModelServiceLocator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.request.model.EventBusHelper;
import app.request.model.ResultMessage;

/**
 * Edits one model, which it receives as a sticky EventBus event: its name, url, icon url, script
 * and whether the script runs. The title bar's right button saves, the left one goes back.
 */
public class ModelEditFragment extends PermissionBindingFragment<ModelItemBinding> implements
        TitleView.ButtonsClickListener {
    /**
     * Set only by the sticky event; saving writes the edited fields back into it.
     */
    private ModelTable model;

    public static ModelEditFragment newInstance() {
        return new ModelEditFragment();
    }

    @Override
    protected void initArguments() {
        // Registering delivers any pending sticky ModelTable at once.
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

    // Sticky event carrying the model to edit; a new model arrives with only its type id set
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onModel(ModelTable model) {
        // Kept so that onRightClick writes into this same object instead of a copy.
        this.model = model;
        binding.setModel(model);
        // Called on every delivery, so a model arriving again refreshes the icon as well as the
        // bound fields.
        ImageLoader.loadImageWithPlaceholder(binding.iconImage, model.getIconUrl());
    }

    @Override
    public void onRightClick(View view) {
        // Every field is read back on each save, so a cleared field is stored as an empty string.
        // This needs the sticky model to have arrived; before that, model is null.
        model.setName(binding.nameEditText.getText().toString());
        model.setUrl(binding.urlEditText.getText().toString());
        model.setIconUrl(binding.iconEditText.getText().toString());
        model.setScript(binding.scriptEditText.getText().toString());
        model.setScriptEnabled(binding.enabledCheckBox.isChecked());
        // The editor does not leave here. It goes back to the list only when "updateModelEdit"
        // reaches handleEvent.
        ModelServiceLocator.getModelRequest().addModel(model);
    }

    @Override
    public void onLeftClick(View view) {
        // Goes back without saving, so the text in the fields is dropped.
        ModelServiceLocator.getModelListRequest().showModelsFragment();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void loadData() {
        // Save and back only work once this listener is set.
        binding.titleView.setOnButtonsClickListener(this);
    }

    @Override
    public void onSaveState(Bundle outState) {
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.b0;
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public void handleEvent(ResultMessage msg) {
        switch ((String) msg.getStatus()) {
            case "updateModelEdit":
                // The model list shows the result and reloads on the same message; the editor goes
                // back to it.
                ModelServiceLocator.getModelListRequest().showModelsFragment();
                break;
        }
    }
}
