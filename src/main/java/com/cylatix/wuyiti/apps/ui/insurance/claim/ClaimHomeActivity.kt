/*
 * Shows insurance items fetched from the network in a pull-to-refresh list, and lets the user
 * start a claim for one or open past claims. Both paths first require a logged-in user and then a
 * real-name verified one, and redirect to the matching page otherwise. initView must set up the
 * adapter before autoRefresh, because the refresh listener ends in onInsuranceListSuccess, which
 * writes to the lateinit adapter. Success and failure both end in that same handler.
 */
package com.cylatix.wuyiti.apps.ui.insurance.claim

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.adapter.insurance.ClaimItemAdapter
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceInfoBean
import com.cylatix.wuyiti.apps.databinding.ActivityClaimHomeBinding
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.common.enums.DictType
import com.cylatix.wuyiti.common.jump.PageUserJumper
import com.cylatix.wuyiti.common.services.IDictDataService
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport

import io.reactivex.disposables.Disposable

import org.weldera.common.base.BaseActivity
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.decoration.HorizontalDividerItemDecoration

class ClaimHomeActivity : BaseActivity<ActivityClaimHomeBinding, IBasePresenter<*>>(),
    View.OnClickListener {

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, ClaimHomeActivity::class.java))
        }
    }

    /**
     * Assigned in initClaimRecyclerView, so reading it before that throws.
     */
    private lateinit var claimItemAdapter: ClaimItemAdapter

    override fun initWindow() {
        // Transparent status bar with dark icons, with the navigation bar left out of the
        // immersion setup.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarEnable(false)
            .init()
    }

    override fun getPageName(): String = "保险理赔服务"

    override fun getViewBinding(): ActivityClaimHomeBinding {
        return ActivityClaimHomeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        initClaimRecyclerView()

        bindListener()

        // Fires the refresh listener and so the first query. It runs only after the adapter and
        // listeners exist.
        binding.refreshLayout.autoRefresh()
    }


    private fun initClaimRecyclerView() {
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        claimItemAdapter = ClaimItemAdapter()

        // The ARGB colour has alpha 0x1A, about 10% opacity gray, giving a faint 1dp line inset
        // 16dp on each side.
        val decoration = HorizontalDividerItemDecoration.Builder(context)
            .color(Color.parseColor("#1A979797"))
            .size(SizeUtils.dp2px(1f))
            .margin(SizeUtils.dp2px(16f), SizeUtils.dp2px(16f))
            .build()
        binding.recyclerView.addItemDecoration(decoration)

        // Shown whenever the list is empty, including after a failed request, because failure sets
        // a null list.
        val emptyView = View.inflate(context, R.layout.state_empty_card, null)
        claimItemAdapter.setEmptyView(emptyView)

        binding.recyclerView.adapter = claimItemAdapter

        claimItemAdapter.setOnItemClickListener { adapter, view, position ->
            val infoBean = claimItemAdapter.getItem(position)

            goApply(infoBean)
        }
    }

    private fun bindListener() {
        binding.tvTitle.setOnClickListener(this)
        binding.btnRecord.setOnClickListener(this)

        binding.refreshLayout.setOnRefreshListener {
            queryInsuranceList()
        }
    }

    /**
     * Login is checked before verification, and each redirect returns at once, so the event and
     * the launch happen only for a logged-in, verified user. For example, a logged-in but
     * unverified user goes to real-name authentication and no event is sent.
     */
    private fun goApply(infoBean: InsuranceInfoBean?) {
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
            PageUserJumper.personLogin(context)
            return
        }
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isRealVerified()) {
            PageUserJumper.personRealAuth(context)
            return
        }

        // The event carries the raw industry type plus its display value from the industry_type
        // dictionary.
        val eventParams = linkedMapOf<String, Any?>()
        eventParams["industryType"] = infoBean?.industryType
        eventParams["industryName"] =
            ARouter.getInstance().navigation(IDictDataService::class.java)
                .getDictBean(infoBean?.industryType, DictType.industry_type).value
        UmengEventReport.onEvent("insurance_claim_apply_click", eventParams)

        ClaimApplyActivity.start(this, infoBean)
    }

    private fun queryInsuranceList() {
        ConcatHttp.execute(AppsModuleApi.queryInsIndustryTypeRate(),
            object : RespCallback<List<InsuranceInfoBean>>() {
                // The subscription is handed to addDisposable so it is tracked by this activity.
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(list: List<InsuranceInfoBean>?) {
                    onInsuranceListSuccess(list)
                }

                override fun onFailure(errorMsg: String?) {
                    // A failure is treated as an empty result, so the list clears and the refresh
                    // indicator stops.
                    onInsuranceListSuccess(null)
                }
            })
    }

    private fun onInsuranceListSuccess(list: List<InsuranceInfoBean>?) {
        // The response can arrive after the activity is finishing. In that case the adapter and
        // views are left alone, and the refresh is not finished either.
        if (isActivityFinish)
            return

        claimItemAdapter.setList(list)
        binding.refreshLayout.finishRefresh()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tv_title) {
            finish()
        } else if (v.id == R.id.btn_record) {
            // Uses the same login-then-verification gate as goApply but sends no event here,
            // because ClaimRecordActivity.start reports its own.
            if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
                PageUserJumper.personLogin(this)
                return
            }
            if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isRealVerified()) {
                PageUserJumper.personRealAuth(this)
                return
            }

            ClaimRecordActivity.start(this)
        }
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

}
