/*
 * Supplies the policy list on top of the generic ListFragment. ListFragment asks loadPageListData
 * for pages and gets results back through the SimpleDataCallback, and this class only forwards the
 * request and the reply. Rows use SysPolicyAdapter, and the empty view gets a policy-specific
 * message. Tapping a row opens the policy's web page with sharing turned on.
 */
package com.cylatix.wuyiti.apps.ui.syspolicy

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.adapter.subsidy.SysPolicyAdapter
import com.cylatix.wuyiti.apps.bean.subsidy.SysPolicyBean
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.common.bean.common.WebJumpBean
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.jump.PageCommonJumper
import com.cylatix.wuyiti.common.jump.PageH5
import com.cylatix.wuyiti.common.ui.list.ListFragment
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp

import core.colin.basic.utils.listener.SimpleDataCallback

import io.reactivex.disposables.Disposable

/**
 * 政策通列表
 */
class SysPolicyListFragment : ListFragment<SysPolicyBean>(), OnItemClickListener {

    /**
     * Nothing extra is added to the root view.
     */
    override fun initContentView(rootView: ViewGroup) {
    }

    override fun loadPageListData(
        requestCurrPage: Int,
        pageSize: Int,
        callback: SimpleDataCallback<PageBean<SysPolicyBean>>
    ) {
        // The page number and size go to querySysPolicyList unchanged, so page numbering follows
        // the caller's convention.
        ConcatHttp.execute(
            AppsModuleApi.querySysPolicyList(requestCurrPage, pageSize),
            object : RespCallback<PageBean<SysPolicyBean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: PageBean<SysPolicyBean>?) {
                    // A null page is passed on as is, and the callback decides how to show it.
                    callback.onSuccess(data)
                }

                override fun onFailure(errorMsg: String?) {
                    // The message is only passed on; this class shows nothing itself.
                    callback.onFailure(errorMsg)
                }
            })
    }

    override fun initListAdapter(): BaseQuickAdapter<SysPolicyBean, BaseViewHolder> {
        val adapter = SysPolicyAdapter()
        // The fragment itself is the click listener, so onItemClick below gets taps on every row.
        adapter.setOnItemClickListener(this)
        return adapter
    }

    override fun getEmptyView(): View? {
        // super may return null, hence the safe calls. When a view exists, its tv_empty text is
        // replaced with the policy message.
        val emptyView = super.getEmptyView()
        val tvEmpty = emptyView?.findViewById<TextView>(R.id.tv_empty)
        tvEmpty?.setText(R.string.empty_policy_record_tips)
        return emptyView
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds because initListAdapter builds a SysPolicyAdapter over SysPolicyBean.
        val bean = adapter.getItem(position) as SysPolicyBean
        // The same URL opens the page and serves as the share link, and the policy name serves as
        // both the page title and the share title.
        val url: String = PageH5.getPolicyUrl(bean.id)
        val jumpBean = WebJumpBean()
        jumpBean.title = bean.policyName
        jumpBean.url = url
        jumpBean.canShare = true
        jumpBean.shareTitle = bean.policyName
        jumpBean.shareLink = url
        jumpBean.pageName = "政策通详情页"
        PageCommonJumper.openWeb(activity, jumpBean)
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no bundle.
         */
        fun create(): SysPolicyListFragment {
            return SysPolicyListFragment()
        }
    }
}
