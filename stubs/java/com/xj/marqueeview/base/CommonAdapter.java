/* Stand-in for xj MarqueeView's CommonAdapter: one layout for every item. */
package com.xj.marqueeview.base;

import android.content.Context;

import java.util.List;

public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
    }
}
