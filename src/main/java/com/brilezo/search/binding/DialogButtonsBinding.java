/*
 * Base for a dialog button layout that stores two buttons and three text views as public final
 * fields and binds no variables. A subclass such as ButtonBarBinding finds the views and passes
 * them in through the constructor.
 */
package com.brilezo.search.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

public abstract class DialogButtonsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatButton leftButton;
    @NonNull
    public final AppCompatButton rightButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView contentText;

    /**
     * Arguments are assigned in order, so a subclass must pass left button, right button, title,
     * subtitle and content in exactly this sequence.
     */
    protected DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton leftButton
        , AppCompatButton rightButton
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatTextView contentText
        ) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentText = contentText;
    }

    /**
     * Returns false for every id, so no variable can be set through the generic path.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
