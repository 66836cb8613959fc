/*
 * Draws the image normally, then, when the width is above zero, a rectangular stroke on top whose
 * outer edge lies on the view bounds. The width comes from the layout attribute or setStrokeWidth;
 * the color is set only by setStrokeColor and starts at 0, which is fully transparent, so a width
 * without a color draws nothing visible.
 */
package org.weldera.common.widget.rcwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import org.weldera.common.R;

/**
 * ImageView with an optional stroke drawn inside its bounds (width 0: none; {@code app:stroke_width} in layouts).
 */
public class RCImageView extends AppCompatImageView {

    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int strokeWidth;
    private int strokeColor;

    public RCImageView(Context context) {
        this(context, null);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Only the stroke width is read from attributes; the TypedArray is recycled right after.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RCImageView);
        strokeWidth = a.getDimensionPixelSize(R.styleable.RCImageView_stroke_width, 0);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (strokeWidth <= 0) return;
        // A stroke is centred on its path, so the rect is inset by half the width: width 4 px
        // gives a rect from 2 to width-2, with the outer edge at the bounds.
        float half = strokeWidth / 2f;
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(strokeColor);
        canvas.drawRect(half, half, getWidth() - half, getHeight() - half, strokePaint);
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    /**
     * @param strokeWidth 描边宽度，px
     */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }
}
