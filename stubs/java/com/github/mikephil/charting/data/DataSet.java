/* Stand-in for MPAndroidChart 3.0.x's DataSet: the entries of one series and how their values show. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {

    private final List<T> values;
    private final String label;
    private boolean drawValues = true;
    private float valueTextSize = 17f;
    private IValueFormatter valueFormatter;
    private int[] colors = {0xFF8CEAFF};

    public DataSet(List<T> values, String label) {
        this.values = values;
        this.label = label;
    }

    @Override
    public int getEntryCount() {
        return values.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return values.get(index);
    }

    @Override
    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    @Override
    public void setValueTextSize(float size) {
        // The size is kept as given, whereas the library converts it from dp to pixels.
        valueTextSize = size;
    }

    @Override
    public void setValueFormatter(IValueFormatter formatter) {
        valueFormatter = formatter;
    }

    @Override
    public IValueFormatter getValueFormatter() {
        // This gives null when no formatter is set, whereas the library then returns its default
        // formatter.
        return valueFormatter;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    /** The colour of the entry at the index: the colours given, in turn. */
    public int getColor(int index) {
        return colors[index % colors.length];
    }
}
