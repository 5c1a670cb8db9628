/* Stand-in for MPAndroidChart 3.0.x's AxisBase: the axis range and its label formatter. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {

    /** The span of the axis' values (set when the chart gets its data). */
    public float mAxisRange;
    private IAxisValueFormatter valueFormatter;
    private float axisMinimum;
    private int labelCount;

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The label the axis shows at the value: the formatter's, else the number. */
    public String getFormattedLabel(float value) {
        return valueFormatter == null ? String.valueOf((int) value) : valueFormatter.getFormattedValue(value, this);
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setDrawLabels(boolean enabled) {
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    }
}
