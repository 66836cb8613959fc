/*
 * Lists the credit point change log page by page, using the same PointDetailAdapter as the summary
 * page. ListFragment calls loadPageListData with a page number and size. These go to
 * UserApi.queryPointChangeLogPage through ConcatHttp, and the resulting PageBean or error message
 * is passed straight to the callback.
 */
package com.cylatix.wuyiti.user.ui.point

import android.os.Bundle
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.ui.list.ListFragment
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.user.adatper.point.PointDetailAdapter
import com.cylatix.wuyiti.user.bean.point.PointDetailBean
import com.cylatix.wuyiti.user.network.UserApi

import core.colin.basic.utils.listener.SimpleDataCallback

import io.reactivex.disposables.Disposable

class PointListFragment: ListFragment<PointDetailBean>() {

    companion object {
        fun create(): PointListFragment {
            val fragment = PointListFragment()
            val bundle = Bundle()
            // The Bundle is empty, but attaching it means arguments is never null for code that
            // reads it later.
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun loadPageListData(requestCurrPage: Int, pageSize: Int, callback: SimpleDataCallback<PageBean<PointDetailBean>>) {
        // Page number and size are forwarded as received, so the paging is defined by ListFragment
        // and the API.
        ConcatHttp.execute(UserApi.queryPointChangeLogPage(requestCurrPage, pageSize), object : RespCallback<PageBean<PointDetailBean>?>() {
            override fun onSubscribe(d: Disposable) {
                // The request is registered with addDisposable so it is tracked along with the
                // fragment's other subscriptions.
                addDisposable(d)
            }

            override fun onDataSuccess(pageBean: PageBean<PointDetailBean>?) {
                // A null pageBean is passed through unchanged, and ListFragment's callback handles
                // the empty case.
                callback.onSuccess(pageBean)
            }

            override fun onFailure(errorMsg: String?) {
                callback.onFailure(errorMsg)
            }
        })
    }

    override fun initListAdapter(): BaseQuickAdapter<PointDetailBean, BaseViewHolder> {
        // Items are display-only here: no click listener is attached, unlike the message list.
        return PointDetailAdapter()
    }

    override fun initContentView(rootView: ViewGroup) {

    }
}
