package com.obmelia.supervise.utils;

import android.os.Environment;

/**
 * Where the cameras' local albums are kept: one folder per device id, one subfolder per album.
 */
public class MyUtils {
    public static String ALLCameraFileDir = Environment.getExternalStorageDirectory().getPath() + "/supervise/camera/";
}
