/*
 * Forwards error-level logs to android.util.Log only while the static isDEBUG flag is true.
 */
package com.zj.public_lib.utils;

import android.util.Log;

/**
 * @Description 控制日志打印 的打印开关
 */

public class Logutil {

    public static boolean isDEBUG = true;

    public static void e(Object object) {
        if (isDEBUG) {
            // A null object logs as "空" rather than throwing on toString.
            Log.e("dandan", object == null ? "空" : object.toString());
        }
    }

    public static void e(String tag, Object object) {
        if (isDEBUG) {
            Log.e("" + tag, object == null ? "空" : object.toString());
        }
    }
}
