/*
 * Unit conversion and phone-number formatting.
 */
package com.zj.public_lib.utils;

import android.content.Context;

/**
 * Small helpers shared by the screens.
 */
public class PublicUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to nearest: 10dp at density 1.5 is 15 plus 0.5, cast to 15.
        return (int) (dpValue * scale + 0.5f);
    }

    /** "13812345678" as "138 1234 5678". */
    public static String mobileFormatBlank(String mobile) {
        // Null, or any length other than 11, comes back unchanged.
        if (mobile == null || mobile.length() != 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + " " + mobile.substring(3, 7) + " " + mobile.substring(7);
    }
}
