/*
 * Sizes a ViewPager's height from its content: the page view registered for currentPosition if
 * there is one, otherwise the tallest attached child. resetHeight picks the position and asks for
 * a new layout; registering a view alone does not remeasure.
 */
package org.weldera.common.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * ViewPager as tall as its tallest page, for use inside scrolling content.
 */
public class WrapHeightViewPager extends ViewPager {
    private final Map<Integer, View> pageViews = new HashMap<>();
    private int currentPosition;

    public WrapHeightViewPager(Context context) {
        super(context);
    }

    public WrapHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        View pageView = pageViews.get(currentPosition);
        if (pageView != null) {
            // An unspecified height lets the page report its full natural height rather than one
            // clipped by the pager's own limit.
            pageView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = pageView.getMeasuredHeight();
        } else for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // A height of 0, from no pages or empty ones, keeps the spec the parent gave.
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 登记某一页的视图，登记过的页按自身高度显示
     */
    public void setObjectForPosition(View view, int position) {
        // A second view for the same position replaces the first.
        pageViews.put(position, view);
    }

    /**
     * 切换到某页后按该页高度重新测量
     */
    public void resetHeight(int position) {
        currentPosition = position;
        requestLayout();
    }
}
