/*
 * Request contract for sending a report, carrying the task key, a type and two callback strings.
 */
package com.brilezo.search.via.business.request;

import app.request.model.LifecycleListener;
import lib.mvp.core.api.report.ReportInfo;

public interface ReportRequest extends LifecycleListener {
    public void report(ReportInfo info, String key, String type, String callback, String errorCallback);
}
