/* Stand-in for MPAndroidChart 3.0.x's LineDataSet: a series with an optional filled area. */
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    private boolean drawFilled;
    private Drawable fillDrawable;
    private int fillColor;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    public void setFillColor(int color) {
        // Any fill drawable is left in place, whereas the library clears it so that the colour
        // shows.
        fillColor = color;
    }
}
