/*
 * Stand-in for XUpdate: the update library's singleton, holding the application it was set up
 * with, and the start of an update check (newBuild).
 */
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;

public class XUpdate {

    private static final XUpdate sInstance = new XUpdate();

    private Application mContext;

    private XUpdate() {
    }

    public static XUpdate get() {
        return sInstance;
    }

    public void init(Application application) {
        mContext = application;
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }
}
