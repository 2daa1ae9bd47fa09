/*
 * Hands out the splash request, typed by its interface, by passing that interface class to the
 * inherited get.
 */
package com.brilezo.search.via.business.locator;

import app.request.model.EventBusHelper;
import com.brilezo.search.via.business.request.ISplashRequest;

public class SplashServiceLocator extends EventBusHelper {
    public static ISplashRequest getSplashRequest()
    {
        return get(ISplashRequest.class);
    }
}
