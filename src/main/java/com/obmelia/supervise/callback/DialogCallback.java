package com.obmelia.supervise.callback;

import android.app.Activity;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The callback of the app's requests: turns the reply's JSON into the type that the anonymous
 * subclass names, e.g. new DialogCallback&lt;BaseResult&lt;UserBean&gt;&gt;(null) { ... }.
 */
public abstract class DialogCallback<T> extends AbsCallback<T> {

    public DialogCallback(Activity activity) {
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return new Gson().fromJson(response.body().charStream(), type);
    }
}
