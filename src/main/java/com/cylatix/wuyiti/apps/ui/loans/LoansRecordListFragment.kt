/*
 * Loads the user's loan records page by page and shows them in a list; tapping an entry opens its
 * detail screen. The list base class asks for each page through loadPageListData with a page
 * number and size. This fragment forwards the AppsModuleApi result or error message to the
 * callback it is given, and tracks each request through addDisposable. It also listens on EventBus
 * and reloads the list whenever a LoansApplyEvent arrives.
 */
package com.cylatix.wuyiti.apps.ui.loans

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.adapter.loans.LoansRecordAdapter
import com.cylatix.wuyiti.apps.bean.loans.LoanRecordBean
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.event.loans.LoansApplyEvent
import com.cylatix.wuyiti.common.ui.list.ListFragment
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import core.colin.basic.utils.listener.SimpleDataCallback
import io.reactivex.disposables.Disposable
import org.weldera.common.databinding.LayoutStateEmptyBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 贷款记录列表
 */
class LoansRecordListFragment : ListFragment<LoanRecordBean>(), OnItemClickListener {

    /**
     * Left empty: the base list layout is used as is, with nothing added.
     */
    override fun initContentView(rootView: ViewGroup) {

    }

    /**
     * True opts this fragment into EventBus registration, which onLoansApplyEvent relies on to be
     * called.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * The empty state makes the normally optional title visible and sets both the title and the
     * tips text to loan record messages.
     */
    override fun getEmptyView(): View {
        val layoutStateEmptyBinding = LayoutStateEmptyBinding.inflate(
            layoutInflater
        )
        layoutStateEmptyBinding.tvInfo.visibility = View.VISIBLE
        layoutStateEmptyBinding.tvInfo.setText(R.string.empty_loans_record)
        layoutStateEmptyBinding.tvEmpty.setText(R.string.empty_loans_record_tips)
        return layoutStateEmptyBinding.root
    }

    override fun loadPageListData(
        requestCurrPage: Int,
        pageSize: Int,
        callback: SimpleDataCallback<PageBean<LoanRecordBean>>
    ) {
        ConcatHttp.execute(
            AppsModuleApi.queryLoanRecord(requestCurrPage, pageSize),
            object : RespCallback<PageBean<LoanRecordBean>>() {

                override fun onSubscribe(d: Disposable) {
                    // Handing the subscription to addDisposable lets the fragment dispose of an
                    // unfinished request along with its other ones.
                    addDisposable(d)
                }

                override fun onDataSuccess(pageBean: PageBean<LoanRecordBean>?) {
                    // A null page is passed through unchanged, so the callback must handle it.
                    callback.onSuccess(pageBean)
                }

                override fun onFailure(errorMsg: String?) {
                    callback.onFailure(errorMsg)
                }
            })
    }

    override fun initListAdapter(): BaseQuickAdapter<LoanRecordBean, BaseViewHolder> {
        return LoansRecordAdapter().also {

            it.setOnItemClickListener(this)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The destructuring takes component1 of LoanRecordBean as applyId. The cast relies on the
        // adapter holding only LoanRecordBean items.
        val (applyId) = adapter.getItem(position) as LoanRecordBean
        LoansDetailActivity.start(requireContext(), applyId)
    }

    /**
     * Runs on the main thread, so refresh can touch the list views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoansApplyEvent(event: LoansApplyEvent?) {
        refresh()
    }

    companion object {

        fun create(): LoansRecordListFragment {
            return LoansRecordListFragment().also {
                // An empty Bundle is attached so that arguments is never null for this fragment.
                it.arguments = Bundle()
            }
        }
    }
}
