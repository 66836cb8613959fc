/*
 * Shows the person's award plan records as a paged list inside the activity. The list base class
 * calls loadPageListData with a page number and size. That method forwards the API result or error
 * to the supplied callback and ties the request's subscription to this fragment. Tapping a row
 * opens that record's detail screen. The fragment also listens on the event bus and refreshes
 * itself when an apply event arrives, so a new application appears without a manual reload.
 */
package com.cylatix.wuyiti.apps.ui.award.plan

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.cylatix.wuyiti.apps.adapter.award.AwardPlanRecordAdapter
import com.cylatix.wuyiti.apps.bean.award.IndustryAwardPlanRecordBean
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.event.award.IndustryAwardPlanApplyEvent
import com.cylatix.wuyiti.common.ui.list.ListFragment
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp

import core.colin.basic.utils.listener.SimpleDataCallback

import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IndustryAwardPlanRecordFragment : ListFragment<IndustryAwardPlanRecordBean>(), OnItemClickListener {

    companion object {
        /**
         * The arguments bundle is empty; nothing in this class reads it.
         */
        fun create() = IndustryAwardPlanRecordFragment().apply {
            arguments = Bundle()
        }
    }

    override fun loadPageListData(
        requestCurrPage: Int,
        pageSize: Int,
        callback: SimpleDataCallback<PageBean<IndustryAwardPlanRecordBean>>
    ) {
        ConcatHttp.execute(AppsModuleApi.queryAwardPlanRecord(requestCurrPage, pageSize), object : RespCallback<PageBean<IndustryAwardPlanRecordBean>>() {
            override fun onSubscribe(d: Disposable) {
                // Registering the Disposable with the fragment links the request's lifetime to the
                // fragment's.
                this@IndustryAwardPlanRecordFragment.addDisposable(d)
            }

            override fun onDataSuccess(data: PageBean<IndustryAwardPlanRecordBean>?) {
                // A null page is handed to the callback unchanged.
                callback.onSuccess(data)
            }

            override fun onFailure(errorMsg: String?) {
                callback.onFailure(errorMsg)
            }
        })

    }

    override fun initListAdapter() = AwardPlanRecordAdapter().apply {
        setOnItemClickListener(this@IndustryAwardPlanRecordFragment)
        // A blank footer adds 100dp of empty space after the last row.
        setFooterView(View(getContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                SizeUtils.dp2px(100f)
            )
        })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The clicked item is cast to the record type to read its id, which the detail screen is
        // opened with.
        val planRecordBean = adapter.getItem(position) as IndustryAwardPlanRecordBean
        IndustryAwardPlanDetailActivity.start(requireContext(), planRecordBean.id)
    }

    /**
     * MAIN mode makes autoRefresh run on the UI thread whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIndustryAwardPlanApplyEvent(event: IndustryAwardPlanApplyEvent) {
        autoRefresh()
    }

    override fun initContentView(rootView: ViewGroup) {

    }

    override fun isRegisterEventBus() = true
}
