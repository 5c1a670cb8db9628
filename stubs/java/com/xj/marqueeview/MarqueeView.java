/*
 * Stand-in for xj MarqueeView: shows the adapter's items one after another (a ViewFlipper that
 * turns every three seconds); a tap on an item reaches the adapter's OnItemClickListener.
 */
package com.xj.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

import com.xj.marqueeview.base.MultiItemTypeAdapter;

public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void setAdapter(MultiItemTypeAdapter<?> adapter) {
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(this, i));
        }
        if (adapter.getCount() > 1) {
            startFlipping();
        }
    }
}
