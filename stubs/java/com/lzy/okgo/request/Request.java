/*
 * Stand-in for OkGo 3's Request: the url, tag, parameters and headers of one call, run through the
 * app's OkHttpClient on OkHttp's threads; the callback hears the result on the main thread.
 * Failed connections are tried again up to the client's retry count.
 */
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.HOkttps;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;

public abstract class Request<T, R extends Request> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    protected Object tag;
    protected final HttpParams params = new HttpParams();
    protected final HttpHeaders headers = new HttpHeaders();

    Request(String url) {
        this.url = url;
        headers.put(HOkttps.getInstance().getCommonHeaders());
        params.put(HOkttps.getInstance().getCommonParams());
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, File file) {
        params.put(key, file);
        return (R) this;
    }

    protected abstract okhttp3.Request.Builder build();

    public <C> void execute(final Callback<C> callback) {
        okhttp3.Request.Builder builder = build().tag(tag);
        for (Map.Entry<String, String> header : headers.headersMap.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        HOkttps.getInstance().getOkHttpClient().newCall(builder.build()).enqueue(new okhttp3.Callback() {
            private int tries;

            @Override
            public void onFailure(Call call, IOException e) {
                // Any IOException is retried here, whereas OkGo retries only a socket timeout.
                if (!call.isCanceled() && tries++ < HOkttps.getInstance().getRetryCount()) {
                    call.clone().enqueue(this);
                } else {
                    deliver(callback, Response.<C>error(e));
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    // Any code outside 200 to 299 ends in onError, whereas OkGo fails only 404 and
                    // 5xx this way and converts the rest.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    deliver(callback, Response.success(callback.convertResponse(response)));
                } catch (Throwable e) {
                    deliver(callback, Response.<C>error(e));
                } finally {
                    response.close();
                }
            }
        });
    }

    private static <C> void deliver(final Callback<C> callback, final Response<C> response) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (response.getException() == null) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }

}
