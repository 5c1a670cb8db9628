/*
 * Turns the float x-value MPAndroidChart asks about into a label from a static list that every
 * instance shares; the list must be filled before the chart draws.
 */
package com.obmelia.supervise.utils;

import android.content.Context;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * X-axis labels of the violation type chart: bar i is labelled with xKeyNames.get(i).
 */
public class XFormattedValue implements IAxisValueFormatter {

    /**
     * Static and mutable, so every chart using this formatter reads the same list, and changing
     * its contents relabels them all.
     */
    public static List<String> xKeyNames = new ArrayList<>();

    public XFormattedValue(Context context) {
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The cast truncates toward zero: value 2.7 gives index 2, and an index outside the list,
        // such as -1 or size, gives an empty label.
        int index = (int) value;
        return index >= 0 && index < xKeyNames.size() ? xKeyNames.get(index) : "";
    }
}
