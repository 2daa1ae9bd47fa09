/*
 * Wraps each of the two ModelRequest calls in an action owned by this business and passes it to
 * execute. UpdateModelEditAction writes the table through ModelDao, and
 * ShowModelEditFragmentAction only emits a tag.
 */
package com.brilezo.search.via.business;

import app.request.BaseRequest;

import com.brilezo.search.common.entity.table.ModelTable;
import com.brilezo.search.via.business.locator.ModelServiceLocator;
import com.brilezo.search.via.business.request.ModelRequest;

/**
 * addModel saves a model, and showModelEditFragment shows the edit fragment.
 */
public class ModelEditBusiness extends BaseRequest<ModelServiceLocator> implements ModelRequest {

    @Override
    public void addModel(ModelTable table) {
        // The table is stored as given; the insert happens later in UpdateModelEditAction.parse.
        execute(new UpdateModelEditAction(this, table));
    }

    @Override
    public void showModelEditFragment() {
        execute(new ShowModelEditFragmentAction(this));
    }

    @Override
    public void onDestroy() {

    }
}
