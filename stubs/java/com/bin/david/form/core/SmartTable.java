// Stand-in for the SmartTable library (not served by any registry): only the members this app calls.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.style.LineStyle;
import com.bin.david.form.data.table.TableData;

import java.util.List;

/**
 * Draws a TableData: the table title, an optional letter row (A, B, ...), the column titles and
 * the rows, with a row-number column whose first cell sits beside the column titles. The table
 * scrolls by dragging and zooms by pinching when zoom is on; fixed parts stay in view.
 */
public class SmartTable extends View {
    private final TableConfig mConfig = new TableConfig();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private TableData<?> mTableData;
    private boolean mZoomEnabled;
    private float mMaxZoom = 1f;
    private float mMinZoom = 1f;
    private float mZoom = 1f;
    private float mScrollX;
    private float mScrollY;
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;
    // sizes of the last draw, in px at the current zoom
    private float mTableWidth;
    private float mTableHeight;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                scrollTable(dx, dy);
                return true;
            }
        });
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!mZoomEnabled) return false;
                mZoom = Math.max(mMinZoom, Math.min(mMaxZoom, mZoom * detector.getScaleFactor()));
                invalidate();
                return true;
            }
        });
    }

    public TableConfig getConfig() {
        return mConfig;
    }

    public TableData<?> getTableData() {
        return mTableData;
    }

    public void setTableData(TableData<?> tableData) {
        mTableData = tableData;
        mScrollX = mScrollY = 0;
        requestLayout();
        invalidate();
    }

    /** Adds rows to the shown table, at the end (isFoot) or at the start. */
    public void addData(List<?> t, boolean isFoot) {
        if (mTableData == null) return;
        mTableData.addData(t, isFoot);
        requestLayout();
        invalidate();
    }

    public void setZoom(boolean zoom, float maxZoom, float minZoom) {
        mZoomEnabled = zoom;
        mMaxZoom = maxZoom;
        mMinZoom = minZoom;
        if (!zoom) mZoom = 1f;
        invalidate();
    }

    private void scrollTable(float dx, float dy) {
        mScrollX = Math.max(0, Math.min(mScrollX + dx, Math.max(0, mTableWidth - getWidth())));
        mScrollY = Math.max(0, Math.min(mScrollY + dy, Math.max(0, mTableHeight - getHeight())));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    private float rowHeight(FontStyle style, int padding) {
        style.fillPaint(mPaint, mZoom);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        return fm.descent - fm.ascent + 2 * padding * mZoom;
    }

    private float textWidth(FontStyle style, String text) {
        style.fillPaint(mPaint, mZoom);
        return mPaint.measureText(text);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureTable();
        setMeasuredDimension(resolveSize((int) mTableWidth, widthMeasureSpec), resolveSize((int) mTableHeight, heightMeasureSpec));
    }

    private float[] mColumnWidths = new float[0];
    private float mSequenceWidth, mTitleHeight, mXSequenceHeight, mColumnTitleHeight, mRowHeight;

    private void measureTable() {
        TableConfig c = mConfig;
        if (mTableData == null) {
            mTableWidth = mTableHeight = 0;
            return;
        }
        List<Column<?>> columns = mTableData.getColumns();
        List<?> rows = mTableData.getT();
        mColumnWidths = new float[columns.size()];
        for (int i = 0; i < columns.size(); i++) {
            Column<?> column = columns.get(i);
            float w = textWidth(c.columnTitleStyle, column.getColumnName()) + 2 * c.columnTitleHorizontalPadding * mZoom;
            for (Object row : rows) {
                w = Math.max(w, textWidth(c.contentStyle, column.format(row)) + 2 * c.horizontalPadding * mZoom);
            }
            mColumnWidths[i] = w;
        }
        mSequenceWidth = 0;
        for (int p = 1; p <= rows.size() + 1; p++) {
            mSequenceWidth = Math.max(mSequenceWidth, textWidth(c.sequenceStyle, mTableData.getYSequenceFormat().format(p)));
        }
        mSequenceWidth += 2 * c.horizontalPadding * mZoom;
        mTitleHeight = c.showTableTitle ? rowHeight(c.tableTitleStyle, c.verticalPadding) : 0;
        mXSequenceHeight = c.showXSequence ? rowHeight(c.sequenceStyle, c.verticalPadding) : 0;
        mColumnTitleHeight = rowHeight(c.columnTitleStyle, c.columnTitleVerticalPadding);
        mRowHeight = rowHeight(c.contentStyle, c.verticalPadding);
        float width = mSequenceWidth;
        for (float w : mColumnWidths) width += w;
        mTableWidth = width;
        mTableHeight = mTitleHeight + mXSequenceHeight + mColumnTitleHeight + rows.size() * mRowHeight;
    }

    private void drawCell(Canvas canvas, float l, float t, float r, float b, Integer bg, LineStyle grid,
                          FontStyle font, String text, Paint.Align align, int hPadding) {
        mRect.set(l, t, r, b);
        if (bg != null) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(bg);
            canvas.drawRect(mRect, mPaint);
        }
        if (grid != null) {
            grid.fillPaint(mPaint);
            canvas.drawRect(mRect, mPaint);
        }
        font.fillPaint(mPaint, mZoom);
        mPaint.setTextAlign(align);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float y = (t + b - fm.ascent - fm.descent) / 2f;
        float x = align == Paint.Align.LEFT ? l + hPadding * mZoom : align == Paint.Align.RIGHT ? r - hPadding * mZoom : (l + r) / 2f;
        canvas.drawText(text, x, y, mPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        measureTable();
        if (mTableData == null) return;
        TableConfig c = mConfig;
        List<Column<?>> columns = mTableData.getColumns();
        List<?> rows = mTableData.getT();
        float sx = mScrollX, sy = mScrollY;
        float headerTop = mTitleHeight + mXSequenceHeight;
        float headerY = c.fixedTitle ? 0 : sy;
        float seqX = c.fixedYSequence ? 0 : sx;
        // fixed parts are drawn last, over clipped rows and titles
        float clipLeft = c.fixedYSequence ? mSequenceWidth : 0;
        canvas.save();
        canvas.clipRect(clipLeft, c.fixedTitle ? headerTop + mColumnTitleHeight : 0, getWidth(), getHeight());
        for (int r = 0; r < rows.size(); r++) {
            float top = headerTop + mColumnTitleHeight + r * mRowHeight - sy;
            if (top > getHeight() || top + mRowHeight < 0) continue;
            float left = mSequenceWidth - sx;
            for (int i = 0; i < columns.size(); i++) {
                Integer bg = c.contentCellBackgroundFormat == null ? null
                        : c.contentCellBackgroundFormat.getBackGroundColor(new CellInfo<Object>(rows.get(r), r));
                drawCell(canvas, left, top, left + mColumnWidths[i], top + mRowHeight, bg, c.contentGridStyle,
                        c.contentStyle, columns.get(i).format(rows.get(r)), columns.get(i).getTextAlign(), c.horizontalPadding);
                left += mColumnWidths[i];
            }
        }
        canvas.restore();
        // column titles, and the letter row above them
        canvas.save();
        canvas.clipRect(clipLeft, 0, getWidth(), getHeight());
        float left = mSequenceWidth - sx;
        for (int i = 0; i < columns.size(); i++) {
            Integer bg = c.columnTitleBackground == null ? null : c.columnTitleBackground.getBackgroundColor();
            drawCell(canvas, left, headerTop - headerY, left + mColumnWidths[i], headerTop + mColumnTitleHeight - headerY, bg,
                    c.columnTitleGridStyle, c.columnTitleStyle, columns.get(i).getColumnName(), columns.get(i).getTextAlign(),
                    c.columnTitleHorizontalPadding);
            if (c.showXSequence) {
                float xt = mTitleHeight - (c.fixedXSequence ? 0 : headerY);
                drawCell(canvas, left, xt, left + mColumnWidths[i], xt + mXSequenceHeight, null, c.sequenceGridStyle,
                        c.sequenceStyle, String.valueOf((char) ('A' + i % 26)), Paint.Align.CENTER, c.horizontalPadding);
            }
            left += mColumnWidths[i];
        }
        canvas.restore();
        // row numbers: position 1 beside the column titles, then one per row
        canvas.save();
        canvas.clipRect(0, c.fixedTitle ? headerTop - headerY + mColumnTitleHeight : 0, getWidth(), getHeight());
        for (int p = 2; p <= rows.size() + 1; p++) {
            drawSequence(canvas, p, headerTop + mColumnTitleHeight + (p - 2) * mRowHeight - sy, mRowHeight, seqX);
        }
        canvas.restore();
        drawSequence(canvas, 1, headerTop - headerY, mColumnTitleHeight, seqX);
        if (c.showTableTitle) {
            float t = c.fixedTitle ? 0 : -sy;
            drawCell(canvas, 0, t, Math.max(getWidth(), mTableWidth - sx), t + mTitleHeight, null, null, c.tableTitleStyle,
                    mTableData.getTableName(), Paint.Align.CENTER, 0);
        }
    }

    private void drawSequence(Canvas canvas, int p, float top, float h, float seqX) {
        TableConfig c = mConfig;
        Integer bg = c.ySequenceCellBgFormat == null ? null : c.ySequenceCellBgFormat.getBackGroundColor(p);
        drawCell(canvas, -seqX, top, mSequenceWidth - seqX, top + h, bg, c.sequenceGridStyle, c.sequenceStyle,
                mTableData.getYSequenceFormat().format(p), Paint.Align.CENTER, c.horizontalPadding);
    }
}
