/*
 * Adds no behaviour to RelativeLayout; the two constructors let it be created in code or inflated
 * from XML.
 */
package org.weldera.common.widget.rcwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Container of the RC family; used in layouts as a plain RelativeLayout.
 */
public class RCRelativeLayout extends RelativeLayout {

    public RCRelativeLayout(Context context) {
        super(context);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
