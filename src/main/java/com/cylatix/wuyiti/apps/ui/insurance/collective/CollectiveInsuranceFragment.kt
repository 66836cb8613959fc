/*
 * Shows a paged list of group insurance applications filtered by the status string passed in
 * through create(). Each page request goes through ConcatHttp to queryMyGroupInsApplyPage. The
 * result is passed to the ListFragment callback and its total is passed to the optional
 * totalCallback. Tapping an item opens either the affirm screen or the detail screen, depending on
 * the fragment's status. A CollectiveInsApplyEvent on EventBus triggers a delayed refresh, and the
 * empty view's button asks a CollectiveInsuranceActivity host to show its selection dialog.
 */
package com.cylatix.wuyiti.apps.ui.insurance.collective

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.cylatix.wuyiti.apps.adapter.insurance.CollectiveInsuranceAdapter
import com.cylatix.wuyiti.apps.bean.insurance.CollectiveInsListBean
import com.cylatix.wuyiti.apps.databinding.StateCollectiveInsuranceEmptyBinding
import com.cylatix.wuyiti.apps.enums.insurance.CollectiveInsQuery
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.event.insurance.CollectiveInsApplyEvent
import com.cylatix.wuyiti.common.ui.list.ListFragment
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import core.colin.basic.utils.listener.SimpleDataCallback
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 团体投保列表
 */
class CollectiveInsuranceFragment : ListFragment<CollectiveInsListBean>(), OnItemClickListener {

    companion object {
        /**
         * The status is stored in the arguments under "status" and read back in onCreate; null is
         * stored as-is.
         */
        fun create(status: String?): CollectiveInsuranceFragment {
            return CollectiveInsuranceFragment().also {
                it.arguments = Bundle().also { b ->
                    b.putString("status", status)
                }
            }
        }
    }

    /**
     * Filter sent with every page request and used to choose the screen an item click opens; it
     * stays null when there are no arguments.
     */
    private var status: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            status = it.getString("status")
        }
    }

    /**
     * Returning true has the base class register this fragment with EventBus, which lets
     * onCollectiveInsApplyEvent receive posts.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun initContentView(rootView: ViewGroup) {

    }

    /**
     * Set by the host; it gets the server total after each page load and the adapter's loaded item
     * count whenever the fragment becomes visible.
     */
    var totalCallback: Utils.Consumer<Int?>? = null
    override fun loadPageListData(
        requestCurrPage: Int,
        pageSize: Int,
        callback: SimpleDataCallback<PageBean<CollectiveInsListBean>>
    ) {
        // The subscription is handed to addDisposable so the request is tied to this fragment's
        // disposables.
        ConcatHttp.execute(
            AppsModuleApi.queryMyGroupInsApplyPage(status, requestCurrPage, pageSize),
            object : RespCallback<PageBean<CollectiveInsListBean>?>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(t: PageBean<CollectiveInsListBean>?) {
                    callback.onSuccess(t)
                    // Runs after the list callback; a null page or null total passes null to the
                    // consumer.
                    totalCallback?.accept(t?.total)
                }

                override fun onFailure(errorMsg: String?) {
                    callback.onFailure(errorMsg)
                }
            }
        )
    }

    override fun onVisible(isFirstVisible: Boolean) {
        super.onVisible(isFirstVisible)
        // Reports the loaded item count, not the server total: with two pages of 10 loaded and a
        // server total of 35, the consumer receives 20; a null adapter or list gives 0.
        totalCallback?.accept(CollectionUtils.size(mAdapter?.data))
    }

    override fun getEmptyView(): View {
        val mBinding = StateCollectiveInsuranceEmptyBinding.inflate(layoutInflater)
        mBinding.btnCreate.setOnClickListener {
            // The button only acts when the host is CollectiveInsuranceActivity; under any other
            // host the click does nothing.
            if (activity is CollectiveInsuranceActivity){
                (activity as CollectiveInsuranceActivity).showSelectDialog()
            }
        }
        return mBinding.root
    }

    override fun initListAdapter(): CollectiveInsuranceAdapter {
        return CollectiveInsuranceAdapter().also {
            // Adds 90dp of blank space below the last list item.
            val footerView = View(context)
            footerView.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(90f))
            it.setFooterView(footerView)
            it.setOnItemClickListener(this)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.getItem(position) as CollectiveInsListBean
        // The choice depends on the fragment's status, not the item's own state: waitAffirm or
        // partIn opens the affirm screen with true, and any other status, including null, opens
        // the detail screen.
        if (status == CollectiveInsQuery.waitAffirm.param || status == CollectiveInsQuery.partIn.param) {
            CollectiveAffirmActivity.start(requireContext(), bean.id, true)
        } else {
            CollectiveInsuranceDetailActivity.start(requireContext(), bean.id)
        }
    }

    /**
     * Runs on the main thread, so the refresh is started from the UI thread;
     * CollectiveSelectPersonActivity posts this event after adding a person.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectiveInsApplyEvent(event: CollectiveInsApplyEvent) {
        autoRefreshDelay()
    }
}
