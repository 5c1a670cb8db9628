// Stand-in for XUpdate's XUpdate: the update library's singleton, holding the application it was set up with.
package com.xuexiang.xupdate;

import android.app.Application;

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
}
