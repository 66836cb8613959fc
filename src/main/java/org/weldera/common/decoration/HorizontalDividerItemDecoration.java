/*
 * Supplies the horizontal geometry for FlexibleDividerDecoration: an mSize-tall gap under each
 * item that gets a divider, and a rectangle as wide as the item minus marginStart on the left and
 * marginEnd on the right.
 */
package org.weldera.common.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal line below each item of a vertical list; margin insets its two ends.
 */
public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {

    protected HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    protected void setItemOffsets(Rect outRect) {
        outRect.set(0, 0, 0, mSize);
    }

    @Override
    protected Rect getDividerBound(View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // The bottom margin and the rounded translationY are added so the line moves with the item
        // during animations. For example, bottom 200, margin 8, translation 0 and size 2 give a
        // rectangle from 208 to 210.
        int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
        return new Rect(child.getLeft() + mMarginStart, top, child.getRight() - mMarginEnd, top + mSize);
    }

    /**
     * Binding the parent's T to this Builder makes the inherited setters return it, so any chain
     * can end in build().
     */
    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
