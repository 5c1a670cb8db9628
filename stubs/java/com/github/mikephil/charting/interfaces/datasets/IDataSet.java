/* Stand-in for MPAndroidChart 3.0.x's IDataSet: what a chart reads of one series. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;

public interface IDataSet<T extends Entry> {

    int getEntryCount();

    T getEntryForIndex(int index);

    void setDrawValues(boolean enabled);

    boolean isDrawValuesEnabled();

    void setValueTextSize(float size);

    void setValueFormatter(IValueFormatter formatter);

    IValueFormatter getValueFormatter();
}
