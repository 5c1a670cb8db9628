// Stand-in for blankj utilcode's Utils: holds the application the other utils (ToastUtils) work with.
package com.blankj.utilcode.util;

import android.app.Application;

public final class Utils {

    private static Application sApplication;

    private Utils() {
    }

    public static void init(Application app) {
        sApplication = app;
    }

    public static Application getApp() {
        if (sApplication == null) {
            throw new IllegalStateException("Utils.init(Application) was not called");
        }
        return sApplication;
    }
}
