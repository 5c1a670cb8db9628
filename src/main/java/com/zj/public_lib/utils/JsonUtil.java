package com.zj.public_lib.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;

public class JsonUtil {

    private static Gson gson = null;

    /**
     * The first call creates one Gson and returns it, and later calls return the cached instance.
     */
    public static Gson getInstance() {
        if (gson == null) {
            gson = new Gson();
            synchronized (Object.class) {
                if (gson != null) {
                    return gson;
                }
            }
        } else {
            return gson;
        }
        return null;
    }

    private JsonUtil() {
    }

    /**
     * 将javabean 或者list 转换成 字符串
     *
     * @param javabean
     * @return
     */
    public static String obj2json(Object javabean) {
        // Null and other values go through Gson's own serialization rules.
        return getInstance() != null ? getInstance().toJson(javabean) : null;
    }

    /**
     * 将json 字符串 转换成 javabean 对象
     *
     * @param jsonString   json 字符串
     * @param clazz javabean类的字节码文件
     * @param <T>
     * @return
     */
    public static <T> T json2pojo(String jsonString, Class<T> clazz) {
        return getInstance() != null ? getInstance().fromJson(jsonString, clazz) : null;
    }

    /**
     * 将json 字符串 转换成 列表对象
     *
     * @param jsonString
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T> ArrayList<T> json2beans(String jsonString, Class<T> clazz) {
        // An empty JSON array yields an empty list.
        ArrayList<T> beanList = new ArrayList<>();
        JsonParser jsonParser = new JsonParser();

        // jsonString must be a JSON array. getAsJsonArray throws on an object or primitive.
        JsonArray jsonObjects = jsonParser.parse(jsonString).getAsJsonArray();
        for (JsonElement jsonElement : jsonObjects) {
            // Each element is converted separately, so clazz gives the element type, not the list
            // type.
            beanList.add(getInstance().fromJson(jsonElement, clazz));
        }
        return beanList;
    }
}
