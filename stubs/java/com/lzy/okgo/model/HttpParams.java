/* Stand-in for OkGo 3's HttpParams: form fields and files of a request. */
package com.lzy.okgo.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HttpParams {

    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        // The value is added to any the key already has, whereas OkGo's put replaces them by
        // default, so a key set twice is sent twice here.
        list(urlParamsMap, key).add(value);
    }

    public void put(String key, File file) {
        list(fileParamsMap, key).add(file);
    }

    public void putFileParams(String key, List<File> files) {
        list(fileParamsMap, key).addAll(files);
    }

    public void put(HttpParams params) {
        for (String key : params.urlParamsMap.keySet()) list(urlParamsMap, key).addAll(params.urlParamsMap.get(key));
        for (String key : params.fileParamsMap.keySet()) list(fileParamsMap, key).addAll(params.fileParamsMap.get(key));
    }

    private static <V> List<V> list(LinkedHashMap<String, List<V>> map, String key) {
        List<V> list = map.get(key);
        if (list == null) {
            list = new ArrayList<>();
            map.put(key, list);
        }
        return list;
    }
}
