/*
 * Stand-in for OkGo 3's HttpLoggingInterceptor: logs each request and its reply, with their bodies
 * at level BODY, through java.util.logging at the colour level given.
 */
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Response;
import okio.Buffer;

public class HttpLoggingInterceptor implements Interceptor {

    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }

    private final Logger logger;
    private Level printLevel = Level.NONE;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        okhttp3.Request request = chain.request();
        if (printLevel == Level.NONE) {
            return chain.proceed(request);
        }
        String body = "";
        if (printLevel == Level.BODY && request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            body = " " + buffer.readUtf8();
        }
        // HEADERS logs the same as BASIC here and no headers are written, whereas OkGo's
        // interceptor lists them at HEADERS and BODY.
        logger.log(colorLevel, "--> " + request.method() + " " + request.url() + body);
        Response response = chain.proceed(request);
        String reply = printLevel == Level.BODY ? " " + response.peekBody(1 << 20).string() : "";
        logger.log(colorLevel, "<-- " + response.code() + " " + request.url() + reply);
        return response;
    }
}
