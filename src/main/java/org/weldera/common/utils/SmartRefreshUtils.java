/*
 * Wraps a RefreshLayout in a chainable helper that switches pull-to-refresh and load more on or
 * off and reports request outcomes. with() creates it with load more and auto load more off.
 * setRefreshListener and setLoadMoreListener turn each feature on and forward the layout's
 * callbacks to the held listener. After a request, success, fail or onlyFinishRefresh ends the
 * refresh or load animation. success and fail also set whether load more stays enabled.
 */
package org.weldera.common.utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 自动刷新，加载更多辅助类
 *
 */
public class SmartRefreshUtils {

    /**
     * 刷新
     */
    public interface RefreshListener {
        void onRefresh(RefreshLayout refreshLayout);
    }

    /**
     * 加载
     */
    public interface LoadMoreListener {
        void onLoadMore(RefreshLayout refreshLayout);
    }

    /**
     * The helper holds this layout for its whole lifetime; getRefreshLayout exposes it for calls
     * the helper does not wrap.
     */
    private final RefreshLayout mRefreshLayout;
    private RefreshListener mRefreshListener = null;
    private LoadMoreListener mLoadMoreListener = null;

    private SmartRefreshUtils(RefreshLayout refreshLayout) {
        mRefreshLayout = refreshLayout;
        refreshLayout.setEnableAutoLoadMore(false);//是否在列表滚动到底部时触发加载事件
        refreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        refreshLayout.setEnableLoadMore(false);
    }

    public static SmartRefreshUtils with(RefreshLayout refreshLayout) {
        return new SmartRefreshUtils(refreshLayout);
    }

    /**
     * 纯滚动
     *
     * @return
     */
    public SmartRefreshUtils pureScrollMode() {
        mRefreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        mRefreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        mRefreshLayout.setEnablePureScrollMode(true);//是否启用纯滚动（不能下拉刷新或者上拉加载；查看源码里面的setEnablePureScrollMode方法――官方解释：若需要关闭 Header 和 Footer 而只使用 Content 的滚动功能时使用）
        mRefreshLayout.setEnableNestedScroll(true);//是否启用嵌套滚动
        mRefreshLayout.setEnableOverScrollDrag(true);//是否启用越界拖动
        return this;
    }

    //在原先RefreshLayout基础上添加刷新功能.
    public SmartRefreshUtils setRefreshListener(RefreshListener refreshListener) {
        mRefreshListener = refreshListener;
        if (mRefreshListener == null) {
            mRefreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        } else {
            // A real listener leaves pure scroll mode so that pull-to-refresh can act.
            mRefreshLayout.setEnablePureScrollMode(false);
            mRefreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
            mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The forwarder reads the field each time it fires, so a later listener
                    // replaces the earlier one without registering again.
                    mRefreshListener.onRefresh(refreshLayout);
                }
            });
        }
        return this;
    }


    //在原先RefreshLayout基础上添加加载功能.
    public SmartRefreshUtils setLoadMoreListener(LoadMoreListener loadMoreListener) {
        mLoadMoreListener = loadMoreListener;
        if (mLoadMoreListener == null) {
            mRefreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        } else {
            mRefreshLayout.setEnablePureScrollMode(false);
            // Only auto load more is switched on here. Load more itself stays off, as the
            // constructor left it, until success or fail passes enableloadmore.
            mRefreshLayout.setEnableAutoLoadMore(true);//是否在列表滚动到底部时触发加载事件
            mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    mLoadMoreListener.onLoadMore(refreshLayout);
                }
            });
        }

        return this;
    }

    // 马上进入刷新状态
    public void autoRefresh() {
        mRefreshLayout.autoRefresh();
    }

    // 延迟500毫秒进入刷新状态
    public void autoRefreshDelay() {
        mRefreshLayout.autoRefresh(500);
    }

    // 马上进入加载状态
    public void autoLoadMore() {
        mRefreshLayout.autoLoadMore();
    }

    // 延迟500毫秒进入加载状态
    public void autoLoadMoreDelay() {
        mRefreshLayout.autoLoadMore(500);
    }

    //两个（刷新，加载）请求都成功的
    public void success(boolean isRefresh, boolean enableloadmore, boolean nomore) {
        // enableloadmore is applied first, but when nomore is true the later call turns load more
        // on regardless.
        mRefreshLayout.setEnableLoadMore(enableloadmore);

        // With nomore true, both operations finish successfully; with false, both finish in the
        // no-more-data state.
        if (nomore) {
            mRefreshLayout.finishRefresh(true);
            mRefreshLayout.finishLoadMore(true);
            mRefreshLayout.setEnableLoadMore(true);
        } else {
            mRefreshLayout.finishRefreshWithNoMoreData();
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    //两个（刷新，加载）请求都失败的.
    public void fail(boolean isrefresh, boolean enableloadmore) {
        mRefreshLayout.setEnableLoadMore(enableloadmore);
        // Both finish calls are made whichever request ran, so one method serves refresh and load
        // more alike.
        mRefreshLayout.finishRefresh(false);
        mRefreshLayout.finishLoadMore(false);
    }


    //仅仅完成刷新的情况
    public void onlyFinishRefresh(boolean successed) {
        // Load more and its enabled state are left untouched.
        mRefreshLayout.finishRefresh(successed);

    }

    public RefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

}
