/*
 * Keeps vertical drags inside a multi-line input whose text can scroll by asking its parent not to
 * intercept the gesture, and lets the parent intercept again once the gesture ends.
 */
package org.weldera.common.widget.textview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Multi-line input inside a scrolling page: while its text can scroll, it keeps the touch so the
 * parent does not scroll instead.
 */
public class NestedScrollEditText extends AppCompatEditText {

    public NestedScrollEditText(Context context) {
        super(context);
    }

    public NestedScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Decided once per gesture, at the first touch: text that fits without scrolling leaves
        // the parent free to scroll the page.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && (canScrollVertically(1) || canScrollVertically(-1))) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.onTouchEvent(event);
    }
}
