// Stand-in for the Silhouette library (not served by any registry): only the members this app calls.
package com.freddy.silhouette.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

/** A RelativeLayout whose look comes from its layout attributes. */
public class SleRelativeLayout extends RelativeLayout {
    public SleRelativeLayout(Context context) {
        super(context);
    }

    /**
     * Silhouette attributes in attrs are ignored here. The library builds the view's background
     * from them.
     */
    public SleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
