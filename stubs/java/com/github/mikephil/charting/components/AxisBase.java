// Stand-in for the MPAndroidChart library (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** An axis: its range (taken from the data unless set), labels, grid and lines. */
public abstract class AxisBase extends ComponentBase {
    private ValueFormatter mValueFormatter;
    private boolean mDrawGridLines = true;
    private boolean mDrawAxisLine = true;
    private float mGridLineWidth = 1f;
    private int mGridColor = 0xffa0a0a0;
    private float mGranularity = 1f;
    private int mLabelCount = 6;
    private boolean mForceLabels;
    private Float mAxisMinimum;
    private Float mAxisMaximum;

    public ValueFormatter getValueFormatter() {
        // With no formatter set, the library uses one whose decimals follow the axis range; this
        // one uses ValueFormatter's fixed rule.
        if (mValueFormatter == null) mValueFormatter = new ValueFormatter() {
        };
        return mValueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public float getGridLineWidth() {
        return mGridLineWidth;
    }

    public void setGridLineWidth(float width) {
        // Stored in dp; the library converts the width to pixels.
        mGridLineWidth = width;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public float getGranularity() {
        return mGranularity;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public boolean isForceLabelsEnabled() {
        return mForceLabels;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    /** With force the labels are spread evenly from minimum to maximum, whatever the granularity. */
    public void setLabelCount(int count, boolean force) {
        // The library also caps the count at 25.
        mLabelCount = Math.max(2, count);
        mForceLabels = force;
    }

    public boolean hasAxisMinimum() {
        return mAxisMinimum != null;
    }

    public float getAxisMinimum() {
        // Unset gives 0 here, where the library returns the bound computed from the data;
        // getAxisMaximum does the same.
        return mAxisMinimum == null ? 0f : mAxisMinimum;
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public boolean hasAxisMaximum() {
        return mAxisMaximum != null;
    }

    public float getAxisMaximum() {
        return mAxisMaximum == null ? 0f : mAxisMaximum;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }
}
