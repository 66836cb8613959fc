// Stand-in for the Silhouette library (not served by any registry): only the members this app calls.
package com.freddy.silhouette.widget.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text button whose background colour is set from code. */
public class SleTextButton extends AppCompatTextView {
    private int mColor;

    public SleTextButton(Context context) {
        super(context);
    }

    /**
     * This constructor passes attrs only to AppCompatTextView, so the Silhouette shape and colour
     * attributes from the layout draw nothing here. The library builds the background from those
     * attributes.
     */
    public SleTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SleTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getColor() {
        return mColor;
    }

    /**
     * Fills the background with the colour. A shape background from the layout keeps its corners
     * and stroke; without one the button becomes a capsule.
     */
    public void setColor(int color) {
        mColor = color;
        Drawable background = getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setColor(color);
            invalidate();
        } else {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(Float.MAX_VALUE);
            drawable.setColor(color);
            setBackground(drawable);
        }
    }
}
