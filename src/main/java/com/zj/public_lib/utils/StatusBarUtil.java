/*
 * Switches the status bar icons between dark and light by toggling one system UI flag.
 */
package com.zj.public_lib.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Status bar icons dark (on a light bar) or light.
 */
public class StatusBarUtil {

    public static boolean setStatusBarDarkTheme(Activity activity, boolean dark) {
        // Below API 23 nothing changes, and false tells the caller so.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit is set or cleared; all other flags stay as they were.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }
}
