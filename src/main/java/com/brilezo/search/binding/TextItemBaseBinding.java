/*
 * Abstract binding for a text row that holds a single String variable and leaves the view lookup
 * and the binding pass to the concrete subclass.
 */
package com.brilezo.search.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class TextItemBaseBinding extends ViewDataBinding {

    // variables
    protected String text;

    /**
     * No views are passed; the subclass keeps its own references.
     */
    protected TextItemBaseBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
    }
    /**
     * Implementations store the text, mark it dirty and request a rebind; null is accepted.
     */
    public abstract void setText(@Nullable String text);

    /**
     * Returns false, so the text can only be set through setText.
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
