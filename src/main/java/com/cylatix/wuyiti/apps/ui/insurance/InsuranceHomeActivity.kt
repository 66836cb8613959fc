/*
 * Runs the insurance home screen, which shows family policies, a grid of function tiles, a list of
 * insurance products and news tabs grouped by category. initView builds the four adapters and then
 * starts a refresh through the presenter. Results come back through the InsuranceHomeView
 * callbacks, which fill those adapters. Many taps first check login and then real-name status, and
 * redirect to the matching user page when a check fails. onUserLoginEvent starts a refresh again
 * when auth status changes. currNewsCategory is written when a news tab is picked and read by the
 * "more news" button.
 */
package com.cylatix.wuyiti.apps.ui.insurance

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit
import cn.iwgang.simplifyspan.unit.SpecialTextUnit

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.gyf.immersionbar.ImmersionBar
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.adapter.insurance.InsuranceFamilyAdapter
import com.cylatix.wuyiti.apps.adapter.insurance.InsuranceFuncAdapter
import com.cylatix.wuyiti.apps.adapter.insurance.InsuranceItemAdapter
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceInfoBean
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceMemberBean
import com.cylatix.wuyiti.apps.bean.insurance.InsurancePolicyBean
import com.cylatix.wuyiti.apps.databinding.ActivityInsuranceHomeBinding
import com.cylatix.wuyiti.apps.databinding.StateEmptyInsuranceFamilyBinding
import com.cylatix.wuyiti.apps.enums.insurance.InsuranceFuncEnum
import com.cylatix.wuyiti.apps.ui.insurance.claim.ClaimHomeActivity
import com.cylatix.wuyiti.apps.ui.insurance.claim.ClaimRecordActivity
import com.cylatix.wuyiti.apps.ui.insurance.collective.CollectiveInsuranceActivity
import com.cylatix.wuyiti.apps.ui.insurance.contract.presenter.InsuranceHomePresenter
import com.cylatix.wuyiti.apps.ui.insurance.contract.view.InsuranceHomeView
import com.cylatix.wuyiti.apps.ui.insurance.protection.ProtectionActivity
import com.cylatix.wuyiti.common.adapter.NewsCateNavigatorAdapter
import com.cylatix.wuyiti.common.adapter.SysNewsAdapter
import com.cylatix.wuyiti.common.bean.common.NewCategoryBean
import com.cylatix.wuyiti.common.bean.common.NewsInfoBean
import com.cylatix.wuyiti.common.bean.report.SubjectReportApplyItemBean
import com.cylatix.wuyiti.common.enums.DictType
import com.cylatix.wuyiti.common.enums.msg.NewsModule
import com.cylatix.wuyiti.common.event.user.UserLoginEvent
import com.cylatix.wuyiti.common.jump.PageCommonJumper
import com.cylatix.wuyiti.common.jump.PageSubjectJumper
import com.cylatix.wuyiti.common.jump.PageUserJumper
import com.cylatix.wuyiti.common.services.IDictDataService
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.ui.dialog.SubjectSelectDialog
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport

import core.colin.basic.utils.display.ResUtils

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import org.weldera.common.base.BaseActivity
import org.weldera.common.decoration.GridSpacingItemDecoration
import org.weldera.common.decoration.VerticalDividerItemDecoration
import org.weldera.common.dialog.TipNewDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 保险首页
 */
