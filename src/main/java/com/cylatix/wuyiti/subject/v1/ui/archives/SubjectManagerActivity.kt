/*
 * Shows one subject's archive (basic info, member cards and KPI dimension completion), opens the
 * matching edit pages and submits the subject for audit. The presenter is built from the subject
 * id and type in the launch intent. initView shapes the layout for that type, sets up both lists
 * and asks the presenter for details. onSubjectDetailSuccess fills the two adapters, whose data
 * the click handlers later read to pick a page and an index. The submit button first reports an
 * analytics event, then hands off to the presenter; a template-check result goes through
 * checkSubjectKpiList's confirmation dialogs before submitSubjectAudit, and success posts
 * SubjectStatusChangeEvent and closes the screen. Member and KPI edit events for the same subject
 * trigger a refresh.
 */
package com.cylatix.wuyiti.subject.v1.ui.archives

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cylatix.wuyiti.common.bean.subject.AgriBusinessInfoBean
import com.cylatix.wuyiti.common.bean.subject.EnterpriseInfoBean
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean
import com.cylatix.wuyiti.common.bean.subject.VillageInfoBean
import com.cylatix.wuyiti.common.enums.stat.EventEnums
import com.cylatix.wuyiti.common.enums.subject.KpiDimension
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.event.subject.SubjectMemberEditEvent
import com.cylatix.wuyiti.common.event.subject.SubjectStatusChangeEvent
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.common.view.CommonActionBar
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.adapter.MemberCardAdapter
import com.cylatix.wuyiti.subject.v1.adapter.kpi.preview.dimension.KpiDimStatAdapter
import com.cylatix.wuyiti.common.bean.subject.AgriBussMemberBean
import com.cylatix.wuyiti.common.bean.subject.VillageMemberBean
import com.cylatix.wuyiti.common.bean.subject.EnterpriseMemberBean
import com.cylatix.wuyiti.subject.v1.bean.KpiStatisticsBean
import com.cylatix.wuyiti.subject.v1.bean.KpiStatisticsCountBean
import com.cylatix.wuyiti.subject.v1.contract.presenter.archives.SubjectManagerPresenter
import com.cylatix.wuyiti.subject.v1.contract.view.archives.SubjectManagerView
import com.cylatix.wuyiti.subject.v1.databinding.SubV1ActivitySubjectManagerBinding
import com.cylatix.wuyiti.subject.v1.event.SubjectKpiEditEvent
import com.cylatix.wuyiti.subject.v1.ui.archives.collect.KpiEditActivity
import com.cylatix.wuyiti.subject.v1.ui.archives.collect2.KpiDimEditActivity
import com.cylatix.wuyiti.subject.v1.ui.archives.collect2.KpiDimOtherEditActivity
import com.cylatix.wuyiti.subject.v1.ui.archives.create.EnterpriseCreateActivity
import com.cylatix.wuyiti.subject.v1.ui.archives.create.EnterpriseMemberCreateActivity
import com.cylatix.wuyiti.subject.v1.ui.archives.create.FarmerMemberCreateActivity
import com.cylatix.wuyiti.subject.v1.ui.archives.create.NewAgriInfoCreateActivity
import com.cylatix.wuyiti.subject.v1.ui.archives.create.NewAgriMemberCreateActivity
import com.cylatix.wuyiti.subject.v1.ui.archives.create.VillageInfoCreateActivity
import com.cylatix.wuyiti.subject.v1.ui.archives.create.VillageMemberCreateActivity
import com.cylatix.wuyiti.subject.v1.ui.report.ReportEstimateActivityV1

import core.colin.basic.utils.display.ResUtils

import org.weldera.common.decoration.VerticalDividerItemDecoration
import org.weldera.common.dialog.TipNewDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The ARouter path lets other modules open this screen by route, while start() in the companion
 * opens it by class with the same two extras.
 */
