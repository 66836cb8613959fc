// Stand-in for the SimplifySpan library (not served by any registry): only the members this app calls.
package cn.iwgang.simplifyspan.unit;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;

/**
 * Text drawn as a label: in its own colour and size (px) on a rounded background. Gravity places
 * the label in the line: 1 top, 2 centre, otherwise on the baseline.
 */
public class SpecialLabelUnit extends BaseSpecialUnit {
    private final int mTextColor;
    private final int mTextSize;
    private final int mBgColor;
    private float mRadius;
    private int mPaddingLeft;
    private int mPaddingRight;
    private int mPaddingVertical;
    private int mGravity;

    public SpecialLabelUnit(String text, int textColor, int textSize, int bgColor) {
        super(text);
        mTextColor = textColor;
        mTextSize = textSize;
        mBgColor = bgColor;
    }

    public SpecialLabelUnit setLabelBgRadius(float radius) {
        mRadius = radius;
        return this;
    }

    public SpecialLabelUnit setPadding(int padding) {
        mPaddingLeft = mPaddingRight = mPaddingVertical = padding;
        return this;
    }

    public SpecialLabelUnit setPaddingLeft(int paddingLeft) {
        mPaddingLeft = paddingLeft;
        return this;
    }

    public SpecialLabelUnit setPaddingRight(int paddingRight) {
        mPaddingRight = paddingRight;
        return this;
    }

    public SpecialLabelUnit setGravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    @Override
    public void appendTo(SpannableStringBuilder builder) {
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new LabelSpan(), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private class LabelSpan extends ReplacementSpan {
        @Override
        public int getSize(Paint paint, CharSequence t, int start, int end, Paint.FontMetricsInt fm) {
            Paint p = labelPaint(paint);
            return Math.round(p.measureText(t, start, end)) + mPaddingLeft + mPaddingRight;
        }

        @Override
        public void draw(Canvas canvas, CharSequence t, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Paint p = labelPaint(paint);
            Paint.FontMetrics lfm = p.getFontMetrics();
            float labelHeight = lfm.descent - lfm.ascent + 2 * mPaddingVertical;
            float labelTop;
            if (mGravity == 1) labelTop = top;
            else if (mGravity == 2) labelTop = top + (bottom - top - labelHeight) / 2f;
            else labelTop = y + lfm.descent + mPaddingVertical - labelHeight;
            float width = p.measureText(t, start, end) + mPaddingLeft + mPaddingRight;
            p.setColor(mBgColor);
            canvas.drawRoundRect(new RectF(x, labelTop, x + width, labelTop + labelHeight), mRadius, mRadius, p);
            p.setColor(mTextColor);
            canvas.drawText(t, start, end, x + mPaddingLeft, labelTop + mPaddingVertical - lfm.ascent, p);
        }

        private Paint labelPaint(Paint paint) {
            Paint p = new Paint(paint);
            p.setTextSize(mTextSize);
            return p;
        }
    }
}
