// Stand-in for the SmartTable library (not served by any registry): only the members this app calls.
package com.bin.david.form.data.style;

import android.graphics.Paint;

/** Text size (px) and colour. */
public class FontStyle {
    private final int mTextSize;
    private final int mTextColor;

    public FontStyle(int textSize, int textColor) {
        mTextSize = textSize;
        mTextColor = textColor;
    }

    public void fillPaint(Paint paint, float zoom) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(mTextSize * zoom);
        paint.setColor(mTextColor);
    }
}
