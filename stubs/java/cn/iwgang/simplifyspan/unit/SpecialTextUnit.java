// Stand-in for the SimplifySpan library (not served by any registry): only the members this app calls.
package cn.iwgang.simplifyspan.unit;

import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

/** Text in its own colour, size (sp) and style, optionally clickable. */
public class SpecialTextUnit extends BaseSpecialUnit {
    private Integer mTextColor;
    private float mTextSize;
    private int mTextStyle = -1;
    private SpecialClickableUnit mClickableUnit;
    private TextView mGravityView;
    private int mGravity;

    public SpecialTextUnit(String text) {
        super(text);
    }

    public SpecialTextUnit setTextColor(int textColor) {
        mTextColor = textColor;
        return this;
    }

    public SpecialTextUnit setTextSize(float textSize) {
        mTextSize = textSize;
        return this;
    }

    /** A Typeface style such as Typeface.BOLD. */
    public SpecialTextUnit setTextStyle(int textStyle) {
        mTextStyle = textStyle;
        return this;
    }

    /**
     * Places this text, when smaller than the rest of the TextView's line, at the line's top (1),
     * centre (2) or bottom (3, on the common baseline).
     */
    public SpecialTextUnit setGravity(TextView textView, int gravity) {
        mGravityView = textView;
        mGravity = gravity;
        return this;
    }

    public SpecialTextUnit setClickableUnit(SpecialClickableUnit clickableUnit) {
        mClickableUnit = clickableUnit;
        return this;
    }

    @Override
    public void appendTo(SpannableStringBuilder builder) {
        int start = builder.length();
        builder.append(text);
        int end = builder.length();
        int flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        if (mTextColor != null) builder.setSpan(new ForegroundColorSpan(mTextColor), start, end, flags);
        if (mTextSize > 0f) builder.setSpan(new AbsoluteSizeSpan(Math.round(mTextSize), true), start, end, flags);
        if (mTextStyle >= 0) builder.setSpan(new StyleSpan(mTextStyle), start, end, flags);
        if (mClickableUnit != null) builder.setSpan(mClickableUnit.createSpan(mTextColor), start, end, flags);
        if (mGravityView != null && mTextSize > 0f && (mGravity == 1 || mGravity == 2)) {
            Paint p = new Paint(mGravityView.getPaint());
            float lineAscent = p.ascent();
            p.setTextSize(mTextSize * mGravityView.getResources().getDisplayMetrics().density);
            float shift = Math.max(0f, p.ascent() - lineAscent) / (mGravity == 1 ? 1f : 2f);
            builder.setSpan(new MetricAffectingSpan() {
                @Override
                public void updateMeasureState(TextPaint tp) {
                    tp.baselineShift -= (int) shift;
                }

                @Override
                public void updateDrawState(TextPaint tp) {
                    tp.baselineShift -= (int) shift;
                }
            }, start, end, flags);
        }
    }
}
