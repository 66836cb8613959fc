// Stand-in for the MPAndroidChart library (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * Draws the bars of its data between a left value axis and a bottom x axis, with grid, zero line
 * and legend. A tap on a bar highlights it: the marker shows above it and the listener is told.
 * The chart always shows its whole range, so there is nothing to drag or zoom.
 */
public class BarChart extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description mDescription = new Description();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final RectF mContent = new RectF();
    private BarData mData;
    private MarkerView mMarker;
    private OnChartValueSelectedListener mListener;
    private String mNoDataText = "No chart data available.";
    private int mNoDataTextColor = Color.rgb(247, 189, 51);
    private int mGridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean mDrawGridBackground;
    private boolean mDrawBarShadow;
    private boolean mDrawValueAboveBar = true;
    private boolean mTouchEnabled = true;
    private boolean mFitBars;
    private float mPhaseY = 1f;
    private Highlight mHighlight;
    private float mXMin, mXMax, mYMin, mYMax;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /**
     * This stub never draws the description. MPAndroidChart draws the description text in a corner
     * of the chart when it is enabled.
     */
    public Description getDescription() {
        return mDescription;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    /**
     * This stub never draws the axis it returns, so any settings made on it have no effect. In
     * MPAndroidChart the right axis shows by default.
     */
    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public MarkerView getMarker() {
        return mMarker;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public BarData getData() {
        return mData;
    }

    public BarData getBarData() {
        return mData;
    }

    public void setData(BarData data) {
        mData = data;
        mHighlight = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        mHighlight = null;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mListener = listener;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mNoDataTextColor = color;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundColor = color;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    /**
     * Empty in this stub, so the chart can never be dragged. In MPAndroidChart this call turns
     * dragging of the chart on or off.
     */
    public void setDragEnabled(boolean enabled) {
    }

    /**
     * Empty here, so the chart never scales. In MPAndroidChart this call turns scaling on both
     * axes on or off.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    /**
     * Empty here. In MPAndroidChart, pinch zoom scales both axes together when it is on.
     */
    public void setPinchZoom(boolean enabled) {
    }

    /** Widens the x range by half a bar on each side, so the outer bars show whole. */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    /** Grows the bars from the bottom over the given time. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            mPhaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private void computeRanges() {
        boolean empty = mData == null || mData.isEmpty();
        float half = mData == null ? 0f : mData.getBarWidth() / 2f;
        mXMin = mXAxis.hasAxisMinimum() ? mXAxis.getAxisMinimum() : empty ? 0f : mData.getXMin() - half;
        mXMax = mXAxis.hasAxisMaximum() ? mXAxis.getAxisMaximum() : empty ? 1f : mData.getXMax() + half;
        if (mFitBars && !empty) {
            mXMin = Math.min(mXMin, mData.getXMin() - half);
            mXMax = Math.max(mXMax, mData.getXMax() + half);
        }
        mYMin = mAxisLeft.hasAxisMinimum() ? mAxisLeft.getAxisMinimum() : empty ? 0f : Math.min(0f, mData.getYMin());
        mYMax = mAxisLeft.hasAxisMaximum() ? mAxisLeft.getAxisMaximum() : empty ? 1f : mData.getYMax();
        if (mXMax <= mXMin) mXMax = mXMin + 1f;
        if (mYMax <= mYMin) mYMax = mYMin + 1f;
    }

    private float px(float x) {
        return mContent.left + (x - mXMin) / (mXMax - mXMin) * mContent.width();
    }

    private float py(float y) {
        return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    private float textHeight(float sizeDp) {
        mPaint.setTextSize(dp(sizeDp));
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null || mData.isEmpty()) {
            mPaint.setTextSize(dp(12));
            mPaint.setColor(mNoDataTextColor);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText == null ? "" : mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        computeRanges();
        int yCount = mAxisLeft.getLabelCount();
        float[] yValues = new float[yCount];
        float yStep = (mYMax - mYMin) / (yCount - 1);
        if (!mAxisLeft.isForceLabelsEnabled() && mAxisLeft.getGranularity() > 0) {
            yStep = (float) Math.ceil(yStep / mAxisLeft.getGranularity()) * mAxisLeft.getGranularity();
        }
        float labelWidth = 0f;
        mPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        for (int i = 0; i < yCount; i++) {
            yValues[i] = mYMin + i * yStep;
            labelWidth = Math.max(labelWidth, mPaint.measureText(mAxisLeft.getValueFormatter().getAxisLabel(yValues[i], mAxisLeft)));
        }
        float legendHeight = mLegend.isEnabled() ? textHeight(mLegend.getTextSize()) + dp(mLegend.getYOffset()) : 0f;
        float xLabelHeight = mXAxis.isEnabled() ? textHeight(mXAxis.getTextSize()) + dp(mXAxis.getYOffset()) : 0f;
        float left = mAxisLeft.isEnabled() ? labelWidth + dp(mAxisLeft.getXOffset()) : 0f;
        float top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? xLabelHeight + dp(6) : dp(6);
        float bottom = getHeight() - legendHeight - (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? xLabelHeight : 0f);
        mContent.set(getPaddingLeft() + left, getPaddingTop() + top, getWidth() - getPaddingRight() - dp(6), bottom - getPaddingBottom());
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mGridBackgroundColor);
            canvas.drawRect(mContent, mPaint);
        }
        drawYAxis(canvas, yValues);
        drawXAxis(canvas);
        drawBars(canvas);
        drawLegend(canvas);
        if (mHighlight != null && mMarker != null) {
            BarEntry e = findEntry(mHighlight.getX(), mHighlight.getDataSetIndex());
            if (e != null) {
                mMarker.refreshContent(e, mHighlight);
                mMarker.draw(canvas, px(e.getX()), py(e.getY() * mPhaseY));
            }
        }
    }

    private void drawYAxis(Canvas canvas, float[] yValues) {
        if (!mAxisLeft.isEnabled()) return;
        mPaint.setStyle(Paint.Style.STROKE);
        for (float v : yValues) {
            float y = py(v);
            if (mAxisLeft.isDrawGridLinesEnabled()) {
                mPaint.setColor(mAxisLeft.getGridColor());
                mPaint.setStrokeWidth(dp(mAxisLeft.getGridLineWidth()));
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
            }
        }
        if (mAxisLeft.isDrawZeroLineEnabled() && mYMin <= 0 && mYMax >= 0) {
            mPaint.setColor(mAxisLeft.getZeroLineColor());
            mPaint.setStrokeWidth(dp(mAxisLeft.getZeroLineWidth()));
            canvas.drawLine(mContent.left, py(0), mContent.right, py(0), mPaint);
        }
        if (mAxisLeft.isDrawAxisLineEnabled()) {
            mPaint.setColor(mAxisLeft.getGridColor());
            canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mPaint);
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        mPaint.setColor(mAxisLeft.getTextColor());
        mPaint.setTextAlign(Paint.Align.RIGHT);
        float half = textHeight(mAxisLeft.getTextSize()) / 3f;
        for (float v : yValues) {
            canvas.drawText(mAxisLeft.getValueFormatter().getAxisLabel(v, mAxisLeft),
                    mContent.left - dp(mAxisLeft.getXOffset()), py(v) + half, mPaint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) return;
        float step = Math.max(mXAxis.getGranularity(), 1e-3f);
        while ((mXMax - mXMin) / step > mXAxis.getLabelCount()) step += mXAxis.getGranularity();
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                ? mContent.bottom + dp(mXAxis.getYOffset()) + textHeight(mXAxis.getTextSize()) * 0.8f
                : mContent.top - dp(mXAxis.getYOffset());
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mXAxis.getTextColor());
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (float x = (float) Math.ceil(mXMin / step) * step; x <= mXMax; x += step) {
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(mXAxis.getGridColor());
                canvas.drawLine(px(x), mContent.top, px(x), mContent.bottom, mPaint);
                mPaint.setColor(mXAxis.getTextColor());
            }
            canvas.drawText(mXAxis.getValueFormatter().getAxisLabel(x, mXAxis), px(x), y, mPaint);
        }
    }

    private void drawBars(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (IBarDataSet set : mData.getDataSets()) {
            for (BarEntry e : set.getValues()) {
                float l = px(e.getX() - half), r = px(e.getX() + half);
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(l, mContent.top, r, mContent.bottom, mPaint);
                }
                float base = py(Math.max(mYMin, 0f));
                float top = py(e.getY() * mPhaseY);
                mPaint.setColor(set.getColor());
                canvas.drawRect(l, Math.min(base, top), r, Math.max(base, top), mPaint);
                if (set.isDrawValuesEnabled()) {
                    mPaint.setTextSize(dp(mData.getValueTextSize()));
                    mPaint.setColor(mAxisLeft.getTextColor());
                    float ty = mDrawValueAboveBar ? top - dp(4) : top + textHeight(mData.getValueTextSize());
                    canvas.drawText(mAxisLeft.getValueFormatter().getAxisLabel(e.getY(), mAxisLeft), (l + r) / 2f, ty, mPaint);
                }
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled()) return;
        float x = mContent.left;
        float y = getHeight() - getPaddingBottom() - textHeight(mLegend.getTextSize()) / 4f;
        float box = dp(mLegend.getTextSize()) * 0.8f;
        mPaint.setTextAlign(Paint.Align.LEFT);
        for (IBarDataSet set : mData.getDataSets()) {
            String label = set.getLabel();
            if (mLegend.getForm() != Legend.LegendForm.NONE) {
                mPaint.setColor(set.getColor());
                canvas.drawRect(x, y - box, x + box, y, mPaint);
                x += box + dp(4);
            }
            if (label == null || label.isEmpty()) continue;
            mPaint.setColor(mLegend.getTextColor());
            canvas.drawText(label, x, y, mPaint);
            x += mPaint.measureText(label) + dp(12);
        }
    }

    private BarEntry findEntry(float x, int dataSetIndex) {
        if (mData == null || dataSetIndex >= mData.getDataSetCount()) return null;
        for (BarEntry e : mData.getDataSetByIndex(dataSetIndex).getValues()) {
            if (e.getX() == x) return e;
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Highlight picked = null;
            BarEntry pickedEntry = null;
            float half = mData.getBarWidth() / 2f;
            List<IBarDataSet> sets = mData.getDataSets();
            for (int i = 0; i < sets.size() && picked == null; i++) {
                for (BarEntry e : sets.get(i).getValues()) {
                    if (event.getX() >= px(e.getX() - half) && event.getX() <= px(e.getX() + half)) {
                        picked = new Highlight(e.getX(), e.getY(), i);
                        pickedEntry = e;
                        break;
                    }
                }
            }
            mHighlight = picked;
            if (mListener != null) {
                if (picked != null) mListener.onValueSelected(pickedEntry, picked);
                else mListener.onNothingSelected();
            }
            invalidate();
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
