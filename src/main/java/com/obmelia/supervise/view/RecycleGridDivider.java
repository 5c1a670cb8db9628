/*
 * Gives each grid cell half a gap on all four sides through getItemOffsets and paints those
 * margins in the chosen colour in onDraw, so two neighbouring cells meet with a full gap between
 * them.
 */
package com.obmelia.supervise.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A gap of the given width and colour around each cell of a grid.
 */
public class RecycleGridDivider extends RecyclerView.ItemDecoration {

    private final int space;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecycleGridDivider(int space, int color) {
        this.space = space;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer halving drops an odd remainder: space 5 gives 2 per side, so neighbours sit 4
        // pixels apart, and the grid's outer edge gets only the half.
        outRect.set(space / 2, space / 2, space / 2, space / 2);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // onDraw runs beneath the items, so the bands never cover cell content; only the children
        // currently laid out are painted.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int half = space / 2;
            // The top and bottom bands reach half a gap past each side so the corners are filled,
            // while the left and right bands span only the cell's own height.
            c.drawRect(child.getLeft() - half, child.getTop() - half, child.getRight() + half, child.getTop(), paint);
            c.drawRect(child.getLeft() - half, child.getBottom(), child.getRight() + half, child.getBottom() + half, paint);
            c.drawRect(child.getLeft() - half, child.getTop(), child.getLeft(), child.getBottom(), paint);
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + half, child.getBottom(), paint);
        }
    }
}
