// Stand-in for the MPAndroidChart library (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

/** The bars of one series, drawn in one colour. */
public class BarDataSet implements IBarDataSet {
    private List<BarEntry> mValues;
    private final String mLabel;
    private int mColor = 0xff8cebff;
    private boolean mDrawValues = true;

    public BarDataSet(List<BarEntry> values, String label) {
        mValues = values == null ? new ArrayList<>() : values;
        mLabel = label;
    }

    @Override
    public List<BarEntry> getValues() {
        return mValues;
    }

    public void setValues(List<BarEntry> values) {
        // Only swaps the list; the library also recomputes the set's ranges. In both cases BarData
        // still needs notifyDataChanged.
        mValues = values == null ? new ArrayList<>() : values;
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }
}