@Route(path = "/subjectV1/subjectEdit")
class SubjectManagerActivity :
    ToolbarActivity<SubV1ActivitySubjectManagerBinding, SubjectManagerPresenter>(),
    SubjectManagerView, View.OnClickListener {
    /**
     * Both adapters are created in initView and afterwards dereferenced with !!, so every
     * presenter callback and click handler relies on initView having run first.
     */
    private var memberAdapter: MemberCardAdapter<Any>? = null
    private var kpiStatAdapter: KpiDimStatAdapter? = null
    override fun getContentViewBinding(): SubV1ActivitySubjectManagerBinding {
        return SubV1ActivitySubjectManagerBinding.inflate(layoutInflater)
    }

    /**
     * The action bar style depends on whether the app config service reports the person app: Dark
     * if so, DarkBlue otherwise.
     */
    override fun styleMode(): CommonActionBar.StyleMode {
        return if (ARouter.getInstance()
                .navigation(IAppConfigService::class.java).isPersonApp
        ) {
            CommonActionBar.StyleMode.Dark
        } else {
            CommonActionBar.StyleMode.DarkBlue
        }
    }

    /**
     * Extras are read under the same keys that start() writes; either may be null if the intent
     * lacks them.
     */
    override fun initPresenter(): SubjectManagerPresenter {
        return SubjectManagerPresenter(
            intent.getStringExtra(KEY_SUBJECT_ID),
            intent.getStringExtra(KEY_SUBJECT_TYPE)
        )
    }

    override fun initView() {
        super.initView()
        tBinding.sep1.visibility = View.GONE
        tBinding.sep2.visibility = View.GONE
        tBinding.sep3.visibility = View.GONE
        // Farmer subjects have no basic-info block, so it is hidden and the member section is
        // relabelled for family members; every other type shows the block and company-member
        // labels.
        if (SubjectType.farmer.name == mPresenter.subjectType) {
            tBinding.layoutInfo.visibility = View.GONE
            tBinding.viewDash.visibility = View.GONE
            tBinding.tvBasicTitle.visibility = View.GONE
            tBinding.tvMemberTitle.setText(R.string.label_family_person)
            tBinding.tvMemberManager.setText(R.string.family_person_manager)
        } else {
            tBinding.layoutInfo.visibility = View.VISIBLE
            tBinding.viewDash.visibility = View.VISIBLE
            tBinding.tvBasicTitle.visibility = View.VISIBLE
            tBinding.tvMemberTitle.setText(R.string.label_company_person)
            tBinding.tvMemberManager.setText(R.string.company_person_manager)
        }
        // The adapters must exist before querySubjectDetail below, because the detail callback
        // uses them with !!.
        initMemberRecyclerView()
        initKpiRecyclerView()
        // Both progress texts start as 0 of 0 until the detail callback replaces them.
        tBinding.tvFamilyPersonProgress.text =
            ResUtils.getString(R.string.text_finish_progress, "0", "0")
        tBinding.personProgressbar.progress = 0
        tBinding.tvKpiTotalProgress.text =
            ResUtils.getString(R.string.text_finish_progress, "0", "0")
        tBinding.kpiTotalProgressBar.progress = 0
        tBinding.tvInfoEdit.setOnClickListener(this)
        tBinding.tvMemberManager.setOnClickListener(this)
        tBinding.kpiLl.setOnClickListener(this)
        tBinding.btnSubmitAudit.setOnClickListener(this)
        // The first load passes true, while the refreshes triggered by the edit events pass false.
        mPresenter.querySubjectDetail(true)
    }

    private fun initMemberRecyclerView() {
        tBinding.memberRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Turning off change animations stops rows from cross-fading when items change; the cast
        // expects the list's animator to be a SimpleItemAnimator.
        val itemAnimator = tBinding.memberRecyclerView.itemAnimator
        if (itemAnimator != null) {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // The same 16dp value sets the divider size and the width of the blank header view added
        // below.
        val margins = SizeUtils.dp2px(16f)
        val dividerItemDecoration: VerticalDividerItemDecoration =
            VerticalDividerItemDecoration.Builder(getContext())
                .color(ResUtils.getColor(getContext(), android.R.color.transparent))
                .size(margins).visibilityProvider { position, parent -> position == 0 }
                .showLastDivider().build()
        tBinding.memberRecyclerView.addItemDecoration(dividerItemDecoration)
        memberAdapter = MemberCardAdapter()
        // A blank view the width of one margin, added as a header, gives the horizontal list a
        // leading gap before the first card.
        val view = View(getContext())
        view.layoutParams = ViewGroup.LayoutParams(margins, ViewGroup.LayoutParams.MATCH_PARENT)
        // The last argument 0 equals LinearLayout.HORIZONTAL, which matches this horizontal list.
        memberAdapter!!.addHeaderView(view, 0, 0)
        val addView = LayoutInflater.from(this)
            .inflate(R.layout.sub_v1_view_member_add_footer, null)
        // The add footer opens the member edit page at index 0, the same target as the member
        // manager link.
        addView.setOnClickListener { v: View? ->
            gotoEditMemberPage(0)
        }
        memberAdapter!!.addFooterView(addView, 0, 0)
        tBinding.memberRecyclerView.adapter = memberAdapter
        // The clicked position is forwarded unchanged as the member index of the edit page.
        memberAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view1: View?, position: Int ->
            gotoEditMemberPage(
                position
            )
        }
    }

    private fun initKpiRecyclerView() {
        // Nested scrolling is off so the KPI rows scroll with the surrounding layout instead of on
        // their own.
        tBinding.kpiRecyclerView.isNestedScrollingEnabled = false
        tBinding.kpiRecyclerView.layoutManager = LinearLayoutManager(this)
        kpiStatAdapter = KpiDimStatAdapter()
        //指标为空时显示的提示布局
        val emptyView = LayoutInflater.from(getContext()).inflate(R.layout.state_empty_card, null)
        val emptyText = emptyView.findViewById<TextView>(R.id.tv_empty)
        emptyText.setText(R.string.empty_kpi_content_tips)
        // The empty card with the KPI tip appears whenever the dimension list is empty.
        kpiStatAdapter!!.setEmptyView(emptyView)
        tBinding.kpiRecyclerView.adapter = kpiStatAdapter
        // The row position is later used as an index into the adapter's data in gotoEditKpiPage.
        kpiStatAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            gotoEditKpiPage(
                position
            )
        }
    }

    override fun onSubjectDetailSuccess(subjectObj: Any, kpiCountBean: KpiStatisticsCountBean) {
        // Each refresh replaces the dimension list as a whole, so the rows always show the latest
        // statistics.
        kpiStatAdapter!!.setList(kpiCountBean.dimensionList)
        val totalFinish = kpiCountBean.calcCompletedNum
        val total = kpiCountBean.calcTotalNum
        tBinding.tvKpiTotalProgress.text = ResUtils.getString(
            R.string.text_finish_progress, totalFinish.toString(), total.toString()
        )
        // Integer division truncates the percentage: 3 of 7 gives 300 / 7 = 42. A total of 0 is
        // caught first to avoid division by zero.
        tBinding.kpiTotalProgressBar.progress =
            if (total == 0) 0 else totalFinish * 100 / total
        // The runtime class of the detail object decides which member list is shown. The farmer
        // bean sets no title because the title is hidden for farmers.
        if (subjectObj is SubjectDetailBean) {
            //家庭成员
            val bean: SubjectDetailBean = subjectObj
            memberAdapter!!.setList(bean.personList)
        } else if (subjectObj is AgriBusinessInfoBean) {
            //新农业业主
            val bean: AgriBusinessInfoBean = subjectObj
            tBinding.tvBasicTitle.text = bean.businessName
            memberAdapter!!.setList(bean.memberList)
        } else if (subjectObj is VillageInfoBean) {
            //村集体
            val vlgInfoBean: VillageInfoBean = subjectObj
            tBinding.tvBasicTitle.text = vlgInfoBean.villageName
            memberAdapter!!.setList(vlgInfoBean.memberList)
        } else if (subjectObj is EnterpriseInfoBean) {
            //企业
            val instBean: EnterpriseInfoBean = subjectObj
            tBinding.tvBasicTitle.text = instBean.businessName
            memberAdapter!!.setList(instBean.memberList)
        }
        // CollectionUtils.size counts a null list as 0.
        val totalNum = CollectionUtils.size(memberAdapter!!.data)
        //成员完整度，获取不到暂时写0
        val finishCount = 0
        // The member count fills the first placeholder and a fixed 0 the second. The bar stays at
        // 0 because no member completion figure is computed here.
        tBinding.tvFamilyPersonProgress.text = ResUtils.getString(
            R.string.text_finish_progress,
            totalNum.toString(), finishCount.toString()
        )
        tBinding.personProgressbar.progress = 0
    }

    /**
     * With no detail to show, confirming the error dialog closes the screen.
     */
    override fun onSubjectDetailFailed(errorMsg: String?) {
        TipNewDialog.with(activity, false)
            .message(errorMsg)
            .singleYesBtn()
            .onYes(object : TipNewDialog.OnDialogChooseListener {
                override fun onChoose(view: View) {
                    finish()
                }
            }).show()
    }

    /**
     * A true result moves on to the KPI completeness dialogs. Otherwise the user is told the
     * template differs, and confirming reloads the page as on first entry.
     */
    override fun checkTempleteSuccess(result: Boolean) {
        if (result) {
            checkSubjectKpiList()
        } else {
            TipNewDialog.with(
                activity
            )
                .singleYesBtn()
                .message(R.string.tips_kpi_not_same)
                .onYes(object : TipNewDialog.OnDialogChooseListener {
                    override fun onChoose(view: View) {
                        //模板不一致，刷新主页，回到首次进入的状态
                        mPresenter.querySubjectDetail(true)
                    }
                }).show()
        }
    }

    override fun checkTempleteFailed(errorMsg: String?) {
        TipNewDialog.with(activity)
            .message(errorMsg)
            .singleYesBtn()
            .show()
    }

    /**
     * The status event lets other listeners react to the submission. The screen then closes in
     * every case.
     */
    override fun onSubmitAuditSuccess() {
        SubjectStatusChangeEvent(
            mPresenter.subjectId,
            mPresenter.subjectType
        ).post()
        // In the person app, every type except village moves on to the report estimate page.
        if (ARouter.getInstance().navigation(IAppConfigService::class.java)
                .isPersonApp && SubjectType.village.name != mPresenter.subjectType
        ) {
            //待测评主体没有村
            ReportEstimateActivityV1.start(activity, mPresenter.subjectId, mPresenter.subjectType)
        }
        finish()
    }

    override fun onSubmitAuditFailed(errorMsg: String?) {
        TipNewDialog.with(activity)
            .message(errorMsg)
            .singleYesBtn()
            .show()
    }

    /**
     * 提交审核前检查指标填写情况（不含负面信息和其他维度）
     */
    private fun checkSubjectKpiList() {
        // Only the ordinary dimensions count here; negative info and other are left out.
        val kpiList = kpiStatAdapter!!.data.filter {
            KpiDimension.negative_info.name != it.dimension && KpiDimension.other.name != it.dimension
        }
        // There are three outcomes. Some dimensions filled but others empty lists the empty ones.
        // All filled asks a plain confirmation. None filled shows a general warning. Each path
        // submits only if the user confirms.
        if (kpiList.any { it.completedNum > 0 }) {
            // Example: dimensions A with 2, B with 0 and C with 1 completed give the list B, and
            // several names are joined with 、.
            val unfilledNames = kpiList.filter { it.completedNum <= 0 }.map { it.dimensionName }
            if (CollectionUtils.isNotEmpty(unfilledNames)) {
                TipNewDialog.with(activity)
                    .message(
                        getString(
                            R.string.tips_kpi_content_not_fill_tips,
                            unfilledNames.joinToString("、")
                        )
                    )
                    .noText(R.string.btn_continue)
                    .yesText(R.string.btn_sure_submit)
                    .onYes(object : TipNewDialog.OnDialogChooseListener {
                        override fun onChoose(view: View) {
                            mPresenter.submitSubjectAudit()
                        }
                    }).show()
                // Returning here keeps the plain confirmation below from opening a second dialog.
                return
            }
            TipNewDialog.with(this)
                .message(ResUtils.getString(R.string.text_sure_to_audit))
                .onYes(object : TipNewDialog.OnDialogChooseListener {
                    override fun onChoose(view: View) {
                        mPresenter.submitSubjectAudit()
                    }
                }).show()
            return
        }
        // This is reached when no remaining dimension has any completed item, which includes a
        // list left empty by the filter.
        TipNewDialog.with(activity)
            .message(R.string.tips_kpi_content_not_fill)
            .noText(R.string.btn_continue)
            .yesText(R.string.btn_sure_submit)
            .onYes(object : TipNewDialog.OnDialogChooseListener {
                override fun onChoose(view: View) {
                    mPresenter.submitSubjectAudit()
                }
            }).show()
    }

    /**
     * Each view is told apart by its id. The info link, the member link and the KPI area each open
     * their first target.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.tv_info_edit) {
            gotoEditInfoPage()
        } else if (v.id == R.id.tv_member_manager) {
            gotoEditMemberPage(0)
        } else if (v.id == R.id.kpi_ll) {
            gotoEditKpiPage(0)
        } else if (v.id == R.id.btn_submit_audit) {
            // The analytics event carries the subject type under a single key and is sent before
            // the presenter starts the audit flow.
            val params: MutableMap<String, Any?> = LinkedHashMap()
            params["subjectType"] = mPresenter.subjectType
            UmengEventReport.onEvent(
                EventEnums.submit_to_audit_click.name, params
            )
            mPresenter.submitAudit()
        }
    }

    /**
     * 去编辑基本信息页面
     */
    private fun gotoEditInfoPage() {
        // There is no farmer branch, which matches the info block being hidden for farmers.
        val subjectType = mPresenter.subjectType
        val subjectId = mPresenter.subjectId
        if (SubjectType.new_agriculture.name == subjectType) {
            //新农业业主
            NewAgriInfoCreateActivity.start(activity, subjectId, false)
        } else if (SubjectType.village.name == subjectType) {
            //村
            VillageInfoCreateActivity.start(activity, subjectId, false)
        } else if (SubjectType.enterprise.name == subjectType) {
            EnterpriseCreateActivity.start(activity, subjectId, false)
        }
    }

    /**
     * 去成员编辑页面
     */
    private fun gotoEditMemberPage(memberIndex: Int) {
        // The member index tells the edit page which member to start from. Non-farmer types also
        // pass the presenter's member list, cast to the list type that page expects.
        val subjectType = mPresenter.subjectType
        val subjectId = mPresenter.subjectId
        if (SubjectType.farmer.name == subjectType) {
            FarmerMemberCreateActivity.start(activity, subjectId, false, memberIndex)
        } else if (SubjectType.new_agriculture.name == subjectType) {
            NewAgriMemberCreateActivity.start(
                activity, subjectId, false, memberIndex,
                mPresenter.memberList as ArrayList<AgriBussMemberBean>?
            )
        } else if (SubjectType.village.name == subjectType) {
            VillageMemberCreateActivity.start(
                activity, subjectId, false, memberIndex,
                mPresenter.memberList as ArrayList<VillageMemberBean>?
            )
        } else if (SubjectType.enterprise.name == subjectType) {
            EnterpriseMemberCreateActivity.start(
                activity, subjectId, false, memberIndex,
                mPresenter.memberList as ArrayList<EnterpriseMemberBean>?
            )
        }
    }

    /**
     * 去评价指标编辑页面
     */
    private fun gotoEditKpiPage(lastIndex: Int) {
        // With no dimensions there is nothing to open. This check also keeps the index lookup
        // below from running on an empty list.
        if (CollectionUtils.isEmpty(kpiStatAdapter!!.data)) {
            return
        }
        val dimensionBean = kpiStatAdapter!!.data[lastIndex]
        // The person app opens a page for just the chosen dimension, with a separate page for the
        // other dimension. Otherwise KpiEditActivity receives the whole list and the starting
        // index.
        if (ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp) {
            //独立版的指标编辑
            if (dimensionBean.dimension == KpiDimension.other.name) {
                KpiDimOtherEditActivity.start(
                    this,
                    mPresenter.subjectId,
                    null,
                    dimensionBean.dimensionName
                )
            } else {
                KpiDimEditActivity.start(
                    this,
                    mPresenter.subjectId,
                    null,
                    dimensionBean.dimension,
                    dimensionBean.dimensionName
                )
            }
        } else {
            KpiEditActivity.start(
                this,
                mPresenter.subjectId,
                lastIndex,
                kpiStatAdapter!!.data as ArrayList<KpiStatisticsBean>?
            )
        }
    }

    /**
     * A refresh runs only when the event names a non-blank subject id equal to this screen's own.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubjectMemberEditEvent(event: SubjectMemberEditEvent) {
        //新增成员之后刷新成员列表
        if (!StringUtils.isTrimEmpty(event.subjectId) && event.subjectId == mPresenter.subjectId) {
            //刷新首页
            mPresenter.querySubjectDetail(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubjectKpiEditEvent(event: SubjectKpiEditEvent) {
        if (!StringUtils.isTrimEmpty(event.subjectId) && event.subjectId == mPresenter.subjectId) {
            //刷新首页
            mPresenter.querySubjectDetail(false)
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun getPageName(): String {
        return "档案编辑主页"
    }

    companion object {
        private const val KEY_SUBJECT_ID = "subjectId"
        private const val KEY_SUBJECT_TYPE = "subjectType"
        /**
         * Null id or type values are still put into the intent, and initPresenter then reads them
         * back as null.
         */
        fun start(context: Context, subjectId: String?, subjectType: String?) {
            val intent = Intent(context, SubjectManagerActivity::class.java)
            intent.putExtra(KEY_SUBJECT_ID, subjectId)
            intent.putExtra(KEY_SUBJECT_TYPE, subjectType)
            context.startActivity(intent)
        }
    }
}
