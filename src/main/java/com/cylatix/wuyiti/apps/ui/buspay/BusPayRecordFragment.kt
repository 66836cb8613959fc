/*
 * Pages the user's bills, optionally filtered by scene and status, and opens either the cashier or
 * the result screen for a tapped entry. The ListFragment base asks loadPageListData for each page
 * and takes its adapter from initListAdapter. Server results and errors are passed straight back
 * through the base's callback. The filters come only from the arguments that create sets, read in
 * onCreate. A PayResultEvent on the event bus triggers a delayed refresh so the list reflects the
 * new status.
 */
package com.cylatix.wuyiti.apps.ui.buspay

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.adapter.bus.PayRecordAdapter
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.bean.pay.PayResultBean
import com.cylatix.wuyiti.common.enums.pay.PayStatus
import com.cylatix.wuyiti.common.event.pay.PayResultEvent
import com.cylatix.wuyiti.common.jump.PageAppsJumper
import com.cylatix.wuyiti.common.ui.list.ListFragment
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import core.colin.basic.utils.listener.SimpleDataCallback
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 支付记录列表
 */
class BusPayRecordFragment : ListFragment<PayResultBean>(), OnItemClickListener {
    private var bizScene: String? = null
    private var bizStatus: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments set by create, both filters stay null and the query is unfiltered by
        // them.
        bizScene = arguments?.getString("bizScene")
        bizStatus = arguments?.getString("bizStatus")
    }

    /**
     * Returns true so the base registers this fragment on the event bus, which onPayResultEvent
     * depends on.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Page number and size come from the base and are forwarded unchanged, together with the
     * current filters.
     */
    override fun loadPageListData(requestCurrPage: Int, pageSize: Int, callback: SimpleDataCallback<PageBean<PayResultBean>>) {
        ConcatHttp.execute(
            AppsModuleApi.getUserBillPage(
                bizScene,
                bizStatus,
                requestCurrPage,
                pageSize
            ),
            object : RespCallback<PageBean<PayResultBean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(pageBean: PageBean<PayResultBean>?) {
                    // A null page body is passed through as it is; the base callback decides how
                    // to show it.
                    callback.onSuccess(pageBean)
                }

                override fun onFailure(errorMsg: String?) {
                    callback.onFailure(errorMsg)
                }
            })
    }

    override fun initListAdapter(): BaseQuickAdapter<PayResultBean, BaseViewHolder> {
        return PayRecordAdapter().apply {
            // The fragment itself handles clicks so that taps reach onItemClick.
            setOnItemClickListener(this@BusPayRecordFragment)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds because the only adapter created, in initListAdapter, holds PayResultBean
        // items.
        val bean = adapter.getItem(position) as PayResultBean
        // Unpaid bills go to the cashier with the bean converted by toBizBusPay. Every other
        // status, including unknown ones, opens the result page by trade number.
        if (bean.bizStatus == PayStatus.unpaid.status) {
            PageAppsJumper.personPayCashier(requireActivity(),bean.toBizBusPay())
        } else {
            PageAppsJumper.personPayResult(requireContext(),bean.bizTradeNo)
        }
    }

    /**
     * 收到支付结果后刷新列表
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResultEvent(event: PayResultEvent) {
        // Runs on the main thread, as the subscription requests, and reloads the list after a
        // delay rather than at once.
        autoRefreshDelay()
    }

    override fun initContentView(rootView: ViewGroup) {
    }

    companion object {
        /**
         * These argument keys must match the ones onCreate reads, or the filters are lost.
         */
        fun create(bizScene: String?, bizStatus: String?): BusPayRecordFragment {
            val fragment = BusPayRecordFragment()
            val bundle = Bundle()
            bundle.putString("bizScene", bizScene)
            bundle.putString("bizStatus", bizStatus)
            fragment.arguments = bundle
            return fragment
        }
    }
}
