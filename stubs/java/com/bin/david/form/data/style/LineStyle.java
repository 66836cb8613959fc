// Stand-in for the SmartTable library (not served by any registry): only the members this app calls.
package com.bin.david.form.data.style;

import android.graphics.Paint;

/** Grid line width (px) and colour. */
public class LineStyle {
    private final float mWidth;
    private final int mColor;

    public LineStyle(float width, int color) {
        mWidth = width;
        mColor = color;
    }

    public void fillPaint(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(mWidth);
        paint.setColor(mColor);
    }
}
