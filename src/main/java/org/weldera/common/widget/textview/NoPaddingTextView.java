/*
 * Removes the font's extra space above the ascent and below the descent. Measuring shortens the
 * height by both gaps, and drawing moves the text up by the top gap, so the glyphs fill the
 * shortened view.
 */
package org.weldera.common.widget.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Single-line text measured from the top of its capitals to its baseline, without the font's
 * extra top and bottom padding, so large numbers align with their neighbours.
 */
public class NoPaddingTextView extends AppCompatTextView {

    private final Paint.FontMetricsInt metrics = new Paint.FontMetricsInt();

    public NoPaddingTextView(Context context) {
        this(context, null);
    }

    public NoPaddingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIncludeFontPadding(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        getPaint().getFontMetricsInt(metrics);
        // With top -40, ascent -35, descent 9 and bottom 11, the trim is 5 + 2 = 7, so a measured
        // height of 60 becomes 53; the result never drops below 0.
        int trim = (metrics.ascent - metrics.top) + (metrics.bottom - metrics.descent);
        setMeasuredDimension(getMeasuredWidth(), Math.max(0, getMeasuredHeight() - trim));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        getPaint().getFontMetricsInt(metrics);
        canvas.save();
        canvas.translate(0, -(metrics.ascent - metrics.top));
        super.onDraw(canvas);
        canvas.restore();
    }
}
