/*
 * Stand-in for OkGo 3's PostRequest: a JSON body (upJson), or the parameters and files as a form,
 * multipart when asked for or when there are files.
 */
package com.lzy.okgo.request;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {

    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private static final MediaType STREAM = MediaType.parse("application/octet-stream");

    private String json;
    private boolean multipart;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    public PostRequest<T> isMultipart(boolean multipart) {
        this.multipart = multipart;
        return this;
    }

    public PostRequest<T> addFileParams(String key, List<File> files) {
        params.putFileParams(key, files);
        return this;
    }

    @Override
    protected okhttp3.Request.Builder build() {
        return new okhttp3.Request.Builder().url(url).post(body());
    }

    private RequestBody body() {
        // The JSON is dropped when multipart is on, whereas OkGo sends the JSON body whatever the
        // multipart flag.
        if (json != null && !multipart) {
            return RequestBody.create(JSON, json);
        }
        if (!multipart && params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> param : params.urlParamsMap.entrySet()) {
                for (String value : param.getValue()) form.add(param.getKey(), value);
            }
            return form.build();
        }
        MultipartBody.Builder parts = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> param : params.urlParamsMap.entrySet()) {
            for (String value : param.getValue()) parts.addFormDataPart(param.getKey(), value);
        }
        for (Map.Entry<String, List<File>> param : params.fileParamsMap.entrySet()) {
            for (File file : param.getValue()) {
                // Every file is sent as application/octet-stream, whereas OkGo guesses each file's
                // type from its name.
                parts.addFormDataPart(param.getKey(), file.getName(), RequestBody.create(STREAM, file));
            }
        }
        return parts.build();
    }
}
