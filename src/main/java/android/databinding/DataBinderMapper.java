package android.databinding;

import android.view.View;

import com.brilezo.search.DataBinderMapperImpl;

import java.util.Collections;
import java.util.List;

/**
 * The mapper the data binding runtime creates by name; it hands each call to the app's
 * DataBinderMapperImpl, made on first use so that the subclass does not create itself again.
 */
public class DataBinderMapper {
    // minSdkVersion of the app: from 14 on the runtime keeps the binding in the root's tag
    static final int TARGET_MIN_SDK = 21;

    private DataBinderMapper impl;

    /**
     * Each forwarding method goes through here, so the impl is created on the first call and
     * reused for every later one.
     */
    private DataBinderMapper impl() {
        if (impl == null) impl = new DataBinderMapperImpl();
        return impl;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return impl().getDataBinder(bindingComponent, view, layoutId);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return impl().getDataBinder(bindingComponent, views, layoutId);
    }

    public int getLayoutId(String tag) {
        return impl().getLayoutId(tag);
    }

    /**
     * Always null: this mapper maps no id to a name.
     */
    public String convertBrIdToString(int id) {
        return null;
    }

    /**
     * Always empty, so the runtime gets no further mappers from this one.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
