// Stand-in for the SimplifySpan library (not served by any registry): only the members this app calls.
package cn.iwgang.simplifyspan.unit;

import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/** Makes a unit's text clickable in the given TextView, which gets a link movement method. */
public class SpecialClickableUnit {
    private final TextView mTextView;
    private final OnClickableSpanListener mListener;

    public SpecialClickableUnit(TextView textView, OnClickableSpanListener listener) {
        mTextView = textView;
        mListener = listener;
    }

    ClickableSpan createSpan(final Integer textColor) {
        if (mTextView != null) {
            mTextView.setMovementMethod(LinkMovementMethod.getInstance());
            // Highlight colour 0 and no underline are fixed here, whereas the library lets press
            // colours be set, for example through setPressBgColor.
            mTextView.setHighlightColor(0);
        }
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (mListener != null) mListener.onClick(mTextView, this);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                if (textColor != null) ds.setColor(textColor);
                ds.setUnderlineText(false);
            }
        };
    }

    public interface OnClickableSpanListener {
        void onClick(TextView tv, ClickableSpan clickableSpan);
    }
}
