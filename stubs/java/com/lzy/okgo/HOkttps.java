/*
 * Stand-in for the app's OkGo 3 entry class (OkGo is not served): it keeps the OkHttpClient and the
 * common headers and parameters that MyApplication sets, and starts POST and GET requests that run
 * for real through OkHttp.
 */
package com.lzy.okgo;

import android.app.Application;

import com.google.gson.Gson;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.Map;

import okhttp3.OkHttpClient;

public class HOkttps {

    private static final HOkttps INSTANCE = new HOkttps();

    private OkHttpClient okHttpClient = new OkHttpClient();
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private long cacheTime = -1;
    private int retryCount;
    private final HttpHeaders commonHeaders = new HttpHeaders();
    private final HttpParams commonParams = new HttpParams();

    public static HOkttps getInstance() {
        return INSTANCE;
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    /** The JSON body of a request: the map's keys and values as one JSON object. */
    public static String getParamJson(Map<String, ?> map) {
        return new Gson().toJson(map);
    }

    public HOkttps init(Application app) {
        return this;
    }

    public HOkttps setOkHttpClient(OkHttpClient client) {
        okHttpClient = client;
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public HOkttps setCacheMode(CacheMode mode) {
        cacheMode = mode;
        return this;
    }

    public HOkttps setCacheTime(long time) {
        cacheTime = time;
        return this;
    }

    public HOkttps setRetryCount(int count) {
        retryCount = count;
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public HOkttps addCommonHeaders(HttpHeaders headers) {
        commonHeaders.put(headers);
        return this;
    }

    public HttpHeaders getCommonHeaders() {
        return commonHeaders;
    }

    public HOkttps addCommonParams(HttpParams params) {
        commonParams.put(params);
        return this;
    }

    public HttpParams getCommonParams() {
        return commonParams;
    }
}
