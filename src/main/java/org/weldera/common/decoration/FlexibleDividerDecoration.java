/*
 * Reserves space after each list item and paints a filled rectangle there; the subclass chooses
 * the side through setItemOffsets and the rectangle through getDividerBound. A shared Builder
 * collects colour, thickness, end margins, the last-item flag and an optional VisibilityProvider,
 * and the base constructor copies them into final fields, so a built decoration never changes.
 * getItemOffsets and onDraw both ask hasDivider, so an item never gets a line without its gap, or
 * a gap without its line.
 */
package org.weldera.common.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider drawn after each item (below it or to its right, depending on the subclass); the last
 * item gets none unless showLastDivider is set, and the visibility provider can hide any one.
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    public interface VisibilityProvider {
        /**
         * @return true 隐藏该位置的分割线
         */
        boolean shouldHideDivider(int position, RecyclerView parent);
    }

    /**
     * The colour comes from the builder as an ARGB int. If it is never set it stays 0, which is
     * fully transparent, so the gap is reserved but nothing shows.
     */
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final int mSize;
    protected final int mMarginStart;
    protected final int mMarginEnd;
    private final boolean mShowLastDivider;
    private final VisibilityProvider mVisibilityProvider;

    protected FlexibleDividerDecoration(Builder<?> builder) {
        mPaint.setColor(builder.color);
        mSize = builder.size;
        mMarginStart = builder.marginStart;
        mMarginEnd = builder.marginEnd;
        mShowLastDivider = builder.showLastDivider;
        mVisibilityProvider = builder.visibilityProvider;
    }

    /**
     * Three checks run in order. An item with no adapter position, such as one being removed, gets
     * no divider. With showLastDivider off, the last position gets none: itemCount 5 rejects
     * position 4. Finally, the provider may veto. A null adapter skips only the last-item check.
     */
    private boolean hasDivider(int position, RecyclerView parent) {
        if (position == RecyclerView.NO_POSITION) return false;
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (!mShowLastDivider && adapter != null && position >= adapter.getItemCount() - 1) return false;
        return mVisibilityProvider == null || !mVisibilityProvider.shouldHideDivider(position, parent);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (hasDivider(parent.getChildAdapterPosition(view), parent)) {
            setItemOffsets(outRect);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only attached children are visited. ItemDecoration.onDraw paints before the items, so a
        // divider sits beneath any item view that overlaps it.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(parent.getChildAdapterPosition(child), parent)) {
                c.drawRect(getDividerBound(child), mPaint);
            }
        }
    }

    protected abstract void setItemOffsets(Rect outRect);

    protected abstract Rect getDividerBound(View child);

    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder<T>> {
        protected final Context mContext;
        private int color;
        /**
         * Thickness and margins are raw pixels; the default thickness is 1 px.
         */
        private int size = 1;
        private int marginStart;
        private int marginEnd;
        private boolean showLastDivider;
        private VisibilityProvider visibilityProvider;

        public Builder(Context context) {
            mContext = context;
        }

        public T color(int color) {
            this.color = color;
            return (T) this;
        }

        public T size(int size) {
            this.size = size;
            return (T) this;
        }

        /**
         * 分割线两端的边距
         */
        public T margin(int margin) {
            return margin(margin, margin);
        }

        /**
         * 分割线起点与终点的边距（左右或上下）
         */
        public T margin(int start, int end) {
            this.marginStart = start;
            this.marginEnd = end;
            return (T) this;
        }

        public T showLastDivider() {
            this.showLastDivider = true;
            return (T) this;
        }

        public T visibilityProvider(VisibilityProvider provider) {
            this.visibilityProvider = provider;
            return (T) this;
        }
    }
}
