/*
 * Static accessors for the three model-related request interfaces. Each one passes the interface
 * class to the inherited get and returns the result already typed as that interface, so callers
 * need no cast.
 */
package com.brilezo.search.via.business.locator;

import app.request.model.EventBusHelper;
import com.brilezo.search.via.business.request.ModelListRequest;
import com.brilezo.search.via.business.request.ModelRequest;
import com.brilezo.search.via.business.request.ModelTypeListRequest;

public class ModelServiceLocator extends EventBusHelper {

    public static ModelRequest getModelRequest()
    {
        return get(ModelRequest.class);
    }

    public static ModelListRequest getModelListRequest()
    {
        return get(ModelListRequest.class);
    }

    public static ModelTypeListRequest getModelTypeListRequest()
    {
        return get(ModelTypeListRequest.class);
    }
}
