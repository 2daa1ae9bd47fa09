// Stand-in for the outside helper library's HTTP configuration: base URL, timeout in seconds and three switches
// (log each call, retry on connection failure, HTTP cache); builds the Retrofit service (Gson, RxJava 2).
// The system property "search.api.url", when set, replaces the base URL.
package com.ljy.devring.http;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpConfig {

    public static final String BASE_URL_PROPERTY = "search.api.url";

    private String baseUrl;
    private int timeout = 10;
    private boolean log;
    private boolean retry;
    private boolean cache;

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setConnectTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setIsUseLog(boolean log) {
        this.log = log;
    }

    public void setIsUseRetryWhenError(boolean retry) {
        this.retry = retry;
    }

    public void setIsUseCache(boolean cache) {
        this.cache = cache;
    }

    public Retrofit build(Context context) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .retryOnConnectionFailure(retry);
        if (cache) {
            client.cache(new Cache(new File(context.getCacheDir(), "http"), 10 * 1024 * 1024));
        }
        if (log) {
            client.addInterceptor(chain -> {
                Response response = chain.proceed(chain.request());
                Log.d("http", chain.request().method() + " " + chain.request().url() + " -> " + response.code());
                return response;
            });
        }
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, baseUrl))
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
