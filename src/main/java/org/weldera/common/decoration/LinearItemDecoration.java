/*
 * Reserves height pixels under every item except the last adapter position, and fills a rectangle
 * at each visible child's bottom edge. The setters return this so the decoration can be configured
 * in one chain. The values are read during each layout and draw pass.
 */
package org.weldera.common.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Line of the given height and colour between the items of a vertical list.
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {

    private final Context context;
    /**
     * Until color() is called, the paint keeps Paint's default black.
     */
    private final Paint paint = new Paint();
    private int height = 1;

    public LinearItemDecoration(Context context) {
        this.context = context;
    }

    /**
     * Takes a colour resource, not a colour int, and resolves it straight away through the stored
     * context.
     */
    public LinearItemDecoration color(@ColorRes int colorRes) {
        paint.setColor(ContextCompat.getColor(context, colorRes));
        return this;
    }

    public LinearItemDecoration height(int height) {
        this.height = height;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // No gap is given for a view with no adapter position, when there is no adapter, or for
        // the last item. With 5 items, positions 0 to 3 get height under them.
        if (position != RecyclerView.NO_POSITION && adapter != null && position < adapter.getItemCount() - 1) {
            outRect.bottom = height;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Draws for every visible child except the one last in child order, between that child's
        // own left and right edges.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height, paint);
        }
    }
}
