// Stand-in for the ShadowLayout library (not served by any registry): only the members this app calls.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that draws its background as a rectangle with a soft shadow around it and an optional
 * stroke; while selected the stroke takes strokeColorTrue. Children are inset by the shadow's reach.
 */
public class ShadowLayout extends FrameLayout {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mShadowLimit;
    private final float mStrokeWidth;
    private int mShadowColor = 0x2a000000;
    private int mLayoutBackground = Color.WHITE;
    private int mStrokeColor;
    private Integer mStrokeColorTrue;
    private boolean mShadowHidden;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Custom layout attributes are not read in this stub: the shadow reach is fixed at 5dp and
        // the stroke width at 1dp. The library's ShadowLayout takes these values from its XML
        // attributes.
        float density = context.getResources().getDisplayMetrics().density;
        mShadowLimit = 5 * density;
        mStrokeWidth = density;
        setWillNotDraw(false);
        int inset = (int) mShadowLimit;
        setPadding(inset, inset, inset, inset);
    }

    public int getShadowColor() {
        return mShadowColor;
    }

    public void setShadowColor(int shadowColor) {
        mShadowColor = shadowColor;
        invalidate();
    }

    public int getStrokeColor() {
        return mStrokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        mStrokeColor = strokeColor;
        invalidate();
    }

    public int getStrokeColorTrue() {
        return mStrokeColorTrue == null ? mStrokeColor : mStrokeColorTrue;
    }

    public void setStrokeColorTrue(int strokeColorTrue) {
        mStrokeColorTrue = strokeColorTrue;
        invalidate();
    }

    public void setShadowHidden(boolean hidden) {
        mShadowHidden = hidden;
        invalidate();
    }

    public void setLayoutBackground(int color) {
        mLayoutBackground = color;
        invalidate();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = mShadowLimit;
        mRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mLayoutBackground);
        if (!mShadowHidden) {
            mPaint.setShadowLayer(mShadowLimit * 0.6f, 0, 0, mShadowColor);
            // a fully transparent fill casts no shadow, so the shadow is drawn from a faint one
            if (Color.alpha(mLayoutBackground) == 0) mPaint.setColor(0x01ffffff);
        }
        canvas.drawRect(mRect, mPaint);
        mPaint.clearShadowLayer();
        int stroke = isSelected() ? getStrokeColorTrue() : mStrokeColor;
        if (Color.alpha(stroke) != 0) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(mStrokeWidth);
            mPaint.setColor(stroke);
            canvas.drawRect(mRect, mPaint);
        }
        super.onDraw(canvas);
    }
}
