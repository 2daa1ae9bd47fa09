package com.brilezo.search.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Abstract base for layouts with no named views or variables.
 */
public abstract class EmptyBaseBinding extends ViewDataBinding {

    protected EmptyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
