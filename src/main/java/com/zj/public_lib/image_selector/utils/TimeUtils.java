package com.zj.public_lib.image_selector.utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间处理工具类
 */
public class TimeUtils {

    /**
     * 通过传入毫秒时间戳和格式化语句来生成相应的时间格式
     *
     * @param timeInMillis 毫秒时间戳
     * @param timeFormat   格式化语句
     * @return 返回相应的时间格式
     */
    public static String timeFormat(long timeInMillis, String timeFormat) {
        // A new formatter per call keeps SimpleDateFormat from being shared between threads. It
        // uses the default time zone.
        return new SimpleDateFormat(timeFormat, Locale.CHINA).format(new Date(timeInMillis));
    }

    /**
     * 通过传入毫秒时间戳来生成相应的日期格式
     *
     * @param timeInMillis 毫秒时间戳
     * @return 返回"yyyy-MM-dd"格式的时间
     */
    public static String formatPhotoDate(long timeInMillis) {
        return timeFormat(timeInMillis, "yyyy-MM-dd");
    }

    /**
     * 通过传入文件路径来读取获取相应的日期字符串
     *
     * @param filePath 文件路径
     * @return 返回文件路径相应的"yyyy-MM-dd"格式的日期字符串
     */
    public static String formatPhotoDate(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            return formatPhotoDate(file.lastModified());
        }
        // A missing file gives this fixed date instead of null.
        return "1970-01-01";
    }
}
