// Stand-in for the Silhouette library (not served by any registry): only the members this app calls.
package com.freddy.silhouette.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout whose look comes from its layout attributes. */
public class SleConstraintLayout extends ConstraintLayout {
    public SleConstraintLayout(Context context) {
        super(context);
    }

    /**
     * Silhouette attributes in attrs are ignored here. The library builds the view's background
     * from them.
     */
    public SleConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SleConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
