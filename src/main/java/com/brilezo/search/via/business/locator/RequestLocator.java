/*
 * Static accessors for six browser-side request interfaces, one accessor per interface. Each
 * passes the interface class to the inherited get and returns the result already typed as that
 * interface, so callers invoke request methods without a cast and without naming any implementing
 * class.
 */
package com.brilezo.search.via.business.locator;

import app.request.model.EventBusHelper;
import com.brilezo.search.via.business.request.FileRequest;
import com.brilezo.search.via.business.request.KeywordRequest;
import com.brilezo.search.via.business.request.ModelTypeRequest;
import com.brilezo.search.via.business.request.SearchRequest;
import com.brilezo.search.via.business.request.SettingRequest;
import com.brilezo.search.via.business.request.TaskRequest;

public class RequestLocator extends EventBusHelper {

    public static SearchRequest getSearchRequest()
    {
        return get(SearchRequest.class);
    }

    public static ModelTypeRequest getModelTypeRequest()
    {
        return get(ModelTypeRequest.class);
    }

    public static KeywordRequest getKeywordRequest()
    {
        return get(KeywordRequest.class);
    }

    public static TaskRequest getTaskRequest()
    {
        return get(TaskRequest.class);
    }

    public static FileRequest getFileRequest()
    {
        return get(FileRequest.class);
    }

    public static SettingRequest getSettingRequest()
    {
        return get(SettingRequest.class);
    }
}
