/*
 * Helpers that prepare a RecyclerView for use and scroll it back to the first item, jumping most
 * of the way first when the list is far from the top.
 */
package org.weldera.common.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

public class RvScrollTopUtils {

    public interface ScrollTop {
        void scrollTop();
    }

   public static void setRecyclerView(RecyclerView recyclerView,RecyclerView.LayoutManager layoutManager) {
       // Nested scrolling and change animations are turned off before the layout manager is
       // installed; a non-null animator must be a SimpleItemAnimator.
       recyclerView.setNestedScrollingEnabled(false);
       final RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
       if (animator != null) {
           ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
       }
       recyclerView.setLayoutManager(layoutManager);
   }


    public static void smoothScrollTop(RecyclerView mRecyclerView){
        if (mRecyclerView != null){
            final RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
            if (layoutManager instanceof  LinearLayoutManager){
                final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int firstVisibleItem=linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem=linearLayoutManager.findLastVisibleItemPosition();
                // 距离较远时先跳到近处，再平滑滚到顶部
                int preload=(lastVisibleItem-firstVisibleItem+1)*2-1;
                // preload is twice the visible count minus one: with items 50 to 59 visible it is
                // 19, so the list jumps to 19 and then smoothly covers the rest; with items 5 to 9
                // visible it is 9 and no jump happens.
                if(firstVisibleItem>preload){
                    mRecyclerView.scrollToPosition(preload);
                }
            }
            // This runs for any layout manager; only a LinearLayoutManager gets the jump first.
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

}
