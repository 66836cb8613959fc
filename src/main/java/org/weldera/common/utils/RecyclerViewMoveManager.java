/*
 * Scrolls a RecyclerView so that a chosen adapter position ends up at the top edge, either
 * smoothly through an instance or instantly through static helpers. On the smooth path, a target
 * below the visible range takes two passes: the first scroll brings it into view, and the
 * registered scroll listener repeats the move to align it.
 */
package org.weldera.common.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewMoveManager {
    private RecyclerView mRecyclerView;
    /**
     * The target kept for the second pass; it is only read while mShouldScroll is set.
     */
    private int mToPosition;
    private boolean mShouldScroll;

    public RecyclerViewMoveManager(RecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The flag is cleared before the call so the repeat runs only once; by then the
                // target is usually on screen, and the in-range branch aligns it to the top.
                if (mShouldScroll) {
                    mShouldScroll = false;
                    smoothMoveToPosition(mToPosition);
                }
            }
        });
    }

    /**
     * 滚到指定位置
     *
     * @param pos
     */
    public void smoothMoveToPosition(int pos) {
        // The visible range is taken from the first and last attached child views.
        int firstVisiblePosition = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastVisiblePosition = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (pos < firstVisiblePosition) {
            mRecyclerView.smoothScrollToPosition(pos);
        } else if (pos <= lastVisiblePosition) {
            // This is the target's index among the attached views: with first 10 and pos 12 it is
            // child 2, and scrolling by that child's top moves it to the top edge.
            int movePosition = pos - firstVisiblePosition;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // A downward smooth scroll stops once the item shows at the bottom, so a second pass
            // is scheduled through the listener.
            mRecyclerView.smoothScrollToPosition(pos);
            mToPosition = pos;
            mShouldScroll = true;
        }

    }

    public static void MoveToPositionView(RecyclerView mRecyclerView, int n) {
        // A negative index or a null view does nothing; the layout manager must be a
        // LinearLayoutManager for the cast.
        if(n >= 0 && mRecyclerView != null ){
            MoveToPosition((LinearLayoutManager) mRecyclerView.getLayoutManager(),n);
        }
    }

    public static void MoveToPosition(LinearLayoutManager mLinearLayoutManager, int n) {
         /*
         LinearLayoutManager.scrollToPositionWithOffset:
         n： 该项条目在ReClyclerView中的位置，即索引
         0：在屏幕中具体的位置，例如，我们向下或上滚动，时刻都在变动，
         但我们要保证他在屏幕中的位置处于屏幕的最顶端，所以我们就给他个固定值
          */
        mLinearLayoutManager.scrollToPositionWithOffset(n, 0);
        /*
        setStackFromEnd(true)总是保持在最底部；从LayoutManager最后一项开始布局
         */
        mLinearLayoutManager.setStackFromEnd(false);
    }

    /**
     * 滚动到指定位置的Item条目
     *
     * @param recycler RecyclerView实例对象
     * @param position 指定的位置
     */
    public static void MoveToPosition(RecyclerView recycler, int position) {
        LinearLayoutManager linearLayoutManager =
                (LinearLayoutManager) recycler.getLayoutManager();
        int first = linearLayoutManager.findFirstVisibleItemPosition();
        int last = linearLayoutManager.findLastVisibleItemPosition();
        if (position <= first) {
            // 点击的条目在第一个条目上方
            recycler.scrollToPosition(position);
        } else if (position <= last) {
            // 点击的条目已经显示在当前页面中了
            int top = recycler.getChildAt(position - first).getTop();
            // Scrolling by the item's top offset lands it at the top; a position past last is only
            // brought into view by scrollToPosition, with no second pass.
            recycler.scrollBy(0, top);
        } else {
            // 点击的条目是下个页面的
            recycler.scrollToPosition(position);
        }
    }

}
