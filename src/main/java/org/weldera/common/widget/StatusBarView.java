/*
 * Measures its width normally from the parent's spec but always reports the status bar height from
 * ImmersionBar as its own height, so any layout_height in XML is ignored.
 */
package org.weldera.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Placeholder as tall as the status bar, for pages drawn under a transparent status bar.
 */
public class StatusBarView extends View {

    public StatusBarView(Context context) {
        this(context, null);
    }

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                ImmersionBar.getStatusBarHeight(getContext()));
    }
}
