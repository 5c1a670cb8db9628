/*
 * Adapts XUpdate's IUpdateHttpService to the app's HOkttps client. GET requests carry the
 * parameters as request params, POST requests send them as a JSON body, and both hand the raw
 * response text or the failure back through one shared callback adapter. The static index holds
 * whatever the most recently built instance was given.
 */
package com.obmelia.supervise.version;

import com.lzy.okgo.HOkttps;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.util.Map;

/**
 * XUpdate's requests through the app's HOkttps. index tells who asked: 0 the automatic check at
 * start, 12 the check from the Me tab (CustomUpdateParser reads it).
 */
public class AppUpdateService implements IUpdateHttpService {

    /**
     * Static, so each new instance overwrites it for every reader; the value read is the one from
     * the latest construction.
     */
    public static int index;

    public AppUpdateService(int index) {
        AppUpdateService.index = index;
    }

    @Override
    public void asyncGet(String url, Map<String, Object> params, Callback callBack) {
        GetRequest<String> request = HOkttps.get(url);
        for (Map.Entry<String, Object> param : params.entrySet()) {
            // String.valueOf turns a null value into the text "null" and any other value into its
            // toString, so 5 becomes "5".
            request.params(param.getKey(), String.valueOf(param.getValue()));
        }
        request.execute(callback(callBack));
    }

    @Override
    public void asyncPost(String url, Map<String, Object> params, Callback callBack) {
        HOkttps.<String>post(url).upJson(HOkttps.getParamJson(params)).execute(callback(callBack));
    }

    private static AbsCallback<String> callback(final Callback callBack) {
        return new AbsCallback<String>() {
            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                // Reads the whole body as text; OkHttp's string() consumes the body, so it can be
                // read only once.
                return response.body().string();
            }

            @Override
            public void onSuccess(Response<String> response) {
                callBack.onSuccess(response.body());
            }

            @Override
            public void onError(Response<String> response) {
                // getException carries the cause of the failure on to XUpdate.
                callBack.onError(response.getException());
            }
        };
    }
}
