/*
 * Exposes the report request through the inherited get, keyed by the interface class.
 */
package com.brilezo.search.via.business.locator;

import app.request.model.EventBusHelper;
import com.brilezo.search.via.business.request.ReportRequest;

public class ReportServiceLocator extends EventBusHelper {
    public static ReportRequest getReportRequest()
    {
        return get(ReportRequest.class);
    }
}
