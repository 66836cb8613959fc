// Stand-in for the AVLoadingIndicatorView library (not served by any registry): only the members this app calls.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/** A ring of eight dots whose brightness runs round while the view is shown. */
public class AVLoadingIndicatorView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        // Attributes reach only the base View here; the real view reads its indicator style and
        // color from them, while this one always draws grey dots.
        super(context, attrs);
        mPaint.setColor(0xff999999);
    }

    public void show() {
        setVisibility(VISIBLE);
        invalidate();
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float dot = Math.min(cx, cy) / 5f;
        float radius = Math.min(cx, cy) - dot;
        int head = (int) (SystemClock.uptimeMillis() / 100 % 8);
        for (int i = 0; i < 8; i++) {
            double angle = Math.PI * 2 * i / 8;
            mPaint.setAlpha(255 - ((head - i + 8) % 8) * 28);
            canvas.drawCircle(cx + (float) (radius * Math.cos(angle)), cy + (float) (radius * Math.sin(angle)), dot, mPaint);
        }
        if (getVisibility() == VISIBLE) postInvalidateDelayed(100);
    }
}
