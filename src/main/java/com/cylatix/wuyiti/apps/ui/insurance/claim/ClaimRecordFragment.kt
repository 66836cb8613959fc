/*
 * Lists the current user's claim records inside the shared paged-list fragment. loadPageListData
 * makes one request for the whole list and wraps the result with PageBean.pageAll for the
 * requested page and size. Tapping a row opens ClaimRecordDetailActivity with that record's first
 * property as the id.
 */
package com.cylatix.wuyiti.apps.ui.insurance.claim

import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.adapter.insurance.InsuranceClaimRecordAdapter
import com.cylatix.wuyiti.apps.bean.insurance.ClaimRecordBean
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.ui.list.ListFragment
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp

import core.colin.basic.utils.listener.SimpleDataCallback

import io.reactivex.disposables.Disposable

class ClaimRecordFragment : ListFragment<ClaimRecordBean>(), OnItemClickListener {


    override fun initContentView(rootView: ViewGroup) {
    }


    override fun loadPageListData(
        requestCurrPage: Int,
        pageSize: Int,
        callback: SimpleDataCallback<PageBean<ClaimRecordBean>>
    ) {
        // The request takes no page arguments, so every page load fetches the full list. The
        // subscription is handed to addDisposable.
        ConcatHttp.execute(AppsModuleApi.queryMyClaimList(), object : RespCallback<List<ClaimRecordBean>>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(t: List<ClaimRecordBean>?) {
                // The list, which may be null, is passed on together with the requested page and
                // size.
                callback.onSuccess(PageBean.pageAll(requestCurrPage, pageSize, t))
            }

            override fun onFailure(errorMsg: String?) {
                callback.onFailure(errorMsg)
            }

        })
    }

    override fun initListAdapter(): BaseQuickAdapter<ClaimRecordBean, BaseViewHolder> {
        return InsuranceClaimRecordAdapter().apply {
            // The footer is a blank view 20dp high that only adds space below the last row.
            setFooterView(View(this@ClaimRecordFragment.context).apply {
                layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(20f))
            })
            setOnItemClickListener(this@ClaimRecordFragment)
        }
    }


    companion object {
        fun create(): ClaimRecordFragment {
            return ClaimRecordFragment()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.getItem(position) as ClaimRecordBean
        // component1() is the first constructor property of the ClaimRecordBean data class, and it
        // is used as the record id for the detail screen.
        ClaimRecordDetailActivity.start(requireContext(), bean.component1())
    }
}