@Route(path = RouterActivityPath.Apps.INSURANCE)
class InsuranceHomeActivity : BaseActivity<ActivityInsuranceHomeBinding, InsuranceHomePresenter>(), InsuranceHomeView, View.OnClickListener {
    /**
     * Makes the status bar transparent with dark icons so the layout draws under it, and does not
     * touch the navigation bar.
     */
    override fun initWindow() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarEnable(false)
                .init()
    }

    override fun getPageName(): String {
        return "保险首页"
    }

    override fun getViewBinding(): ActivityInsuranceHomeBinding {
        return ActivityInsuranceHomeBinding.inflate(layoutInflater)
    }

    override fun initPresenter(): InsuranceHomePresenter {
        return InsuranceHomePresenter()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Each adapter is assigned in its init*View helper, which initView calls. The presenter
     * callbacks write to these adapters, so a callback arriving before initView would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var familyAdapter: InsuranceFamilyAdapter
    private lateinit var funAdapter: InsuranceFuncAdapter
    private lateinit var itemAdapter: InsuranceItemAdapter
    private lateinit var sysNewsAdapter: SysNewsAdapter

    /**
     * The adapters and listeners are set up before autoRefresh is called at the end. The first
     * load's results therefore always find their adapters ready.
     */
    override fun initView() {
        initFamilyView()
        initFuncView()
        initInsuranceView()
        initNewsView()
        binding.run {
            ivBackView.setOnClickListener(this@InsuranceHomeActivity)
            btnViewRecord.setOnClickListener(this@InsuranceHomeActivity)
            btnAnalysis.setOnClickListener(this@InsuranceHomeActivity)
            btnCustomization.setOnClickListener(this@InsuranceHomeActivity)
            tvNewMore.setOnClickListener(this@InsuranceHomeActivity)
            llSettlementApply.setOnClickListener(this@InsuranceHomeActivity)
            llSettlementProgress.setOnClickListener(this@InsuranceHomeActivity)
            refreshLayout.setOnRefreshListener {
                mPresenter?.refresh()
            }
            // Starts the first load when the page opens. onUserLoginEvent repeats this when the
            // user's auth status changes.
            refreshLayout.autoRefresh()
        }

        // Starts the dictionary service. Its getDictBean lookup is used later to turn an item's
        // industryType into a readable name for event reporting.
        ARouter.getInstance().navigation(IDictDataService::class.java)
            .start()
    }

    /**
     * 家人
     */
    private fun initFamilyView() {
        // Adds a transparent 14dp gap after every family card, including the last one.
        binding.personRecyclerView.addItemDecoration(VerticalDividerItemDecoration.Builder(context)
            .color(ResUtils.getColor(context, android.R.color.transparent))
            .size(SizeUtils.dp2px(14f))
            .showLastDivider()
            .build())

        familyAdapter = InsuranceFamilyAdapter()
        val emptyBinding = StateEmptyInsuranceFamilyBinding.inflate(layoutInflater)
        familyAdapter.setEmptyView(emptyBinding.root)
        binding.personRecyclerView.adapter = familyAdapter
        // Passes the tapped index and the whole member list, so ProtectionActivity opens on that
        // member and the others stay available.
        familyAdapter.setOnItemClickListener { _, _, position -> gotoRecord(position, familyAdapter.data) }

    }

    /**
     * 功能
     */
    private fun initFuncView() {
        binding.funRecyclerView.run {
            isNestedScrollingEnabled = false
            // Uses a five-column grid with zero spacing that also applies at the edges. Nested
            // scrolling is off so the outer scroll view handles all scrolling.
            layoutManager = GridLayoutManager(this@InsuranceHomeActivity.context, 5)
            addItemDecoration(GridSpacingItemDecoration(5, 0, true))
        }
        // Every InsuranceFuncEnum value becomes one tile, in declaration order.
        funAdapter = InsuranceFuncAdapter(InsuranceFuncEnum.values().toMutableList())
        binding.funRecyclerView.adapter = funAdapter
        funAdapter.setOnItemClickListener { adapter, view, position ->
            when (val funcEnum = funAdapter.getItem(position)) {
                InsuranceFuncEnum.collective_insurance -> {
                    // Collective insurance needs login first and then real-name verification. The
                    // first check that fails opens its page and ends the click, so the event
                    // report and navigation never happen.
                    if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
                        PageUserJumper.personLogin(activity)
                        return@setOnItemClickListener
                    }
                    if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isRealVerified()) {
                        PageUserJumper.personRealAuth(activity)
                        return@setOnItemClickListener
                    }
                    UmengEventReport.onEvent("collective_insurance_click")
                    CollectiveInsuranceActivity.start(activity)
                }
                // Both of these tiles open the same list screen and are told apart only by the
                // funcName passed in.
                InsuranceFuncEnum.insurance_all,InsuranceFuncEnum.insurance_farmer->{
                    InsuranceListActivity.start(activity,funcEnum.funcName)
                }
                else -> {
                    // Any other tile opens a "not opened" placeholder that uses the tile's name as
                    // its title.
                    PageCommonJumper.notOpenedPage(activity,funcEnum.funcName,ResUtils.getString(R.string.common_data_empty))
                }
            }
        }
    }

    /**
     * 保险
     */
    private fun initInsuranceView() {
        binding.itemRecyclerView.run {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@InsuranceHomeActivity.context)
        }
        itemAdapter = InsuranceItemAdapter()
        val stateEmptyView = View.inflate(context, R.layout.state_empty_card, null)
        itemAdapter.setEmptyView(stateEmptyView)
        binding.itemRecyclerView.adapter = itemAdapter
        // A product tap passes the same login and real-name gate. It then reports the product's
        // industry type and name, and asks the presenter which subjects can apply. The answer
        // arrives in onQueryReportListSuccess or onQueryReportListFailed.
        itemAdapter.setOnItemClickListener { adapter, view, position ->
            if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
                PageUserJumper.personLogin(context)
                return@setOnItemClickListener
            }
            if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isRealVerified()) {
                PageUserJumper.personRealAuth(context)
                return@setOnItemClickListener
            }
            val bean = itemAdapter.getItem(position)
            UmengEventReport.onEvent("apply_insurance_click",mutableMapOf<String, Any?>(
                "industryType" to bean.industryType,
                "industryName" to ARouter.getInstance().navigation(IDictDataService::class.java)
                    .getDictBean(bean.industryType, DictType.industry_type).value
            ))
            mPresenter?.queryApplyReport(bean)
        }
    }

    /**
     * 新闻
     */
    private fun initNewsView() {
        binding.newsRecyclerview.run {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@InsuranceHomeActivity.context)
        }
        sysNewsAdapter = SysNewsAdapter()
        val stateEmptyView = View.inflate(context, R.layout.state_empty_card, null)
        sysNewsAdapter.setEmptyView(stateEmptyView)
        binding.newsRecyclerview.adapter = sysNewsAdapter

        sysNewsAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = sysNewsAdapter.getItem(position)
            // The detail page always opens under the insurance_knowledge module, whichever
            // category tab is selected.
            PageCommonJumper.jumpNewsDetail(activity, NewsModule.insurance_knowledge, bean)
        }

    }

    /**
     * Shows the policy count followed by a smaller "份" unit aligned to tvCount. A null bean shows
     * 0, and a null memberList is handed to the adapter as it is.
     */
    override fun onFamilyInsuranceListSuccess(bean: InsurancePolicyBean?) {
        //PoliceCount
        binding.tvCount.text = SimplifySpanBuild().run {
            append((bean?.policyCount ?: 0).toString())
            append(SpecialTextUnit("份").setTextSize(12f).setGravity(binding.tvCount, 3).setTextColor(ResUtils.getColor(context, R.color.text_surface_light)))
            build()
        }

        familyAdapter.setList(bean?.memberList)
        // The empty-state text is rebuilt on every callback, so it follows the current auth state.
        // Logged out shows a login link; logged in but unverified shows a verify link; otherwise
        // it shows the plain no-policies message.
        familyAdapter.emptyLayout?.let { emptyLayout ->
            emptyLayout.findViewById<TextView>(R.id.tv_user_name).let {
                if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
                    it.text = SimplifySpanBuild().run {
                        append("您还未登录, ")
                        append(SpecialTextUnit("去登录").setTextColor(ResUtils.getColor(context, R.color.color_accent_orange))
                            .setClickableUnit(SpecialClickableUnit(it) { textView, clickableSpan ->
                                PageUserJumper.personLogin(context)
                            }))
                        build()
                    }
                } else if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isRealVerified()) {
                    it.text = SimplifySpanBuild().run {
                        append("您还未实名认证, ")
                        append(SpecialTextUnit("去实名").setTextColor(ResUtils.getColor(context, R.color.color_accent_orange))
                            .setClickableUnit(SpecialClickableUnit(it) { textView, clickableSpan ->
                                PageUserJumper.personRealAuth(context)
                            }))
                        build()
                    }
                } else {
                    it.text = "暂无您和您家人的保单"
                }
            }
        }
    }

    /**
     * This is the only callback here that stops the refresh indicator, so the spinner ends when
     * the product list arrives.
     */
    override fun onInsuranceListSuccess(list: List<InsuranceInfoBean>?) {
        itemAdapter.setList(list)
        binding.refreshLayout.finishRefresh()
    }

    private var currNewsCategory: NewCategoryBean? = null
    /**
     * Builds a new navigator on each call and clears the selected category. A stale category from
     * an earlier refresh is never reused.
     */
    override fun onNewsCategoryListSuccess(list: List<NewCategoryBean>?) {
        currNewsCategory = null
        val fragmentContainerHelper = FragmentContainerHelper()
        fragmentContainerHelper.run {
            val commonNavigator = CommonNavigator(context)
            val px = SizeUtils.dp2px(20f)
            commonNavigator.leftPadding = px
            commonNavigator.rightPadding = px
            val newsNavigatorAdapter = NewsCateNavigatorAdapter(list)
            newsNavigatorAdapter.setOnClickCallback {
                fragmentContainerHelper.handlePageSelected(it)
                // CollectionUtils.size treats a null list as size 0, so a null list never reaches
                // the !! access. For example, with 3 categories, index 3 only moves the indicator
                // and loads nothing.
                if (it >= 0 && it < CollectionUtils.size(list)) {
                    currNewsCategory = list!![it]
                    mPresenter?.getNewsPage(currNewsCategory!!.module, currNewsCategory!!.id)
                }
            }
            commonNavigator.adapter = newsNavigatorAdapter
            binding.magicIndicator.navigator = commonNavigator
            commonNavigator.run {
                titleContainer.run {
                    showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                    setBackgroundColor(Color.TRANSPARENT)
                    // A ColorDrawable with no color set draws nothing. Its fixed intrinsic width
                    // turns it into a 10dp transparent gap between tabs.
                    dividerDrawable = object : ColorDrawable() {
                        override fun getIntrinsicWidth(): Int {
                            return SizeUtils.dp2px(10f)
                        }
                    }
                }
            }
            // Attaching the helper lets handlePageSelected in the click callback move the
            // indicator to the tapped tab.
            attachMagicIndicator(binding.magicIndicator)

            // Simulates a tap on tab 0 so the first category is selected and its news loads. With
            // an empty or null list only the indicator call runs.
            newsNavigatorAdapter.onClickCallback?.onResult(0)
        }
    }

    override fun onNewsListSuccess(list: List<NewsInfoBean>?) {
        sysNewsAdapter.setList(list)
    }

    /**
     * Zero subjects opens a dialog that leads to the user's subject page. One subject goes
     * straight to the apply screen. Several subjects open a picker first, and the chosen one is
     * passed on with the product info.
     */
    override fun onQueryReportListSuccess(info: InsuranceInfoBean?, list: List<SubjectReportApplyItemBean>?) {
        if (list.isNullOrEmpty()) {
            //无主体
            TipNewDialog.with(activity)
                .noText(R.string.btn_not_process)
                .yesText(R.string.btn_view_my_subject)
                .message(R.string.subject_empty_valid_tips)
                .onYes {
                    PageSubjectJumper.personMySubject(context)
                }.show()
            return
        } else if (list.size == 1) {
            //只有一个主体
            val bean = list[0]
            InsuranceApplyActivity.start(context, info, bean)
        } else {
            //多个主体
            SubjectSelectDialog.show(activity, dataList = list) { dialog, bean, position ->
                InsuranceApplyActivity.start(context, info, bean)
                true
            }
        }
    }

    /**
     * A failed query shows the presenter's message in a dialog with a single confirm button, and
     * nothing else happens.
     */
    override fun onQueryReportListFailed(errorMsg: String?) {
        TipNewDialog.with(activity)
            .singleYesBtn()
            .message(errorMsg)
            .show()
    }

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, InsuranceHomeActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * position is a member index from a card tap, or -1 from the "view record" button. The list is
     * passed on unchanged in both cases. The click event is reported before the auth checks, so it
     * is counted even when the user is redirected.
     */
    private fun gotoRecord(position: Int, list: MutableList<InsuranceMemberBean>?) {
        UmengEventReport.onEvent("insurance_protection_click")
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
            PageUserJumper.personLogin(context)
            return
        }
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isRealVerified()) {
            PageUserJumper.personRealAuth(context)
            return
        }
        ProtectionActivity.start(context, position, list)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLoginEvent(event: UserLoginEvent) {
        // Real-name approval, login and logout each change what the gated sections show, so any of
        // them triggers a full refresh. Other statuses are ignored.
        if (event.status == UserLoginEvent.real_name_verified_pass || event.status == UserLoginEvent.login_success || event.status == UserLoginEvent.log_out) {
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun onClick(v: View) {

        when (v.id) {
            R.id.iv_back_view -> finish()
            // -1 tells ProtectionActivity that no particular member card was tapped.
            R.id.btn_view_record -> gotoRecord(-1, familyAdapter.data)
            R.id.btn_analysis -> PageCommonJumper.notOpenedPage(activity, "专属保险分析", ResUtils.getString(R.string.func_build))
            R.id.btn_customization -> PageCommonJumper.notOpenedPage(activity, "专业顾问定制", ResUtils.getString(R.string.func_build))
            R.id.tv_new_more -> {
                UmengEventReport.onEvent("more_insurance_click")
                // Before any tab is selected, or when the category list is empty, this falls back
                // to the insurance_knowledge module with a null category id.
                PageCommonJumper.gotoNewsCategory(context, currNewsCategory?.module ?: "insurance_knowledge", currNewsCategory?.id)
            }
            R.id.ll_settlement_apply -> {
                UmengEventReport.onEvent("insurance_claim_home_click")
                // Unlike claim progress below, the claim home page opens without login or
                // real-name checks.
                ClaimHomeActivity.start(this)
            }
            R.id.ll_settlement_progress -> {
                // Viewing claim progress uses the same gate as elsewhere: login first, then
                // real-name verification. Each failure redirects and returns early.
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
    }


}
