/*
 * Shows the audit detail of one subject and lets the user audit, withdraw or edit it. initView
 * starts a load through reload, the presenter queries the data, and the result comes back through
 * onAuditInfoDetailSuccess or onAuditInfoDetailFailed. On success the activity fills the header,
 * the bottom buttons, and the member, KPI dimension and audit log lists. Button taps go through
 * onClick either to presenter actions, whose success callbacks post a SubjectStatusChangeEvent and
 * close the page, or to the edit page. Click handlers read detailInfo and jumpBean from the
 * presenter, so they rely on a load having already succeeded.
 */
package com.cylatix.wuyiti.subject.v1.ui.archives.detail

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.cylatix.wuyiti.common.bean.params.SubjectJumpParam
import com.cylatix.wuyiti.common.bean.subject.AgriBusinessInfoBean
import com.cylatix.wuyiti.common.bean.subject.EnterpriseInfoBean
import com.cylatix.wuyiti.common.bean.subject.KpiMemberGroupBean
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean
import com.cylatix.wuyiti.common.bean.subject.VillageInfoBean
import com.cylatix.wuyiti.common.databinding.StateEmptyCardBinding
import com.cylatix.wuyiti.common.enums.stat.EventEnums
import com.cylatix.wuyiti.common.enums.subject.AuditLevel
import com.cylatix.wuyiti.common.enums.subject.AuditStatus
import com.cylatix.wuyiti.common.enums.subject.KpiDimension
import com.cylatix.wuyiti.common.enums.subject.KpiObjKeyField
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.event.subject.SubjectStatusChangeEvent
import com.cylatix.wuyiti.common.jump.PageSubjectJumperV1
import com.cylatix.wuyiti.common.services.IDictDataService
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.common.utils.DataFormatUtils
import com.cylatix.wuyiti.common.view.CommonActionBar
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport
import com.cylatix.wuyiti.subject.adapter.kpi2.audit.AuditFlowAdapter
import com.cylatix.wuyiti.subject.dialog.KpiAuditDialog
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.adapter.kpi.preview.audit.AuditLogAdapter
import com.cylatix.wuyiti.subject.v1.adapter.kpi.preview.audit.MemberPreviewAdapter
import com.cylatix.wuyiti.subject.v1.adapter.kpi.preview.dimension.KpiDimPreviewAdapter
import com.cylatix.wuyiti.subject.v1.bean.KpiStatisticsBean
import com.cylatix.wuyiti.subject.v1.bean.KpiTypeBean
import com.cylatix.wuyiti.subject.v1.bean.audit.AuditDetailInfo
import com.cylatix.wuyiti.subject.v1.contract.presenter.archives.AuditInfoDetailPresenter
import com.cylatix.wuyiti.subject.v1.contract.view.archives.AuditInfoDetailView
import com.cylatix.wuyiti.subject.v1.databinding.SubV1ActivitySubjectDetail2Binding
import com.cylatix.wuyiti.subject.v1.databinding.SubV1LayoutBtnSubjectAuditBinding
import com.cylatix.wuyiti.subject.v1.databinding.SubV1LayoutBtnSubjectDetailBinding
import com.cylatix.wuyiti.subject.v1.ui.archives.collect2.KpiDimEditActivity
import com.cylatix.wuyiti.subject.v1.ui.archives.collect2.KpiDimOtherEditActivity
import com.cylatix.wuyiti.subject.v1.utils.createAgriBusinessInfoView
import com.cylatix.wuyiti.subject.v1.utils.createEnterpriseInfoView
import com.cylatix.wuyiti.subject.v1.utils.createVillageInfoView
import com.cylatix.wuyiti.subject.v1.utils.getDetailColor
import com.cylatix.wuyiti.subject.v1.utils.getDetailColorLight
import com.cylatix.wuyiti.subject.v1.utils.getKpiTypeMarkList

import core.colin.basic.utils.display.ResUtils

import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.MultiStateUtils
import org.weldera.common.utils.RecyclerViewMoveManager
import org.weldera.common.utils.ToastMaker

