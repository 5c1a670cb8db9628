/*
 * Shows up to nine images as a square of equal cells. setImagesData rebuilds the children through
 * the adapter, picks the column count from the image count and asks for a new layout; onMeasure
 * sizes every cell from the width, and onLayout places the cells row by row with the block centred
 * vertically. setAdapter must be called before setImagesData.
 */
package com.obmelia.supervise.view.groupimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * A square group avatar: up to nine images in a grid of one, two or three columns, the cells made
 * and filled by its GroupImageAdapter.
 */
public class NineGridImageView extends ViewGroup {
    private static final int MAX = 9;
    private GroupImageAdapter adapter;
    /**
     * Pixels between adjacent cells, across and down; 0 until setGap is called, and a new value
     * only shows at the next measure and layout.
     */
    private int gap;
    /**
     * Set only by setImagesData; 1 before any data arrives.
     */
    private int columns = 1;

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(GroupImageAdapter adapter) {
        this.adapter = adapter;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    public void setImagesData(List<String> urls) {
        // The old cells are dropped first, so each call replaces the images rather than adding to
        // them.
        removeAllViews();
        int count = Math.min(urls.size(), MAX);
        // 1 image gives one column, 2 to 4 give two, 5 to 9 give three; an empty list also gives
        // one column and no cells.
        columns = count <= 1 ? 1 : count <= 4 ? 2 : 3;
        for (int i = 0; i < count; i++) {
            ImageView imageView = adapter.generateImageView(getContext());
            addView(imageView);
            adapter.onDisplayImage(getContext(), imageView, urls.get(i));
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        // For width 300, gap 6 and three columns, cell = (300 - 12) / 3 = 96. The height spec is
        // not read, and the view is made as tall as it is wide.
        int cell = (size - gap * (columns - 1)) / columns;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = (getWidth() - gap * (columns - 1)) / columns;
        // Rounded-up division: 5 cells in 3 columns need 2 rows.
        int rows = (getChildCount() + columns - 1) / columns;
        // Centres the rows vertically: with height 300, cell 96, gap 6 and 2 rows, top = (300 -
        // 192 - 6) / 2 = 51.
        int top = (getHeight() - rows * cell - (rows - 1) * gap) / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Cells fill left to right, so a short last row stays left-aligned.
            int left = (i % columns) * (cell + gap);
            int y = top + (i / columns) * (cell + gap);
            child.layout(left, y, left + cell, y + cell);
        }
    }
}
