/*
 * Dialog for naming a model type, used both to create a new ModelTypeTable and, after
 * setModelType, to rename an existing one. initArguments injects the ModelTypeActionListener
 * through DialogItemComponent; initView creates a type with a random color pair when none was set,
 * then binds the type and the listener into the layout. The text watcher writes each edit into the
 * type's name, and onDismiss clears the type and title so the next showing starts as a new entry.
 */
package com.brilezo.search.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;

import com.brilezo.search.R;
import com.brilezo.search.base.dialog.BindingDialog;
import com.brilezo.search.core.util.CommonUtils;
import com.brilezo.search.binding.SearchBarBaseBinding;
import com.brilezo.search.common.entity.table.ModelTypeTable;
import com.brilezo.search.dagger.module.dialog.ModelTypeActionModule;
import com.brilezo.search.di.component.dialog.DialogItemComponent;
import com.brilezo.search.action.ModelTypeActionListener;

import app.request.model.ResultMessage;

public class ModelNameDialog extends BindingDialog<SearchBarBaseBinding> implements TextWatcher
{
    /**
     * Package-private so that ModelNameDialogInjector can set it; initView binds it, so injection
     * must happen before that.
     */
    ModelTypeActionListener clickHandler;
    
    /**
     * Title used for a new type; setModelType switches it to the edit title, and onDismiss
     * restores this value.
     */
    private int titleRes = R.string.bt;
    private ModelTypeTable modelType;
    
    public static ModelNameDialog newInstance() {
        return new ModelNameDialog();
    }
    
    @Override
    protected void initArguments() {
        DialogItemComponent.Builder builder = DialogItemComponent.builder();
        builder.setItemModule(new ModelTypeActionModule(this));
        builder.build()
               .inject(this);
    }
    
    @Override
    protected void loadData() {
        binding.searchEdit
                .addTextChangedListener(this);
    }
    
    @Override
    protected void initView() {
        if (modelType == null) {
            initModel();
        }
        binding.setModelType(modelType);
        binding.setPresenter(clickHandler);
    }
    
    private void initModel() {
        modelType = new ModelTypeTable();
        // randomColorPair must return at least two entries: the first is the start color and the
        // second the end color.
        String[] colorPair = CommonUtils.randomColorPair();
        modelType.setStartColor(colorPair[0]);
        modelType.setEndColor(colorPair[1]);
    }
    
    @Override
    protected void initListeners() {
        binding.titleText.setText(titleRes);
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
        return R.layout.as;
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
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    
    }
    
    @Override
    public void afterTextChanged(Editable s) {
        if (modelType != null) {
            // Submit is enabled only for non-empty text that differs from the stored name,
            // compared before the name is overwritten. For example, with the name "Work", typing
            // "s" gives "Works" and enables the button; the name then becomes "Works".
            binding.submitButton
                    .setEnabled(s.length() != 0 && !s.toString()
                                                     .equals(modelType.getName()));
            modelType.setName(s.toString());
        }
    }
    
    public void setModelType(ModelTypeTable modelType) {
        // Must be called before initView, which creates a fresh type only when this field is null.
        this.modelType = modelType;
        this.titleRes = R.string.c6;
    }
    
    @Override
    public void onDismiss(DialogInterface dialog) {
        // Reset before super so a reused instance does not keep the edited type or the edit title.
        this.modelType = null;
        this.titleRes = R.string.bt;
        super.onDismiss(dialog);
    }
    
    @Override
    public boolean isFullScreen() {
        return false;
    }
}
