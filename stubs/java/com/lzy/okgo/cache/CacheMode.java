/* Stand-in for OkGo 3's cache modes; the app uses NO_CACHE, so the stand-in caches nothing. */
package com.lzy.okgo.cache;

public enum CacheMode {
    DEFAULT, NO_CACHE, REQUEST_FAILED_READ_CACHE, IF_NONE_CACHE_REQUEST, FIRST_CACHE_THEN_REQUEST
}
