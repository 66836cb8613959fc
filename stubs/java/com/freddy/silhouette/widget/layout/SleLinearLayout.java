// Stand-in for the Silhouette library (not served by any registry): only the members this app calls.
package com.freddy.silhouette.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** A LinearLayout whose look comes from its layout attributes. */
public class SleLinearLayout extends LinearLayout {
    public SleLinearLayout(Context context) {
        super(context);
    }

    /**
     * Silhouette attributes in attrs are ignored here. The library builds the view's background
     * from them.
     */
    public SleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
