/*
 * Retrofit declaration of two GET endpoints relative to the client's base URL: one fetches
 * keywords for a key, the other sends feedback as query parameters. Each call returns an
 * Observable of the entity.
 */
package com.brilezo.search.core.api;

import com.brilezo.search.common.entity.FeedbackEntity;
import com.brilezo.search.common.entity.KeywordEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RemoteApi {

    @GET("keywords.php")
    Observable<KeywordEntity> getKeywords(@Query("key") String key);

    @GET("feedback.php")
    Observable<FeedbackEntity> submitFeedback(@Query("problem") String problem,
                                         @Query("problemDescription") String problemDescription,
                                         @Query("contact") String contact);

}
