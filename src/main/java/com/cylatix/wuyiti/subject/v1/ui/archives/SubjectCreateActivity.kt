/*
 * Lets the user pick an archive type, runs the checks needed for the current app flavour, and then
 * either opens the matching creation screen or shows a step preview with KPI dimension statistics.
 * initView takes the type from the intent or from a selection dialog and passes it to
 * selectSubjectType, which filters it and calls processSubjectType. processSubjectType either asks
 * the presenter for a check, whose answer returns through onCheckPersonFarmerSuccess or
 * onVillageInfoSuccess, or goes straight to showAgreementDialog. The cadre app then jumps to
 * gotoSubjectCreatePage, while the person app loads KPI stats that come back in
 * onSubjectDimensionListSuccess. The subjectType field is the shared state read by every click
 * handler, and every exit from the page goes through finishActivity.
 */
package com.cylatix.wuyiti.subject.v1.ui.archives

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.cylatix.wuyiti.common.bean.subject.VillageInfoBean
import com.cylatix.wuyiti.common.enums.ProtocolType
import com.cylatix.wuyiti.common.enums.stat.EventEnums
import com.cylatix.wuyiti.common.enums.subject.AuditStatus
import com.cylatix.wuyiti.common.enums.subject.KpiDimension
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.jump.PageH5
import com.cylatix.wuyiti.common.jump.PageSubjectJumperV1
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.common.services.ICadreLoginService
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.common.ui.dialog.AgreementDialog
import com.cylatix.wuyiti.common.ui.dialog.SubjectTypeSelectDialog
import com.cylatix.wuyiti.common.view.CommonActionBar
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.adapter.MemberCardAdapter
import com.cylatix.wuyiti.subject.v1.adapter.kpi.preview.dimension.KpiDimStatAdapter
import com.cylatix.wuyiti.subject.v1.bean.KpiStatisticsBean
import com.cylatix.wuyiti.subject.v1.bean.KpiStatisticsCountBean
import com.cylatix.wuyiti.subject.v1.contract.presenter.archives.SubjectCreatePresenter
import com.cylatix.wuyiti.subject.v1.contract.view.archives.SubjectCreateView
import com.cylatix.wuyiti.subject.v1.databinding.SubV1ActivitySubjectManagerBinding
import com.cylatix.wuyiti.subject.v1.ui.archives.collect2.KpiDimEditActivity
import com.cylatix.wuyiti.subject.v1.ui.archives.collect2.KpiDimOtherEditActivity
import com.cylatix.wuyiti.subject.v1.ui.archives.create.EnterpriseCreateActivity
import com.cylatix.wuyiti.subject.v1.ui.archives.create.FarmerMemberCreateActivity
import com.cylatix.wuyiti.subject.v1.ui.archives.create.NewAgriInfoCreateActivity
import com.cylatix.wuyiti.subject.v1.ui.archives.create.VillageInfoCreateActivity
import core.colin.basic.utils.display.ResUtils
import org.weldera.common.decoration.VerticalDividerItemDecoration
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

