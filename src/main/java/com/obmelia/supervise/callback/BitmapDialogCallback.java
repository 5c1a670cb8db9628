package com.obmelia.supervise.callback;

import android.app.Activity;

import com.lzy.okgo.callback.BitmapCallback;

/**
 * The callback of an image download: the reply decoded into a Bitmap.
 */
public abstract class BitmapDialogCallback extends BitmapCallback {

    public BitmapDialogCallback(Activity activity) {
    }
}
