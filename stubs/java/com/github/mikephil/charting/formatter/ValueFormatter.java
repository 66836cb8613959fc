// Stand-in for the MPAndroidChart library (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Turns axis values into label texts; by default the value with at most one decimal. */
public abstract class ValueFormatter {
    public String getAxisLabel(float value, AxisBase axis) {
        // The library returns String.valueOf(value), so 12 shows as "12.0" there but "12" here.
        return value == (long) value ? String.valueOf((long) value) : String.format("%.1f", value);
    }
}
