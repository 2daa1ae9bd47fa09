/*
 * Abstract binding for a history row. It keeps the row's icon view as a public field and the bound
 * HistoryTable in a protected field, which the concrete subclass writes in setHistory and reads
 * during its binding pass.
 */
package com.brilezo.search.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.brilezo.search.common.entity.table.HistoryTable;

public abstract class HistoryItemBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView iconView;
    // variables
    protected HistoryTable history;

    protected HistoryItemBaseBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView iconView
    ) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.iconView = iconView;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind; null is accepted.
     */
    public abstract void setHistory(@Nullable HistoryTable history);

    /**
     * Returns false for every id, so the history can only be supplied through setHistory.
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
