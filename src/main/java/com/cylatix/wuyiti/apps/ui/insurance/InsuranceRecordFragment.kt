/*
 * Lists the user's insurance applications page by page and opens the detail screen for a tapped
 * record. loadPageListData passes the requested page number and size straight to the API and
 * forwards the server's PageBean unchanged. The fragment registers with EventBus and calls
 * refresh() whenever an InsApplyEvent arrives.
 */
package com.cylatix.wuyiti.apps.ui.insurance

import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.adapter.insurance.InsuranceRecordAdapter
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceRecordBean
import com.cylatix.wuyiti.apps.databinding.StateEmptyInsuranceRecordBinding
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.event.insurance.InsApplyEvent
import com.cylatix.wuyiti.common.ui.list.ListFragment
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp

import core.colin.basic.utils.listener.SimpleDataCallback

import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 保险申请记录界面
 */
class InsuranceRecordFragment : ListFragment<InsuranceRecordBean>(),
    OnItemClickListener{

    companion object {
        fun create(): InsuranceRecordFragment {
            return InsuranceRecordFragment()
        }
    }

    override fun initContentView(rootView: ViewGroup) {
    }

    override fun loadPageListData(
        requestCurrPage: Int,
        pageSize: Int,
        callback: SimpleDataCallback<PageBean<InsuranceRecordBean>>
    ) {
        ConcatHttp.execute(
            AppsModuleApi.queryInsuranceRecord(requestCurrPage, pageSize),
            object : RespCallback<PageBean<InsuranceRecordBean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                // pageBean may be null and is forwarded as it is.
                override fun onDataSuccess(pageBean: PageBean<InsuranceRecordBean>?) {
                    callback.onSuccess(pageBean)
                }

                override fun onFailure(errorMsg: String?) {
                    callback.onFailure(errorMsg)
                }
            })
    }

    /**
     * Supplies a custom empty view from its own layout. Its apply button calls finish() rather
     * than opening an application screen.
     */
    override fun getEmptyView(): View {
        val emptyBinding = StateEmptyInsuranceRecordBinding.inflate(layoutInflater)
        emptyBinding.btnApply.setOnClickListener { finish() }
        return emptyBinding.root
    }

    /**
     * Uses the same 20dp full-width blank footer as the product list, with this fragment as the
     * click listener.
     */
    override fun initListAdapter(): BaseQuickAdapter<InsuranceRecordBean, BaseViewHolder> {
        val adapter = InsuranceRecordAdapter()
        //添加footView
        val footView = View(context)
        footView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            SizeUtils.dp2px(20f)
        )
        adapter.setFooterView(footView)
        adapter.setOnItemClickListener(this)
        return adapter
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getItem is asserted non-null. Destructuring takes the bean's first component,
        // insApplyId, which is the id handed to the detail screen.
        adapter.getItem(position)!!.let {
            val (insApplyId) = it as InsuranceRecordBean
            InsuranceDetailActivity.start(requireContext(), insApplyId)
        }
    }

    override fun isRegisterEventBus(): Boolean
        = true

    /**
     * The event is delivered on the main thread. Its content is ignored, even when null, and the
     * whole list reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInsApplyEvent(event: InsApplyEvent?) {
        refresh()
    }

}
