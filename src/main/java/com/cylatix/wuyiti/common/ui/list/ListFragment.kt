/*
 * Provides the base for fragments showing one pull-to-refresh, paged list. Subclasses supply the
 * adapter and loadPageListData, and the base wires SmartRefreshUtils so that pulling down runs
 * refresh() for page 1 and pulling up runs loadMore() for the next page. Both routes end in
 * onDataListSuccess or onDataListFailed, which replace or append adapter data and tell the refresh
 * helper whether data exists and whether more pages remain. The page counter moves only on
 * success, and the first time the fragment becomes visible it triggers an automatic refresh.
 */
package com.cylatix.wuyiti.common.ui.list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.CollectionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.bean.entity.PageBean
import core.colin.basic.utils.listener.SimpleDataCallback
import org.weldera.common.base.BaseFragment
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.databinding.BasicUiActivitySingleListRefreshBinding
import org.weldera.common.databinding.LayoutStateEmptyBinding
import org.weldera.common.utils.SmartRefreshUtils
import org.weldera.common.utils.ToastMaker

abstract class ListFragment<E> : BaseFragment<BasicUiActivitySingleListRefreshBinding, IBasePresenter<*>>() {

    protected var mAdapter: BaseQuickAdapter<E, BaseViewHolder>? = null
    private var smartRefreshUtils: SmartRefreshUtils? = null
    /**
     * Holds the 1-based number of the last page loaded successfully; loadMore requests the page
     * after it.
     */
    private var mCurrPageNo = 1

    override fun getLayoutRes(): Int {
        return R.layout.basic_ui_activity_single_list_refresh
    }

    override fun getViewBinding(view: View): BasicUiActivitySingleListRefreshBinding {
        return BasicUiActivitySingleListRefreshBinding.bind(view)
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun initView() {
        initContentView(binding.llListRoot)

        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager

        val itemAnimator = binding.recyclerView.itemAnimator
        // The cast throws ClassCastException if a subclass installs an animator that is not a
        // SimpleItemAnimator; turning off change animations stops items flashing when they are
        // updated.
        if (itemAnimator != null) {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // The adapter must exist before the empty view is attached and before the refresh
        // listeners can deliver data into it.
        mAdapter = initListAdapter()
        val emptyView = getEmptyView()
        if (emptyView != null) {
            mAdapter!!.setEmptyView(emptyView)
        }
        binding.recyclerView.adapter = mAdapter
        smartRefreshUtils = SmartRefreshUtils.with(binding.refreshLayout).setRefreshListener {
            refresh()
        }.setLoadMoreListener {
            loadMore()
        }

        // Both branches keep the header background transparent and change only the accent colour,
        // a translucent black for dark and white otherwise.
        if (darkPrimaryColor()) {
            binding.refreshLayout.setPrimaryColorsId(
                android.R.color.transparent,
                R.color.color_black_a47
            )
        } else {
            binding.refreshLayout.setPrimaryColorsId(android.R.color.transparent, R.color.color_white)
        }
    }

    override fun onVisible(isFirstVisible: Boolean) {
        super.onVisible(isFirstVisible)
        // Only the first visibility refreshes, so switching back to the fragment later keeps the
        // loaded items.
        if (isFirstVisible) {
            autoRefresh()
        }
    }

    /**
     * 子类初始化内容布局 在RecyclerView view上端
     *
     * @param rootView RecyclerView的父布局 根布局
     */
    open fun initContentView(rootView: ViewGroup) {}

    abstract fun initListAdapter(): BaseQuickAdapter<E, BaseViewHolder>

    private fun loadMore() {
        // The page number is committed only in onSuccess. With mCurrPageNo at 2 the request is for
        // page 3, and a failure leaves it at 2, so the next pull-up asks for page 3 again.
        val requestCurrPage = mCurrPageNo + 1
        loadPageListData(requestCurrPage, getPageSize(), object : SimpleDataCallback<PageBean<E>>() {
            override fun onSuccess(pageBean: PageBean<E>) {
                mCurrPageNo = requestCurrPage
                onDataListSuccess(false, pageBean.records, pageBean.total)
            }

            override fun onFailure(errorMsg: String?) {
                onDataListFailed(false, errorMsg)
            }
        })
    }

    abstract fun loadPageListData(
        requestCurrPage: Int,
        pageSize: Int,
        callback: SimpleDataCallback<PageBean<E>>
    )

    fun autoRefresh() {
        smartRefreshUtils?.autoRefresh()
    }

    fun autoRefreshDelay() {
        smartRefreshUtils?.autoRefreshDelay()
    }

    fun refresh() {
        loadPageListData(1, getPageSize(), object : SimpleDataCallback<PageBean<E>>() {
            override fun onSuccess(pageBean: PageBean<E>) {
                // A successful refresh resets paging, so the next loadMore requests page 2.
                mCurrPageNo = 1
                onDataListSuccess(true, pageBean.records, pageBean.total)
            }

            override fun onFailure(errorMsg: String?) {
                onDataListFailed(true, errorMsg)
            }
        })
    }


    private fun onDataListSuccess(isRefresh: Boolean, list: List<E>?, totalCount: Int) {
        if (isRefresh) {
            mAdapter?.setList(list)
        } else {
            // A null or empty page appends nothing.
            if (CollectionUtils.isNotEmpty(list)) {
                mAdapter?.addData(list!!)
            }
        }
        val hasData =
            mAdapter != null && CollectionUtils.isNotEmpty(mAdapter!!.data)
        // Compares items loaded so far against the total reported by the server. With 40 loaded
        // and a total of 45 more remain, but with 45 of 45 loading more is finished.
        val hasMoreData = mAdapter != null && mAdapter!!.data.size < totalCount
        smartRefreshUtils?.success(isRefresh, hasData, hasMoreData)
    }

    private fun onDataListFailed(isRefresh: Boolean, failMsg: String?) {
        ToastMaker.showShort(failMsg)
        // A failure leaves existing items in place, and hasData reflects what is already shown so
        // the helper can decide whether to show the empty state.
        val hasData = mAdapter != null && mAdapter!!.data.isNotEmpty()
        smartRefreshUtils?.fail(isRefresh, hasData)
    }

    /**
     * @return 当前界面的状态布局
     */
    open fun getEmptyView(): View? {
        // Subclasses can override this to return null, which skips setEmptyView entirely.
        return LayoutStateEmptyBinding.inflate(layoutInflater).root
    }

    /**
     * @return 界面主题色 浅色 or 深色
     */
    open fun darkPrimaryColor(): Boolean {
        return true
    }

    open fun getPageSize(): Int {
        // The same page size is sent for both refresh and loadMore, so the server's page
        // boundaries stay aligned with mCurrPageNo.
        return 20
    }

}