//创建档案-选择档案类型
@Route(path = "/subjectV1/subjectCreate")
class SubjectCreateActivity :
    ToolbarActivity<SubV1ActivitySubjectManagerBinding, SubjectCreatePresenter>(),
    SubjectCreateView, View.OnClickListener {
    /**
     * Created in initKpiRecyclerView, which only runs from showSubjectTemplView;
     * onSubjectDimensionListSuccess and clickViewKpiTemplete dereference it with !!, so they rely
     * on that setup having happened first.
     */
    private var kpiStatAdapter: KpiDimStatAdapter? = null
    /**
     * Assigned in processSubjectType before any presenter call; the click handlers assert it
     * non-null, which holds because their views are only wired up after a type has been processed.
     */
    private var subjectType: SubjectType? = null//当前类型
    override fun getPageName() = "创建档案类型选择页"

    /**
     * Person app gets the Dark bar, any other app gets DarkBlue.
     */
    override fun styleMode(): CommonActionBar.StyleMode {
        return if (ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp) CommonActionBar.StyleMode.Dark else CommonActionBar.StyleMode.DarkBlue
    }

    override fun getContentViewBinding(): SubV1ActivitySubjectManagerBinding {
        return SubV1ActivitySubjectManagerBinding.inflate(layoutInflater)
    }

    override fun initPresenter(): SubjectCreatePresenter {
        return SubjectCreatePresenter()
    }

    /**
     * Full list offered in the type selection dialog.
     */
    private fun allSupportList(): List<SubjectType> {
        return if (ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp) {
            SubjectType.getPersonAllSupportList()
        } else {
            SubjectType.getCadreAllSupportList()
        }
    }

    /**
     * List that selectSubjectType actually accepts; in the person app it comes from a separate
     * getter, so a type picked from the dialog can still be rejected, while the cadre app uses the
     * same list for both.
     */
    private fun adapterSupportList(): List<SubjectType> {
        return if (ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp) {
            SubjectType.getPersonAdapterSupportList()
        } else {
            SubjectType.getCadreAllSupportList()
        }
    }

    override fun initView() {
        super.initView()
        // The preview stays hidden until KPI stats arrive; in the cadre flow the page navigates
        // away before that happens.
        tBinding.layoutRoot.visibility = View.GONE
        val subjectTypeName = intent.getStringExtra(KEY_SUBJECT_TYPE)
        // A type passed in the intent skips the dialog; if no SubjectType is returned, the user
        // has to choose one.
        val subjectTypeEnum = SubjectType.getSubjectType(subjectTypeName)
        if (subjectTypeEnum != null) {
            selectSubjectType(subjectTypeEnum)
        } else {
            // Dismissing the dialog closes the page, so backing out of the choice leaves the
            // screen.
            SubjectTypeSelectDialog.with(this, false).title(getString(R.string.select_create_subject_type))
                .dataList(allSupportList()).setOnItemSelectedListener {
                    selectSubjectType(it)
                }.setOnDismissListener {
                    finishActivity()
                }.show()
        }
    }

    /**
     * Reports the click event with the type name before validation, so unsupported types are
     * counted too; returns true only when processing started.
     */
    private fun selectSubjectType(subjectTypeEnum: SubjectType): Boolean {
        UmengEventReport.onEvent(
            EventEnums.subject_create_click.name,
            LinkedHashMap<String, Any?>().apply {
                put("subjectType", subjectTypeEnum.name)
            })
        // An unsupported type gets a tip dialog whose single button closes the page.
        return if (!adapterSupportList().contains(subjectTypeEnum)) {
            TipNewDialog.with(activity, false).message(R.string.subject_type_not_support).onYes {
                finishActivity()
            }.singleYesBtn().show()
            false
        } else {
            processSubjectType(subjectTypeEnum)
            true
        }
    }

    /**
     * Stores the type first. A person-app farmer needs checkPersonFarmer and a cadre-app village
     * needs checkVillagePrivilege, each answered through a presenter callback; every other type
     * goes straight to showAgreementDialog.
     */
    private fun processSubjectType(subjectType: SubjectType) {
        this.subjectType = subjectType
        if (ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp) {
            if (subjectType == SubjectType.farmer) {
                mPresenter.checkPersonFarmer()
            } else {
                showAgreementDialog(subjectType)
            }
        } else {
            if (subjectType == SubjectType.village) {
                mPresenter.checkVillagePrivilege()
            } else {
                showAgreementDialog(subjectType)
            }
        }
    }

    /**
     * The cadre app skips both the agreement and the template preview and opens the creation page
     * directly.
     */
    private fun showAgreementDialog(subjectType: SubjectType) {
        if (!ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp) {
            gotoSubjectCreatePage(subjectType)
            return
        }
        if (subjectType == SubjectType.farmer) {
            // Only a person-app farmer must accept the collect protocol: accepting loads the KPI
            // stats, declining closes the page. Other types load the stats without a prompt.
            AgreementDialog.with(PageH5.getProtocolUrl(ProtocolType.collect_protocol.type))
                .onSureListener {
                    if (it) {
                        mPresenter.statSubjectDimensionKpiList(subjectType)
                    } else {
                        finishActivity()
                    }
                }.show(activity)
        } else {
            mPresenter.statSubjectDimensionKpiList(subjectType)
        }
    }

    //校验个人创建是否重复
    override fun onCheckPersonFarmerSuccess(isFramerOwner: Boolean, isResidenceIn: Boolean) {
        // Being the owner is checked before being a resident, so an owner who is also a resident
        // gets the owner message; only when both are false may creation continue.
        if (isFramerOwner) {
            TipNewDialog.with(activity, false).message(R.string.exist_farmer_subject)
                .yesText(R.string.btn_goto_view).noText(R.string.common_btn_exit).onNo {
                    //退出
                    finishActivity()
                }.onYes { //跳转个人关联的农户主页
                    // Both "go to view" options open the person's own subject page and close this
                    // one.
                    PageSubjectJumperV1.personMySubject(activity)
                    finishActivity()
                }.show()
        } else if (isResidenceIn) {
            TipNewDialog.with(activity, false).message(R.string.exist_farmer_member_subject)
                .yesText(R.string.btn_goto_view).noText(R.string.common_btn_exit).onNo {
                    //退出
                    finishActivity()
                }.onYes { //去查看我的农户主页
                    PageSubjectJumperV1.personMySubject(activity)
                    finishActivity()
                }.show()
        } else {
            //可以创建
            showAgreementDialog(SubjectType.farmer)
        }
    }

    //校验村庄档案是否已存在
    override fun onVillageInfoSuccess(isVillageUser: Boolean, villageInfo: VillageInfoBean?) {
        // A non-village user, or a village user with no village record, may create a village
        // archive.
        if (!isVillageUser) {//可创建村庄
            showAgreementDialog(SubjectType.village)
        } else {//已是村书
            if (villageInfo == null) {
                showAgreementDialog(SubjectType.village)
            } else {
                val status = villageInfo.auditStatus
                // Review or pass status means the village archive already exists, so the user can
                // only acknowledge and close; any other status is treated as a draft.
                if (AuditStatus.review.status == status || AuditStatus.pass.status == status) {
                    TipNewDialog.with(activity, false).message(
                        ResUtils.getString(
                            R.string.village_subject_auditing,
                            ARouter.getInstance().navigation(ICadreLoginService::class.java)
                                .getAreaName()
                        )
                    ).yesText(R.string.sure_i_know).singleYesBtn().onYes {
                        finishActivity()
                    }.show()
                } else {//草稿
                    TipNewDialog.with(activity, false).message(
                        ResUtils.getString(
                            R.string.village_subject_darft_tips,
                            ARouter.getInstance().navigation(ICadreLoginService::class.java)
                                .getAreaName()
                        )
                    ).noText(R.string.btn_not_process)
                        .yesText(R.string.btn_continue).onNo {
                            //退出
                            finishActivity()
                        }.onYes { //继续编辑
                            // Reopens the existing record by its id, so the draft is continued
                            // rather than a second village archive being created.
                            SubjectManagerActivity.start(
                                context,
                                villageInfo.id,
                                SubjectType.village.name
                            )
                            finishActivity()
                        }.show()
                }
            }
        }
    }

    override fun onSubjectDimensionListSuccess(
        subjectType: SubjectType, data: KpiStatisticsCountBean
    ) {
        // Must run first: it creates kpiStatAdapter and writes 0/0 progress, which the real counts
        // below then overwrite.
        showSubjectTemplView(subjectType)
        //指标列表结果
        kpiStatAdapter!!.setList(data.dimensionList)
        val calcCompletedNum = data.calcCompletedNum
        val calcTotalNum = data.calcTotalNum
        tBinding.tvKpiTotalProgress.text = ResUtils.getString(
            R.string.text_finish_progress, calcCompletedNum.toString(), calcTotalNum.toString()
        )
        // Integer percentage, multiplied before dividing: 3 of 8 gives 300 / 8 = 37 (truncated),
        // whereas 3 / 8 * 100 would give 0; a total of 0 gives 0 instead of dividing by zero.
        tBinding.kpiTotalProgressBar.progress =
            if (calcTotalNum != 0) 100 * calcCompletedNum / calcTotalNum else 0
    }

    /**
     * Any presenter failure shows its message, and the only button closes the page.
     */
    override fun onDataFailed(errorMsg: String?) {
        TipNewDialog.with(activity, false).message(errorMsg).singleYesBtn().onYes {
            finishActivity()
        }.show()
    }

    //成员点击
    private fun clickEditMember() {
        // New agriculture and enterprise archives need basic info before members, so only a toast
        // is shown; any other type opens its creation page.
        if (SubjectType.new_agriculture == subjectType || SubjectType.enterprise == this.subjectType) {
            ToastMaker.showShort(R.string.please_fill_basic_info)
        } else {
            gotoSubjectCreatePage(this.subjectType!!)
        }
    }

    //查看指标模板
    private fun clickViewKpiTemplete(position: Int) {
        // With no dimensions there is nothing to open; this also covers onClick asking for
        // position 0 on an empty list.
        if (CollectionUtils.isEmpty(kpiStatAdapter!!.data)) {
            return
        }
        // The dialog warns before leaving; only "continue viewing" proceeds, and "back to edit"
        // just closes the dialog.
        TipNewDialog.with(activity).message(R.string.kpi_templ_edit_tips)
            .noText(R.string.btn_back_edit)
            .yesText(R.string.btn_continue_view_templ).onYes {
                // The "other" dimension opens its own editor with only the display name, and any
                // other dimension passes both its key and its name. Both editors get null as their
                // second argument.
                val bean = kpiStatAdapter!!.data[position] as KpiStatisticsBean?
                if (bean?.dimension == KpiDimension.other.name) {
                    KpiDimOtherEditActivity.start(
                        this,
                        null,
                        subjectType!!.name,
                        bean?.dimensionName
                    )
                } else {
                    KpiDimEditActivity.start(
                        this,
                        null,
                        subjectType!!.name,
                        bean!!.dimension,
                        bean.dimensionName
                    )
                }
            }.show()
    }

    /**
     * Farmer shows two steps (sep2, sep3) with family-member labels and hides the basic-info step;
     * other types show the info block and three steps with company-member labels.
     */
    private fun showSubjectTemplView(subjectType: SubjectType) {
        tBinding.layoutRoot.visibility = View.VISIBLE
        //隐藏“提交审核”按钮
        tBinding.btnSubmitAudit.visibility = View.GONE
        tBinding.tvKpiTitle.setText(R.string.label_input_credit_index)
        //农户不显示基本信息步骤
        if (SubjectType.farmer == subjectType) {
            tBinding.layoutInfo.visibility = View.GONE
            tBinding.viewDash.visibility = View.GONE
            tBinding.tvBasicTitle.visibility = View.GONE
            tBinding.tvMemberTitle.setText(R.string.label_family_person)
            tBinding.tvMemberManager.setText(R.string.family_person_manager)
            tBinding.sep2.visibility = View.VISIBLE
            tBinding.sep3.visibility = View.VISIBLE
            tBinding.sep2.setText(R.string.step_1)
            tBinding.sep3.setText(R.string.step_2)
        } else {
            tBinding.layoutInfo.visibility = View.VISIBLE
            tBinding.viewDash.visibility = View.VISIBLE
            tBinding.tvBasicTitle.visibility = View.GONE
            tBinding.tvMemberTitle.setText(R.string.label_company_person)
            tBinding.tvMemberManager.setText(R.string.company_person_manager)
            tBinding.sep1.visibility = View.VISIBLE
            tBinding.sep2.visibility = View.VISIBLE
            tBinding.sep3.visibility = View.VISIBLE
            tBinding.sep1.setText(R.string.step_1)
            tBinding.sep2.setText(R.string.step_2)
            tBinding.sep3.setText(R.string.step_3)
        }
        // Lists are set up here, not in initView, because only this preview path uses them.
        initMemberRecyclerView()
        initKpiRecyclerView()
        // Member progress always starts at 0/0, and KPI progress is reset until the stats are
        // applied.
        tBinding.tvFamilyPersonProgress.text =
            ResUtils.getString(R.string.text_finish_progress, "0", "0")
        tBinding.personProgressbar.progress = 0
        tBinding.tvKpiTotalProgress.text =
            ResUtils.getString(R.string.text_finish_progress, "0", "0")
        tBinding.kpiTotalProgressBar.progress = 0
        // All three entries are dispatched by id in onClick.
        tBinding.tvInfoEdit.setOnClickListener(this)
        tBinding.tvMemberManager.setOnClickListener(this)
        tBinding.kpiLl.setOnClickListener(this)
    }

    private fun initMemberRecyclerView() {
        tBinding.memberRecyclerView.layoutManager = LinearLayoutManager(
            this, RecyclerView.HORIZONTAL, false
        )
        // The same 16dp value is used for the divider size and the header width.
        val padding = SizeUtils.dp2px(16f)
        // Transparent divider, so it only adds spacing between cards; the provider's result
        // depends on whether the position is 0, and showLastDivider adds spacing after the final
        // item.
        val decoration = VerticalDividerItemDecoration.Builder(context).color(
            ResUtils.getColor(context, android.R.color.transparent)
        ).size(padding).visibilityProvider { position: Int, parent: RecyclerView ->
            position == 0
        }.showLastDivider().build()
        tBinding.memberRecyclerView.addItemDecoration(decoration)
        val adapter = MemberCardAdapter<Any>()
        // An empty header view as wide as the padding gives the first card a leading gap.
        val headerView = View(context)
        headerView.layoutParams = ViewGroup.LayoutParams(padding, ViewGroup.LayoutParams.MATCH_PARENT)
        adapter.addHeaderView(
            headerView, 0, LinearLayout.HORIZONTAL
        )
        val footerView =
            LayoutInflater.from(this).inflate(R.layout.sub_v1_view_member_add_footer, null)
        // The footer is the add-member entry and follows the same rules as the member manager
        // link.
        footerView.setOnClickListener {
            clickEditMember()
        }
        adapter.addFooterView(footerView, 0, LinearLayout.HORIZONTAL)
        tBinding.memberRecyclerView.adapter = adapter
    }

    private fun initKpiRecyclerView() {
        // Disabled so the outer scrolling container handles scrolling for this list.
        tBinding.kpiRecyclerView.isNestedScrollingEnabled = false
        tBinding.kpiRecyclerView.layoutManager = LinearLayoutManager(
            this, RecyclerView.VERTICAL, false
        )
        kpiStatAdapter = KpiDimStatAdapter()
        // Shown by the adapter when the dimension list is empty, with a tip about missing KPI
        // content.
        val emptyView =
            LayoutInflater.from(context).inflate(R.layout.state_empty_card, null)
        val tvTips: TextView = emptyView.findViewById(R.id.tv_empty)
        tvTips.setText(R.string.empty_kpi_content_tips)
        kpiStatAdapter?.setEmptyView(emptyView)
        tBinding.kpiRecyclerView.adapter = kpiStatAdapter
        kpiStatAdapter!!.setOnItemClickListener { adapter, view: View, position: Int ->
            clickViewKpiTemplete(position)
        }
    }

    /**
     * Dispatches by view id; the KPI header opens the first dimension, position 0.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.tv_info_edit) {
            gotoSubjectCreatePage(subjectType!!)
        } else if (v.id == R.id.tv_member_manager) {
            clickEditMember()
        } else if (v.id == R.id.kpi_ll) {
            clickViewKpiTemplete(0)
        }
    }

    //按档案类型跳转对应的创建页
    private fun gotoSubjectCreatePage(subjectType: SubjectType) {
        // Each known type launches its creation screen with REQUEST_CODE_ADD_SUCCESS and then
        // closes this page; any other type gets the unsupported tip, which also closes it.
        if (SubjectType.farmer == subjectType) {
            FarmerMemberCreateActivity.start(this, REQUEST_CODE_ADD_SUCCESS)
            finishActivity()
        } else if (SubjectType.new_agriculture == subjectType) {
            NewAgriInfoCreateActivity.start(this, REQUEST_CODE_ADD_SUCCESS)
            finishActivity()
        } else if (SubjectType.village == subjectType) {
            VillageInfoCreateActivity.start(this, REQUEST_CODE_ADD_SUCCESS)
            finishActivity()
        } else if (SubjectType.enterprise == subjectType) {
            EnterpriseCreateActivity.start(this, REQUEST_CODE_ADD_SUCCESS)
            finishActivity()
        } else {
            TipNewDialog.with(activity, false).message(R.string.subject_type_not_support).onYes {
                finishActivity()
            }.singleYesBtn().show()
        }
    }

    /**
     * A RESULT_OK for the creation request closes this page as well; other results and request
     * codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_ADD_SUCCESS) {
            if (resultCode == RESULT_OK) {
                finishActivity()
            }
        }
    }

    /**
     * A single exit point, so every close uses the zoom-out transition, which is set right after
     * finish.
     */
    private fun finishActivity() {
        finish()
        overridePendingTransition(R.anim.zoom_small_in, R.anim.zoom_small_out)
    }

    companion object {
        /**
         * Intent extra key holding the SubjectType name that initView passes to getSubjectType.
         */
        private const val KEY_SUBJECT_TYPE = "subjectType"
        /**
         * Request code shared by all four creation screens and checked in onActivityResult.
         */
        private const val REQUEST_CODE_ADD_SUCCESS = 100
    }
}
