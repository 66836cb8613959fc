/*
 * Supplies the vertical geometry for FlexibleDividerDecoration: an mSize-wide gap to the right of
 * each item that gets a divider, and a rectangle as tall as the item minus marginStart at the top
 * and marginEnd at the bottom.
 */
package org.weldera.common.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical line to the right of each item of a horizontal list; margin insets its two ends.
 */
public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {

    protected VerticalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    protected void setItemOffsets(Rect outRect) {
        outRect.set(0, 0, mSize, 0);
    }

    @Override
    protected Rect getDividerBound(View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // The right margin and the rounded translationX keep the line beside the item while it
        // animates. For example, right 300, margin 0, translation 0 and size 4 place the rectangle
        // between x 300 and 304.
        int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
        return new Rect(left, child.getTop() + mMarginStart, left + mSize, child.getBottom() - mMarginEnd);
    }

    /**
     * Binding the parent's T to this Builder makes the inherited setters return it, so any chain
     * can end in build().
     */
    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