/**
 * Registered under this route path; the jump parameters arrive as the "key_extra" parcelable extra
 * read in initPresenter.
 */
@Route(path = "/subjectV1/subjectDetail2")
class SubjectDetailActivity2 :
    ToolbarActivity<SubV1ActivitySubjectDetail2Binding, AuditInfoDetailPresenter>(),
    View.OnClickListener,
    AuditInfoDetailView {

    /**
     * Created on the first pass or refuse tap and reused after that. Both audit buttons share this
     * one instance, and onAuditSubjectSuccess dismisses it.
     */
    private var mKpiAuditDialog: KpiAuditDialog? = null
    /**
     * Dark action bar style for this page.
     */
    override fun styleMode(): CommonActionBar.StyleMode {
        return CommonActionBar.StyleMode.Dark
    }

    /**
     * No toolbar shadow on this page.
     */
    override fun onShadowMode(): ToolbarActivity.ShadowMode {
        return ToolbarActivity.ShadowMode.None
    }

    /**
     * Inflates the root binding that the base class exposes as tBinding.
     */
    override fun getContentViewBinding(): SubV1ActivitySubjectDetail2Binding {
        return SubV1ActivitySubjectDetail2Binding.inflate(layoutInflater)
    }

    override fun initPresenter(): AuditInfoDetailPresenter {
        // Falls back to a default SubjectJumpParam when the extra is missing, so the presenter is
        // never given null.
        return AuditInfoDetailPresenter(intent.getParcelableExtra("key_extra") ?: SubjectJumpParam())
    }

    override fun initView() {
        super.initView()

        // Starts the dictionary data service, looked up through ARouter, before the first detail
        // query runs.
        ARouter.getInstance().navigation(IDictDataService::class.java).start()

        val multiStateView = tBinding.multiStateView
        // A tap on the error state retries along the same path as the first load.
        MultiStateUtils.setErrorClick(multiStateView) {
            reload()
        }

        reload()
    }

    private fun reload() {
        // Switches to the loading state first; the success or failure callback then moves the view
        // to content or error.
        MultiStateUtils.toLoading(tBinding.multiStateView)
        mPresenter.queryAuditInfoDetail()
    }

    /**
     * Builds every section from the loaded data. Each call sets new adapters and rebuilds the
     * header and bottom bar, so a reload replaces the earlier content instead of adding to it.
     */
    override fun onAuditInfoDetailSuccess(detailInfo: AuditDetailInfo, nodeList: MutableList<BaseNode>?) {
        MultiStateUtils.toContent(tBinding.multiStateView)
        this.setHeaderInfo(detailInfo)

        this.showBottomBtnView(
            detailInfo.isCanAudit,
            detailInfo.isCanWithdraw,
            detailInfo.isCanModify)

        // Only the first KpiMemberGroupBean in nodeList supplies member rows. The value is null
        // when nodeList is null or holds no such group.
        val nodeChildRow = nodeList?.filterIsInstance<KpiMemberGroupBean>()?.firstOrNull()?.childNode

        //members
        tBinding.memberRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // Nested scrolling is off so this list does not run its own nested scrolling; the same
            // setup is used for the other two lists.
            isNestedScrollingEnabled = false
            (itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false

            // Member rows come from the group's child nodes. The text view set below is shown when
            // there are no rows.
            val memberAdapter = MemberPreviewAdapter(nodeChildRow)
            memberAdapter.setEmptyView(TextView(context).also {
                // Width -1 is MATCH_PARENT and height is 56dp; the audit log placeholder below
                // uses the same pattern at 86dp.
                it.layoutParams = ViewGroup.LayoutParams(-1, SizeUtils.dp2px(56F))
                it.textSize = 16F
                it.setPadding(SizeUtils.dp2px(20F), 0, 0, 0)
                it.gravity = Gravity.CENTER_VERTICAL
                it.setTextColor(ResUtils.getColor(context, R.color.text_surface_light_plus))
                it.setText(R.string.data_not_fill_content_empty)
            })
            adapter = memberAdapter
        }

        //kpi dimensions
        tBinding.kpiRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            (itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false

            // One row per KPI dimension. An empty-card layout stands in when the list is empty.
            val kpiAdapter = KpiDimPreviewAdapter(detailInfo.dimensionKpiList)
            kpiAdapter.setEmptyView(StateEmptyCardBinding.inflate(layoutInflater).root)
            adapter = kpiAdapter

            // A tap opens the preview page for that dimension; see gotoKpiPreview.
            kpiAdapter.setOnItemClickListener { adapter, view, position ->
                gotoKpiPreview(kpiAdapter.getItem(position))
            }
        }

        //audit log
        tBinding.logList.apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            (itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false

            // The log list is taken from flowInfo, so a null flowInfo passes a null list to the
            // adapter.
            val auditLogAdapter = AuditLogAdapter(detailInfo.flowInfo?.logList)
            auditLogAdapter.setEmptyView(TextView(context).also {
                it.layoutParams = ViewGroup.LayoutParams(-1, SizeUtils.dp2px(86F))
                it.textSize = 16F
                it.setPadding(SizeUtils.dp2px(20F), 0, 0, 0)
                it.gravity = Gravity.CENTER_VERTICAL
                it.setTextColor(ResUtils.getColor(context, R.color.text_surface_light_plus))
                it.setText(R.string.common_data_empty)
            })
            adapter = auditLogAdapter
        }

        //dishonest subject hint
        if (detailInfo.isDishonest) {
            TipNewDialog.with(activity, false)
                .singleYesBtn()
                .message(ResUtils.getString(R.string.dishonest_subject_tips, ResUtils.getString(R.string.dishonest_person)))
                .show()
        }
    }

    /**
     * Dimensions named "other" open KpiDimOtherEditActivity, which gets the subject id and
     * dimension name but no subject type. Every other dimension opens KpiDimEditActivity with the
     * subject id, type and dimension. The other branch reads jumpBean from detailInfo and this one
     * from the presenter. Both use !!, so a null jumpBean throws NullPointerException.
     */
    private fun gotoKpiPreview(kpiStatistics: KpiStatisticsBean) {
        if (kpiStatistics.dimension == KpiDimension.other.name) {
            KpiDimOtherEditActivity.start(this, mPresenter.detailInfo.jumpBean!!.subjectId, null, kpiStatistics.dimensionName, true)
        } else {
            KpiDimEditActivity.start(
                activity,
                mPresenter.jumpBean!!.subjectId,
                mPresenter.jumpBean!!.subjectType,
                kpiStatistics.dimension,
                kpiStatistics.dimensionName, true
            )
        }
    }

    /**
     * Fills the header: the type tag, the audit flow strip, the status badge, name, contact and
     * area texts with change colouring, the type-specific detail block, the refuse reason and the
     * update time.
     */
    private fun setHeaderInfo(detailInfo: AuditDetailInfo) {
        val subjectType = detailInfo.jumpBean?.subjectType
        val auditStatus = detailInfo.flowInfo?.auditStatus

        // The matching when branch below fills these, and they are written to the views
        // afterwards. If subjectInfoObj is none of the four handled types they stay null, the
        // texts are cleared, and the update time shows "--".
        var subToolName: String? = null
        var subTipName: String? = null
        var subAreaName: String? = null
        var subRefuseReason: String? = null
        var updateTime: String? = null

        tBinding.subjectDetailHeader.apply {

            tagSubjectType.setColor(DataFormatUtils.getSubjectTagColor(subjectType))
            tagSubjectType.text = SubjectType.getSubjectSingleTitle(subjectType)
            tagSubjectTypeTitle.text = SubjectType.getSubjectTitle(subjectType)

            val nodeInfoList = detailInfo.flowInfo?.flowNodeInfoList

            // The flow strip is hidden once the audit has passed or when there are no flow nodes.
            if (auditStatus == AuditStatus.pass.status || CollectionUtils.isEmpty(nodeInfoList)) {
                auditFlow.isGone = true
            } else {
                //scroll the flow to the node of the current audit level
                val index = if (detailInfo.flowInfo?.auditLevel == AuditLevel.county.level) {
                    3
                } else if (detailInfo.flowInfo?.auditLevel == AuditLevel.town.level) {
                    2
                } else {
                    0
                }
                auditFlow.isVisible = true
                auditFlow.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                auditFlow.adapter = AuditFlowAdapter(nodeInfoList)
                // Scrolls the horizontal strip so the node at index comes into view.
                RecyclerViewMoveManager.MoveToPositionView(auditFlow , index)
            }

            //status tag
            if (detailInfo.isDishonest) {
                ivAuditImg.isVisible = true
                ivAuditImg.setImageResource(R.drawable.tag_dishonest)
            } else if (AuditStatus.review.status == auditStatus) {
                ivAuditImg.isVisible = true
                ivAuditImg.setImageResource(R.drawable.tag_audit_ing)
            } else if (AuditStatus.pass.status == auditStatus) {
                ivAuditImg.isVisible = true
                ivAuditImg.setImageResource(R.drawable.tag_audit_pass)
            } else if (AuditStatus.reject.status == auditStatus) {
                ivAuditImg.isVisible = true
                ivAuditImg.setImageResource(R.drawable.tag_audit_refuse)
            } else {
                ivAuditImg.isGone = true
            }

            // Removes the old detail block so a reload does not stack a second copy. The
            // SubjectDetailBean branch adds no block.
            layoutDetail.removeAllViews()
            val subjectInfo = detailInfo.subjectInfoObj
            when (subjectInfo) {
                is SubjectDetailBean -> {
                    subToolName = subjectInfo.ownerName
                    subTipName = subjectInfo.ownerPhone
                    subAreaName = subjectInfo.regionAddr
                    subRefuseReason = subjectInfo.refuseReason
                    updateTime = subjectInfo.submitTime

                    // For an owner-based subject the change check uses the owner id and a field
                    // key. The title uses the normal colour helper and the phone and area use the
                    // light one; the other branches follow the same split.
                    tvSubjectTitle.setTextColor(getDetailColor(context, subjectInfo.isFieldChange(subjectInfo.ownerId, KpiObjKeyField.FarmerMemberField.names.field)))
                    tvSubInfo.setTextColor(getDetailColorLight(context, subjectInfo.isFieldChange(subjectInfo.ownerId, KpiObjKeyField.FarmerMemberField.mobile.field)))
                    tvArea.setTextColor(getDetailColorLight(context, subjectInfo.isFieldChange(subjectInfo.ownerId, KpiObjKeyField.FarmerMemberField.regionAddr.field)))
                }

                is AgriBusinessInfoBean -> {
                    subToolName = subjectInfo.businessName
                    subTipName = subjectInfo.legalPersonName
                    subAreaName = subjectInfo.regionAddr
                    subRefuseReason = subjectInfo.refuseReason
                    updateTime = subjectInfo.submitTime

                    // Business, village and enterprise subjects check changes by field key alone
                    // through isInfoFieldChange.
                    tvSubjectTitle.setTextColor(getDetailColor(context, subjectInfo.isInfoFieldChange(KpiObjKeyField.AgriculturalBusinessInfoFiled.businessName.field)))
                    tvSubInfo.setTextColor(getDetailColorLight(context, subjectInfo.isInfoFieldChange(KpiObjKeyField.AgriculturalBusinessInfoFiled.legalPersonName.field)))
                    tvArea.setTextColor(getDetailColorLight(context, subjectInfo.isInfoFieldChange(KpiObjKeyField.AgriculturalBusinessInfoFiled.regionAddr.field)))
                    layoutDetail.addView(createAgriBusinessInfoView(context, subjectInfo))
                }

                is VillageInfoBean -> {
                    subToolName = subjectInfo.villageName
                    subTipName = subjectInfo.contactPhone
                    subAreaName = subjectInfo.regionAddr
                    subRefuseReason = subjectInfo.refuseReason
                    updateTime = subjectInfo.submitTime

                    tvSubjectTitle.setTextColor(getDetailColor(context, subjectInfo.isInfoFieldChange(KpiObjKeyField.VillageBusinessInfoFiled.villageName.field)))
                    tvSubInfo.setTextColor(getDetailColorLight(context, subjectInfo.isInfoFieldChange(KpiObjKeyField.VillageBusinessInfoFiled.contactPhone.field)))
                    tvArea.setTextColor(getDetailColorLight(context, subjectInfo.isInfoFieldChange(KpiObjKeyField.VillageBusinessInfoFiled.regionAddr.field)))
                    layoutDetail.addView(createVillageInfoView(context, subjectInfo))
                }

                is EnterpriseInfoBean -> {
                    subToolName = subjectInfo.businessName
                    subTipName = subjectInfo.legalPersonName
                    subAreaName = subjectInfo.regionAddr
                    subRefuseReason = subjectInfo.refuseReason
                    updateTime = subjectInfo.submitTime

                    tvSubjectTitle.setTextColor(getDetailColor(context, subjectInfo.isInfoFieldChange(KpiObjKeyField.EnterpriseInfoFiled.businessName.field)))
                    tvSubInfo.setTextColor(getDetailColorLight(context, subjectInfo.isInfoFieldChange(KpiObjKeyField.EnterpriseInfoFiled.legalPersonName.field)))
                    tvArea.setTextColor(getDetailColorLight(context, subjectInfo.isInfoFieldChange(KpiObjKeyField.EnterpriseInfoFiled.regionAddr.field)))
                    layoutDetail.addView(createEnterpriseInfoView(context, subjectInfo))
                }
            }

            tvSubjectTitle.text = subToolName
            tvArea.text = subAreaName
            tvSubInfo.text = subTipName

            //refuse reason is only shown for rejected subjects
            tvRefuseDesc.isVisible = AuditStatus.reject.status == auditStatus && !StringUtils.isTrimEmpty(subRefuseReason)
            // The text is set even while hidden; a null reason is passed to the format string
            // unchanged.
            tvRefuseDesc.text = ResUtils.getString(R.string.audit_refuse_reason_tips, subRefuseReason)
            // A missing submit time shows as "--", and the update time row is always made visible.
            tvUpdateTime.text = ResUtils.getString(R.string.data_update_time, updateTime ?: "--")
            tvUpdateTime.isVisible = true
        }
    }

    /**
     * Shows at most one button set, in priority order: audit first, then withdraw, then modify. If
     * all three flags are false the bottom area stays empty. Old buttons are cleared first so
     * repeated loads do not stack them.
     */
    private fun showBottomBtnView(canAudit: Boolean, canWithdraw: Boolean, canModify: Boolean) {
        tBinding.frBottom.removeAllViews()
        if (canAudit) {
            // Inflated straight into frBottom; the taps reach onClick below through this activity
            // as listener.
            val bindingAudit = SubV1LayoutBtnSubjectAuditBinding.inflate(layoutInflater, tBinding.frBottom, true)
            bindingAudit.btnAuditPass.setOnClickListener(this)
            bindingAudit.btnAuditRefuse.setOnClickListener(this)
        } else if (canWithdraw) {
            // Withdraw layout: only the withdraw button is shown, and the separator view, report
            // and update buttons are hidden.
            val bindingDetail = SubV1LayoutBtnSubjectDetailBinding.inflate(layoutInflater, tBinding.frBottom, true)
            bindingDetail.root.isVisible = true
            bindingDetail.btnWithdraw.isVisible = true
            bindingDetail.layoutView.isGone = true
            bindingDetail.btnViewReport.isGone = true
            bindingDetail.btnUpdateSubject.isGone = true
            bindingDetail.btnWithdraw.setOnClickListener(this)
        } else if(canModify) {
            // Modify layout: the same binding, but with the separator view and the update button
            // shown and withdraw hidden.
            val bindingDetail = SubV1LayoutBtnSubjectDetailBinding.inflate(layoutInflater, tBinding.frBottom, true)
            bindingDetail.root.isVisible = true
            bindingDetail.btnWithdraw.isGone = true
            bindingDetail.layoutView.isVisible = true
            bindingDetail.btnViewReport.isGone = true
            bindingDetail.btnUpdateSubject.isVisible = true
            bindingDetail.btnUpdateSubject.setOnClickListener(this)
        }
    }

    override fun onAuditInfoDetailFailed(e: String?) {
        // Shows the error state with the message; tapping it calls reload.
        MultiStateUtils.toErrorSimple(tBinding.multiStateView, e)
    }

    override fun onWithdrawSubjectSuccess(subjectId: String?, subjectType: String?) {
        // Posts the status change with the subject id and type, shows a toast, then closes the
        // page.
        SubjectStatusChangeEvent(subjectId, subjectType).post()
        ToastMaker.showLong(R.string.withdraw_success)
        finish()
    }

    override fun onWithdrawSubjectFailed(e: String?) {
        ToastMaker.showLong(e)
    }

    override fun onAuditSubjectSuccess(auditPass: Boolean, subjectId: String?, subjectType: String?) {
        // Posts the status change, closes the shared audit dialog if it exists, and finishes
        // without a toast.
        SubjectStatusChangeEvent(subjectId, subjectType).post()

        mKpiAuditDialog?.dismiss()
        finish()
    }

    /**
     * On audit failure the dialog stays open and only a toast shows the message.
     */
    override fun onAuditSubjectFailed(e: String?) {
        ToastMaker.showLong(e)
    }

    /**
     * Dispatches by view id. Pass and refuse share the audit dialog path and differ only in the
     * auditPass flag.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.btn_audit_refuse || v?.id == R.id.btn_audit_pass) {
            val auditPass = v?.id == R.id.btn_audit_pass
            if (mKpiAuditDialog == null) {
                mKpiAuditDialog = KpiAuditDialog.with()
            }

            // Flattens the child KPIs of every dimension into one list, skipping dimensions with
            // empty children. For example, two dimensions with 2 and 3 children give 5 entries to
            // getKpiTypeMarkList.
            val allKpiList = mutableListOf<KpiTypeBean>()
            if (CollectionUtils.isNotEmpty(mPresenter.detailInfo.dimensionKpiList)) {
                val dimensionKpiList = mPresenter.detailInfo.dimensionKpiList
                dimensionKpiList?.forEach {
                    if (CollectionUtils.isNotEmpty(it.children)) {
                        allKpiList.addAll(it.children)
                    }
                }
            }

            val kipTypeBeanList = allKpiList.getKpiTypeMarkList()
            // The content and callback are set again on every tap, so the callback captures the
            // auditPass of the latest button pressed.
            mKpiAuditDialog?.let {
                it.auditContent(auditPass, kipTypeBeanList)
                    .callback { auditDesc ->
                        val event = mutableMapOf<String, Any?>()
                        // Reports an analytics event with the subject type and the chosen pass or
                        // reject status before the audit request. It needs a non-null jumpBean
                        // because of !!.
                        event["subjectType"] = mPresenter.jumpBean!!.subjectType
                        event["auditStatus"] = if (auditPass) AuditStatus.pass.status else AuditStatus.reject.status
                        UmengEventReport.onEvent(EventEnums.audit_subject_click.name, event)

                        // The result comes back through onAuditSubjectSuccess or
                        // onAuditSubjectFailed.
                        mPresenter.auditSubject(auditPass, auditDesc)
                    }
                it.show(activity)
            }
        } else if (v?.id == R.id.btn_withdraw) {
            // Asks for confirmation first; withdrawSubject runs only when the user confirms.
            TipNewDialog.with(activity)
                .message(getString(R.string.text_withdraw_audit_tips))
                .onYes { mPresenter.withdrawSubject() }
                .show()
        } else if (v?.id == R.id.btn_update_subject) {
            // Opens the edit page for this subject and closes the detail page. jumpBean must be
            // non-null here.
            PageSubjectJumperV1.editSubject(activity, mPresenter.jumpBean!!.subjectId, mPresenter.jumpBean!!.subjectType)
            finish()
        }
    }

    override fun getPageName(): String {
        return "\u6863\u6848\u8be6\u60c5\u9875"
    }
}
