/*
 * Gives static access to the history request by passing its interface class to the inherited get
 * method.
 */
package com.brilezo.search.via.business.locator;

import app.request.model.EventBusHelper;
import com.brilezo.search.via.business.request.HistoryRequest;

public class HistoryServiceLocator extends EventBusHelper {
    public static HistoryRequest getHistoryRequest()
    {
        return get(HistoryRequest.class);
    }
}
