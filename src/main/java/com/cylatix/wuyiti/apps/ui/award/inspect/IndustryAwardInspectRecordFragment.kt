/*
 * Shows a paged list of inspection application records loaded through queryInspectionApplyPage,
 * with paging driven by the ListFragment base class through loadPageListData. Tapping a record
 * opens IndustryAwardPlanDetailActivity with that record's id. Because isRegisterEventBus returns
 * true, the fragment is subscribed to IndustryAwardInspectApplyEvent, and each such event reloads
 * the list through autoRefresh.
 */
package com.cylatix.wuyiti.apps.ui.award.inspect

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.adapter.award.AwardPlanRecordAdapter
import com.cylatix.wuyiti.apps.bean.award.IndustryAwardPlanRecordBean
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.apps.ui.award.plan.IndustryAwardPlanDetailActivity
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.event.award.IndustryAwardInspectApplyEvent
import com.cylatix.wuyiti.common.ui.list.ListFragment
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import core.colin.basic.utils.listener.SimpleDataCallback
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 产业奖补核查申请记录
 */
class IndustryAwardInspectRecordFragment : ListFragment<IndustryAwardPlanRecordBean>(),
    OnItemClickListener {

    companion object {
        /**
         * The Bundle is empty, and this fragment reads no arguments from it.
         */
        fun create(): IndustryAwardInspectRecordFragment {
            val fragment = IndustryAwardInspectRecordFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun loadPageListData(
        requestCurrPage: Int,
        pageSize: Int,
        callback: SimpleDataCallback<PageBean<IndustryAwardPlanRecordBean>>
    ) {
        // The page number and page size are passed to the API unchanged. The outcome is relayed to
        // the base class's callback, either the page or the error message.
        ConcatHttp.execute(
            AppsModuleApi.queryInspectionApplyPage(requestCurrPage, pageSize),
            object : RespCallback<PageBean<IndustryAwardPlanRecordBean>?>() {
                override fun onSubscribe(disposable: Disposable) {
                    // Handing the subscription to addDisposable lets the base class track the
                    // request along with its other subscriptions.
                    addDisposable(disposable)
                }

                // pageBean is nullable here and is forwarded as is, including null.
                override fun onDataSuccess(pageBean: PageBean<IndustryAwardPlanRecordBean>?) {
                    callback.onSuccess(pageBean)
                }

                override fun onFailure(errorMsg: String?) {
                    callback.onFailure(errorMsg)
                }
            })
    }

    override fun initContentView(rootView: ViewGroup) {

    }

    /**
     * Items register this fragment as their click listener. A blank full-width footer (-1 is
     * MATCH_PARENT) 100dp tall leaves empty space after the last record.
     */
    override fun initListAdapter(): BaseQuickAdapter<IndustryAwardPlanRecordBean, BaseViewHolder> {
        val adapter = AwardPlanRecordAdapter()
        adapter.setOnItemClickListener(this)
        val footerView = View(context)
        footerView.layoutParams = ViewGroup.LayoutParams(-1,
            SizeUtils.dp2px(100f))
        adapter.setFooterView(footerView)
        return adapter
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every item in the adapter is an IndustryAwardPlanRecordBean.
        val item = adapter.getItem(position) as IndustryAwardPlanRecordBean
        IndustryAwardPlanDetailActivity.start(requireContext(), item.id)
    }

    /**
     * Runs on the main thread because autoRefresh works on the list's views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIndustryAwardInspectApplyEvent(event: IndustryAwardInspectApplyEvent) {
        autoRefresh()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
