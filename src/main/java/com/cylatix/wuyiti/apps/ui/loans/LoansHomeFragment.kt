/*
 * Drives the loans home screen, which shows a region label, a rotating strip of lending
 * organisations with their products, the user's loan figures or a pre-credit prompt, a policy
 * banner, a scrolling activity log and categorised news. User actions and visibility changes call
 * into LoansHomePresenter, and the presenter answers through the LoansHomeView callbacks, which
 * fill adapters and toggle layouts. A pull or auto refresh runs requestData, and the organisation
 * and product callbacks end that refresh. The selected region and organisation are held on the
 * presenter, so a selection made here is written there before the product query runs. Apply and
 * record actions check login, and real-name status where needed, before any query or navigation.
 */
package com.cylatix.wuyiti.apps.ui.loans

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.adapter.BannerPicAdapter
import com.cylatix.wuyiti.apps.adapter.loans.LoadProductV2Adapter
import com.cylatix.wuyiti.apps.adapter.tab.LoansMsgComplexViewMF
import com.cylatix.wuyiti.apps.adapter.tab.OrgNavigatorAdapter
import com.cylatix.wuyiti.apps.bean.loans.LoansLogBean
import com.cylatix.wuyiti.apps.bean.loans.LoansPolicyBean
import com.cylatix.wuyiti.apps.bean.loans.MyLoanStatBean
import com.cylatix.wuyiti.apps.bean.loans.OrgInfoBean
import com.cylatix.wuyiti.apps.bean.loans.ProductBean
import com.cylatix.wuyiti.apps.databinding.FragmentLoansHomeBinding
import com.cylatix.wuyiti.apps.params.LoanFilterParam
import com.cylatix.wuyiti.apps.ui.loans.contract.presenter.LoansHomePresenter
import com.cylatix.wuyiti.apps.ui.loans.contract.view.LoansHomeView
import com.cylatix.wuyiti.apps.ui.loans.policy.LoansPolicyProductActivity
import com.cylatix.wuyiti.apps.ui.loans.precredit.PreCreditActivity
import com.cylatix.wuyiti.apps.ui.loans.product.ProductDetailActivity
import com.cylatix.wuyiti.apps.ui.loans.product.ProductLabelActivity
import com.cylatix.wuyiti.apps.utils.DataUtils
import com.cylatix.wuyiti.common.adapter.NewsCateNavigatorAdapter
import com.cylatix.wuyiti.common.adapter.SysNewsAdapter
import com.cylatix.wuyiti.common.bean.common.NewCategoryBean
import com.cylatix.wuyiti.common.bean.common.NewsInfoBean
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.bean.params.AreaConfig
import com.cylatix.wuyiti.common.bean.report.SubjectReportApplyItemBean
import com.cylatix.wuyiti.common.enums.msg.NewsModule
import com.cylatix.wuyiti.common.enums.subject.RegionType
import com.cylatix.wuyiti.common.event.user.UserLoginEvent
import com.cylatix.wuyiti.common.jump.PageCommonJumper
import com.cylatix.wuyiti.common.jump.PageSubjectJumper
import com.cylatix.wuyiti.common.jump.PageUserJumper
import com.cylatix.wuyiti.common.router.RouterFragmentPath
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.ui.dialog.DialogUtils
import com.cylatix.wuyiti.common.ui.dialog.SubjectSelectDialog
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport
import com.youth.banner.indicator.CircleIndicator
import core.colin.basic.utils.CommonUtils
import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.app.IntentUtils
import core.colin.basic.utils.display.ResUtils
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.weldera.common.base.BaseFragment
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.glide.GlideHelper
import org.weldera.common.utils.ToastMaker
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = RouterFragmentPath.Apps.LOANS)
class LoansHomeFragment : BaseFragment<FragmentLoansHomeBinding, LoansHomePresenter>(),
    View.OnClickListener, LoansHomeView {
    /**
     * Read from the fragment arguments in onCreate, which runs before initView, so the back
     * arrow's visibility is already known when the view is set up. It defaults to false when there
     * are no arguments.
     */
    private var canTopBack = false
    private lateinit var productAdapter: LoadProductV2Adapter
    private lateinit var sysNewsAdapter: SysNewsAdapter
    /**
     * Index of the organisation currently shown in the strip. Every selection, by tap or by
     * auto-loop, writes it, and the loop callback reads it to pick the next index.
     */
    private var mCurrOrgPosition = 0

    override fun getPageName(): String = "金融贷款页"

    companion object {
        /**
         * Builds the fragment with the canTopBack flag in its arguments, so the flag is kept when
         * the fragment is recreated. onCreate reads it back.
         */
        fun create(canTopBack: Boolean): LoansHomeFragment {
            val data = Bundle()
            data.putBoolean("canTopBack", canTopBack)
            val fragment = LoansHomeFragment()
            fragment.setArguments(data)
            return fragment
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_loans_home
    }

    override fun getViewBinding(view: View): FragmentLoansHomeBinding {
        return FragmentLoansHomeBinding.bind(view)
    }

    override fun initPresenter(): LoansHomePresenter {
        return LoansHomePresenter()
    }

    /**
     * Set to true on every organisation selection and reset when the view is destroyed.
     */
    private var isUserChecked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments: Bundle? = getArguments()
        if (arguments != null) {
            canTopBack = arguments.getBoolean("canTopBack", false)
        }
    }

    /**
     * Wires both lists, the refresh listener and the click listeners. Data arrives later through
     * the view callbacks.
     */
    override fun initView() {
        binding.ivBarBack.visibility = if (canTopBack) View.VISIBLE else View.GONE

        //设置RecycleView
        binding.productRecyclerview.isNestedScrollingEnabled = false
        binding.productRecyclerview.layoutManager = LinearLayoutManager(context)
        productAdapter = LoadProductV2Adapter()
        // Each adapter inflates its own empty view, because an Android view can have only one
        // parent and cannot be shared by the two lists.
        val empty = LayoutInflater.from(context).inflate(R.layout.state_empty_card, null)
        productAdapter.setEmptyView(empty)
        binding.productRecyclerview.adapter = productAdapter
        // A missing item gives null id and name to the detail screen rather than skipping the
        // navigation.
        productAdapter.setOnItemClickListener { _, _, position ->
            val bean: ProductBean? = productAdapter.getItem(position)
            ProductDetailActivity.start(requireContext(), bean?.productId, bean?.productName)
        }

        //资讯RecycleView
        binding.newsRecyclerview.isNestedScrollingEnabled = false
        binding.newsRecyclerview.layoutManager = LinearLayoutManager(context)
        sysNewsAdapter = SysNewsAdapter()
        val empty1 = LayoutInflater.from(context).inflate(R.layout.state_empty_card, null)
        sysNewsAdapter.setEmptyView(empty1)
        binding.newsRecyclerview.adapter = sysNewsAdapter
        sysNewsAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val data = sysNewsAdapter.getItem(i)
            PageCommonJumper.jumpNewsDetail(activity, NewsModule.finance_knowledge, data)
        }

        //设置刷新控件效果
        binding.refreshLayout.setOnRefreshListener {
            // Every refresh, whether pulled by hand or started by autoRefresh, goes through this
            // single entry point. The org and product callbacks later end it.
            mPresenter.requestData()
        }
        bindListener()
    }

    private fun bindListener() {
        binding.ivBarBack.setOnClickListener(this)
        binding.btnSelectArea.setOnClickListener(this)
        binding.tvLoansFinishCount.setOnClickListener(this)
        binding.tvPreCredit.setOnClickListener(this)
        binding.btnPreCredit.setOnClickListener(this)
        binding.btnLoansRelease.setOnClickListener(this)
        binding.btnLoanRecord.setOnClickListener(this)
        binding.tvLoansMore.setOnClickListener(this)
        binding.tvLoansNewMore.setOnClickListener(this)
        binding.llMore.setOnClickListener(this)
    }

    /**
     * The first time the page is shown, autoRefresh runs the full request with the refresh
     * animation. Each later return calls silentRealDataQuery instead, without the pull animation.
     * The organisation strip's auto-loop starts on every show and stops in onInvisible.
     */
    override fun onVisible(isFirstVisible: Boolean) {
        super.onVisible(isFirstVisible)
        if (binding.orgIndicator != null) {
            binding.orgIndicator.start()
        }
        if (isFirstVisible) {
            binding.refreshLayout.autoRefresh()
        } else {
            mPresenter.silentRealDataQuery()
        }
    }

    override fun onInvisible() {
        super.onInvisible()
        if (binding.orgIndicator != null) {
            binding.orgIndicator.stop()
        }
    }

    override fun showAreaView(regionInfoBean: RegionInfoBean?) {
        if (regionInfoBean != null) {
            binding.tvAreaName.text = regionInfoBean.regionName
        }
    }

    /**
     * Rebuilds the organisation strip. It keeps the presenter's current organisation selected when
     * an entry with the same id is still in the new list, and falls back to index 0 otherwise. For
     * example, if the selected id sits at index 2 of the new list, index 2 is selected again.
     */
    override fun onOrgListSuccess(orgList: List<OrgInfoBean>?) {
        val selBean: OrgInfoBean? = mPresenter.selOrgInfoBean
        var selPosition = 0
        if (selBean != null && CollectionUtils.isNotEmpty(orgList)) {
            for (i in orgList!!.indices) {
                val orgInfoBean = orgList[i]!!
                if (orgInfoBean.id == selBean.id) {
                    selPosition = i
                    break
                }
            }
        }

        val helper = FragmentContainerHelper()
        val navigator = CommonNavigator(context)
        val dividerWidth = SizeUtils.dp2px(8f)
        navigator.leftPadding = dividerWidth
        navigator.rightPadding = dividerWidth
        val finalSelPosition = selPosition
        // The click listener is the single selection path. The initial selection and the auto-loop
        // both call it, so they all update mCurrOrgPosition, the indicator and the product list in
        // the same way.
        val orgInfoNavigatorAdapter = OrgNavigatorAdapter(orgList)
        orgInfoNavigatorAdapter.onItemClickListener =
            Utils.Consumer<Int> { position ->
                isUserChecked = true
                if (binding != null && binding.orgIndicator != null) {
                    binding.orgIndicator.stop()
                }
                mCurrOrgPosition = position
                helper.handlePageSelected(position)
                // The bounds check also covers an empty or null list. In that case the initial
                // accept(0) changes no organisation and starts no product query.
                if (position >= 0 && position < CollectionUtils.size(orgList)) {
                    selectOrgPage(orgList!![position])
                }
            }

        // 自动轮播时切换到下一个机构
        binding.orgIndicator.setLoopCallback {
            val count = orgInfoNavigatorAdapter.count
            if (count == 0) {
                return@setLoopCallback
            }
            // The index wraps to the start. With 3 organisations and the current one at index 2,
            // the next is (2 + 1) % 3 = 0.
            val nextPosition = (mCurrOrgPosition + 1) % count
            orgInfoNavigatorAdapter.onItemClickListener!!.accept(nextPosition)
        }

        navigator.adapter = orgInfoNavigatorAdapter
        binding.orgIndicator.navigator = navigator
        // The helper is attached before the initial selection is dispatched, so the indicator
        // receives the handlePageSelected call for the starting position.
        helper.attachMagicIndicator(binding.orgIndicator)
        orgInfoNavigatorAdapter.onItemClickListener!!.accept(finalSelPosition)
        binding.orgIndicator.setIsAutoLoop(true)
        binding.orgIndicator.start()
        binding.refreshLayout.finishRefresh()
    }

    /**
     * Shows the chosen organisation's name and icon, or clears both for null. It then stores the
     * choice on the presenter before queryProductList runs, because the query runs after the
     * presenter's selection has been set.
     */
    private fun selectOrgPage(selBean: OrgInfoBean?) {
        if (selBean != null) {
            binding?.tvOrgName?.text =
                DataUtils.specialShowOrgName(selBean.id, selBean.showName())
            GlideHelper.with(context)
                .load(selBean.icon)
                .transformation(CenterCrop())
                .into(binding.ivOrgIcon)
        } else {
            binding?.tvOrgName?.text = null
            binding?.ivOrgIcon?.setImageDrawable(null)
        }
        mPresenter.selOrgInfoBean = selBean
        mPresenter.queryProductList()
    }

    override fun onOrgListFail(errorMessage: String?) {
        ToastMaker.showLong(errorMessage)
    }

    /**
     * A successful product load ends the refresh. A null or empty list shows the empty card.
     */
    override fun onLoanProductListView(data: List<ProductBean>?) {
        productAdapter.setList(data)
        binding.refreshLayout.finishRefresh()
    }

    override fun onLoanProductListFail(errorMessage: String?) {
        // Passing false ends the refresh in its failed state.
        binding.refreshLayout.finishRefresh(false)
    }


    //////////////////////////////获取完成贷款和预授信额度数据/////////////////////////////////////////////
    override fun onMyLoansInfoSuccess(statBean: MyLoanStatBean?) {
        // completedLoanNum is converted to a number, and only a value above zero shows the user's
        // loan summary. For example, "0" or a null bean falls through to the banner and pre-credit
        // prompt.
        if (statBean != null && CommonUtils.toDouble(statBean.completedLoanNum) > 0) {
            binding.layoutLoans.visibility = View.VISIBLE
            binding.ivLoansBanner.visibility = View.GONE

            binding.layoutPreCredit.visibility = View.GONE
            binding.tvPreCredit.text = ResUtils.getString(
                R.string.pre_credit_quota_amount,
                MathUtils.formatNumPlaceholder(statBean.topLoanPreAmt, true)
            ) + "元"
            binding.tvMyLoansAmount.text =
                MathUtils.formatNumPlaceholder(statBean.myLoanTotalAmt, true)
            binding.tvLoansFinishCount.text =
                ResUtils.getString(R.string.loans_finish_count, statBean.completedLoanNum)
        } else {
            binding.layoutLoans.visibility = View.GONE
            binding.ivLoansBanner.visibility = View.VISIBLE
            binding.layoutPreCredit.visibility = View.VISIBLE
            // Without stats the amount shows "--". Otherwise the top pre-credit amount is
            // formatted as in the branch above.
            binding.tvMayAmount.text =
                if (statBean == null) "--" else MathUtils.formatNumPlaceholder(
                    statBean.topLoanPreAmt,
                    true
                )
        }
    }

    private var currNewsCategory: NewCategoryBean? = null

    /**
     * Rebuilds the news category tabs and then selects the first one, which loads its news page.
     * The current category is cleared first, so when the list is empty it stays null and the "more
     * news" action passes a null category id.
     */
    override fun onNewCategorySuccess(categoryList: List<NewCategoryBean?>?) {
        currNewsCategory = null
        val helper = FragmentContainerHelper()
        val navigator = CommonNavigator(context)
        val dividerWidth = SizeUtils.dp2px(20f)
        navigator.leftPadding = dividerWidth
        navigator.rightPadding = dividerWidth
        val infoNavigatorAdapter =
            NewsCateNavigatorAdapter<NewCategoryBean?>(categoryList)
        // Selecting a tab keeps that category as the current one and asks the presenter for its
        // news by module and id. An index outside the list only moves the indicator.
        infoNavigatorAdapter.setOnClickCallback { index ->
            helper.handlePageSelected(index!!)
            if (index >= 0 && index < CollectionUtils.size(categoryList)) {
                currNewsCategory = categoryList!![index]
                mPresenter.getNewsPage(
                    currNewsCategory!!.module,
                    currNewsCategory!!.id
                )
            }
        }
        navigator.adapter = infoNavigatorAdapter
        binding.magicIndicator.setNavigator(navigator)
        val titleContainer = navigator.titleContainer
        titleContainer.showDividers = 2
        titleContainer.setBackgroundColor(Color.TRANSPARENT)
        // This ColorDrawable has no colour set, so it draws nothing. Its 10dp intrinsic width acts
        // only as a spacer between tab titles.
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return SizeUtils.dp2px(10.0f)
            }
        }
        helper.attachMagicIndicator(binding.magicIndicator)
        // The first category is selected only after the helper is attached, so the indicator shows
        // the selection.
        infoNavigatorAdapter.onClickCallback!!.onResult(0)
    }

    override fun onNewsListSuccess(newsBeanList: List<NewsInfoBean>?) {
        sysNewsAdapter.setList((newsBeanList))
    }

    /////////////////////////////动态展示消息更新/////////////////////////////////////////////////////////
    override fun onLoanActionLogSuccess(dataList: List<LoansLogBean>?) {
        // An empty or null log hides the whole marquee area, and the method returns before any
        // factory is built.
        if (CollectionUtils.isEmpty(dataList)) {
            binding.marqueeLayout.visibility = View.GONE
            return
        }
        val dataMap = CommonUtils.splitList<LoansLogBean>(dataList, 2)
        // If the last group holds fewer than two entries, the first log entry is appended to it. A
        // group with one entry then shows two rows like the others.
        if (CollectionUtils.isNotEmpty(dataMap) && CollectionUtils.size(dataMap[dataMap.size - 1]) < 2) {
            dataMap[dataMap.size - 1]!!.add(dataList!![0])
        }

        binding.marqueeLayout.visibility = View.VISIBLE
        val mf = LoansMsgComplexViewMF(requireContext())
        mf.setData(dataMap)
        binding.marqueeView.setMarqueeFactory(mf)
        binding.marqueeView.startFlipping()
    }

    /**
     * Only the first policy entry drives the banner. With no entries, the banner's parent
     * container is hidden and its data is cleared.
     */
    override fun onBannerListSuccess(dataList: List<LoansPolicyBean>?) {
        if (CollectionUtils.isEmpty(dataList)) {
            (binding.banner.parent as ViewGroup).visibility = View.GONE
            binding.banner.setDatas(null)
        } else {
            val bean = dataList!![0]
            (binding.banner.parent as ViewGroup).visibility = View.VISIBLE
            // By default one bundled image is shown with FIT_XY scaling. When the policy has its
            // own preview pictures, those are shown with MATRIX scaling instead.
            var scaleType = ImageView.ScaleType.FIT_XY
            var picList: List<String> =
                mutableListOf(IntentUtils.getUri(R.drawable.policy_apply_pic))
            if (CollectionUtils.isNotEmpty(bean.prePicList)) {
                scaleType = ImageView.ScaleType.MATRIX
                picList = bean.prePicList!!
            }
            binding.banner.setAdapter(BannerPicAdapter(requireContext(), scaleType, picList))
                .addBannerLifecycleObserver(this)
                .setIndicator(CircleIndicator(context))
            // Any slide opens the product page for that same first policy, whatever the clicked
            // position.
            binding.banner.setOnBannerListener { data, position ->
                LoansPolicyProductActivity.start(requireContext(), bean)
            }
        }
    }

    /**
     * Chooses how to continue an apply action from the user's valid subjects. With none, a dialog
     * offers to open the user's subjects. With exactly one, it goes straight on. With more than
     * one, the user picks from a selection dialog.
     */
    override fun onLoansApplySubjectSelectSuccess(
        isPreCreditApply: Boolean,
        dataList: List<SubjectReportApplyItemBean>?
    ) {
        if (CollectionUtils.isEmpty(dataList)) {
            TipNewDialog.with(activity)
                .noText(R.string.btn_not_process)
                .yesText(R.string.btn_view_my_subject)
                .message(R.string.subject_empty_valid_tips)
                .onYes { PageSubjectJumper.personMySubject(context) }
                .show()
        } else if (CollectionUtils.size(dataList) == 1) {
            startApplyClick(isPreCreditApply, dataList, 0)
        } else {
            SubjectSelectDialog.show(
                requireActivity(),
                dataList = dataList
            ) { _, _, position ->
                startApplyClick(isPreCreditApply, dataList, position)
                true
            }
        }
    }

    //启动业务模块点击事件
    private fun startApplyClick(
        isPreCreditApply: Boolean,
        dataList: List<SubjectReportApplyItemBean>?,
        position: Int
    ) {
        // The position always comes from the list size check or from the selection dialog, so it
        // indexes a non-empty list.
        val resultBean = dataList!![position]
        if (isPreCreditApply) {
            val properties: MutableMap<String, Any?> = LinkedHashMap()
            properties["subjectId"] = resultBean.subjectId
            properties["subjectType"] = resultBean.subjectType
            // The analytics event is sent before navigating, with the subject id and type in
            // insertion order.
            UmengEventReport.onEvent("loans_pre_credit_click", properties)

            // The pre-credit screen receives the whole list plus the chosen index rather than a
            // single subject.
            PreCreditActivity.start(requireContext(), dataList, position)
        } else {
            val properties: MutableMap<String, Any?> = LinkedHashMap()
            properties["subjectId"] = resultBean.subjectId
            properties["subjectType"] = resultBean.subjectType
            UmengEventReport.onEvent("apply_loans_need_click", properties)

            // Only the "new_agriculture" and "farmer" subject types can open the loan application.
            // Any other type only shows a toast.
            if ("new_agriculture" == resultBean.subjectType || "farmer" == resultBean.subjectType) {
                LoansApplyActivity.start(requireContext(), resultBean)
            } else {
                ToastMaker.showLong(R.string.subject_type_no_support)
            }
        }
    }

    override fun onLoansApplySubjectSelectFail(errorMessage: String?) {
        TipNewDialog.with(activity)
            .singleYesBtn()
            .message(errorMessage)
            .show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLoginEvent(event: UserLoginEvent) {
        // Login success, logout and passed real-name verification all change what the page shows,
        // so each one reloads the page through the refresh listener. Other statuses are ignored.
        if (event.status == UserLoginEvent.login_success || event.status == UserLoginEvent.log_out || event.status == UserLoginEvent.real_name_verified_pass) {
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * The organisation loop is stopped before super.onDestroyView, so it is halted while the
     * binding is still in use.
     */
    override fun onDestroyView() {
        isUserChecked = false
        if (binding != null && binding.orgIndicator != null) {
            binding.orgIndicator.stop()
        }
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_bar_back) {
            finish()
        } else if (v.id == R.id.btn_select_area) {
            showRegionSelectDialog()
        } else if (v.id == R.id.tv_pre_credit || v.id == R.id.btn_pre_credit || v.id == R.id.btn_loans_release) {
            if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
                PageUserJumper.personLogin(activity)
                return
            }
            if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isRealVerified()
            ) {
                PageUserJumper.personRealAuth(activity)
                return
            }
            mPresenter.queryValidSubjectReport(v.id == R.id.tv_pre_credit || v.id == R.id.btn_pre_credit)
        } else if (v.id == R.id.tv_loans_finish_count || v.id == R.id.btn_loan_record) {
            if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
                PageUserJumper.personLogin(activity)
                return
            }
            UmengEventReport.onEvent("loans_record_click")
            LoansRecordActivity.start(requireContext())
        } else if (v.id == R.id.tv_loans_more) {
            UmengEventReport.onEvent("loan_product_label_click")
            val param = LoanFilterParam()
            // The more-products link passes the current region and organisation as filters. The
            // ll_more entry further down passes only the region.
            param.regionInfo = mPresenter.selRegionInfo
            param.orgId = mPresenter.selOrgInfoBean?.id
            param.orgName = mPresenter.selOrgInfoBean?.orgName
            ProductLabelActivity.start(requireContext(), param)
        } else if (v.id == R.id.tv_loans_new_more) {
            UmengEventReport.onEvent("more_loans_news_click")
            // The two module names are joined into one comma-separated argument,
            // "finance_knowledge,guarantee_knowledge". The current tab's id is passed along, or
            // null when no category was selected.
            PageCommonJumper.gotoNewsCategory(
                activity,
                mutableListOf(
                    "finance_knowledge",
                    "guarantee_knowledge"
                ).joinToString(","),
                currNewsCategory?.id
            )
        } else if (v.id == R.id.ll_more) {
            UmengEventReport.onEvent("loan_product_label_click")
            val param = LoanFilterParam()
            param.regionInfo = mPresenter.selRegionInfo
            ProductLabelActivity.start(requireContext(), param)
        }
    }

    /**
     * Opens the area picker, limited to county level, with the last level required and preset to
     * the current region. When the user picks an area, the county-level entry is stored on the
     * presenter, shown in the label and followed by a full refresh. If no county entry is found,
     * showAreaView leaves the label unchanged.
     */
    private fun showRegionSelectDialog() {
        val config = AreaConfig()
        config.mustLastSelect = true
        config.limitRegionType = RegionType.county.type
        config.areaCode = mPresenter.selRegionInfo.id
        DialogUtils.showAreaDialog(
            requireContext(),
            config
        ) { regionList ->
            val findRegionInfo =
                RegionInfoBean.Companion.findLevelRegionInfo(regionList, RegionType.county.type)
            mPresenter.setSelRegionInfoBean(findRegionInfo)
            this.showAreaView(findRegionInfo)
            binding.refreshLayout.autoRefresh()
        }
    }
}
