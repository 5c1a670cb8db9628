/*
 * A centred grey text view with a default message, which setMsg replaces.
 */
package com.zj.public_lib.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * What a list shows while it has no rows.
 */
public class DefaultEmptyView extends TextView {

    public DefaultEmptyView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // Padding is in pixels, so the view's height varies with screen density.
        setPadding(0, 120, 0, 120);
        setTextColor(Color.GRAY);
        setText("暂无数据");
    }

    public void setMsg(String msg) {
        setText(msg);
    }
}
