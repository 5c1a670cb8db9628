/*
 * Adds a fixed empty gap below every RecyclerView item; nothing is drawn in it.
 */
package com.obmelia.supervise.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves the given space in pixels below each item.
 */
public class MyDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public MyDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only bottom is set, so the last item also gets the gap beneath it and the sides and top
        // get none.
        outRect.bottom = space;
    }
}
