/*
 * Shows one subject archive record so it can be viewed, audited, withdrawn or edited. On start it
 * asks the presenter for the audit detail, and the presenter answers through the success or
 * failure view methods. A success builds a header holding the type tag, audit flow, status stamp,
 * per-type subject fields and a tab bar, then a node list under that header, and picks which
 * bottom buttons to show. The bottom buttons lead through onClick to the audit dialog, a withdraw
 * confirmation or the edit page. An audit or withdraw that succeeds posts a
 * SubjectStatusChangeEvent and closes the page.
 */
package com.cylatix.wuyiti.subject.v1.ui.archives.detail

import android.os.Parcelable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.cylatix.wuyiti.common.bean.params.SubjectJumpParam
import com.cylatix.wuyiti.common.bean.subject.AgriBusinessInfoBean
import com.cylatix.wuyiti.common.bean.subject.EnterpriseInfoBean
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean
import com.cylatix.wuyiti.common.bean.subject.VillageInfoBean
import com.cylatix.wuyiti.common.enums.stat.EventEnums
import com.cylatix.wuyiti.common.enums.subject.AuditLevel
import com.cylatix.wuyiti.common.enums.subject.AuditStatus
import com.cylatix.wuyiti.common.enums.subject.KpiObjKeyField
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.event.subject.SubjectStatusChangeEvent
import com.cylatix.wuyiti.common.jump.PageSubjectJumperV1
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.common.services.IDictDataService
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.common.utils.DataFormatUtils
import com.cylatix.wuyiti.common.view.CommonActionBar
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport
import com.cylatix.wuyiti.subject.adapter.kpi2.audit.AuditFlowAdapter
import com.cylatix.wuyiti.subject.adapter.kpi2.base.ProviderType
import com.cylatix.wuyiti.subject.dialog.KpiAuditDialog
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.adapter.kpi.preview.audit.AuditOptNavigatorAdapter
import com.cylatix.wuyiti.subject.v1.adapter.kpi.preview.cate.KpiAuditNodeAdapter
import com.cylatix.wuyiti.subject.v1.bean.KpiCustomNodeBean
import com.cylatix.wuyiti.subject.v1.bean.KpiTypeBean
import com.cylatix.wuyiti.subject.v1.bean.audit.AuditDetailInfo
import com.cylatix.wuyiti.subject.v1.contract.presenter.archives.AuditInfoDetailPresenter
import com.cylatix.wuyiti.subject.v1.contract.view.archives.AuditInfoDetailView
import com.cylatix.wuyiti.subject.v1.databinding.SubV1ActivitySubjectDetailBinding
import com.cylatix.wuyiti.subject.v1.databinding.SubV1LayoutBtnSubjectAuditBinding
import com.cylatix.wuyiti.subject.v1.databinding.SubV1LayoutBtnSubjectDetailBinding
import com.cylatix.wuyiti.subject.v1.databinding.SubV1LayoutSubjectDetailHeaderBinding
import com.cylatix.wuyiti.subject.v1.utils.createAgriBusinessInfoView
import com.cylatix.wuyiti.subject.v1.utils.createEnterpriseInfoView
import com.cylatix.wuyiti.subject.v1.utils.createVillageInfoView
import com.cylatix.wuyiti.subject.v1.utils.getDetailColor
import com.cylatix.wuyiti.subject.v1.utils.getDetailColorLight
import com.cylatix.wuyiti.subject.v1.utils.getKpiTypeMarkList

import core.colin.basic.utils.display.ResUtils

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.MultiStateUtils
import org.weldera.common.utils.RecyclerViewMoveManager
import org.weldera.common.utils.ToastMaker

/**
 * 档案管理详情
 */
@Route(path = "/subjectV1/subjectDetail")
class SubjectDetailActivity : ToolbarActivity<SubV1ActivitySubjectDetailBinding, AuditInfoDetailPresenter>(), View.OnClickListener, AuditInfoDetailView {
    /**
     * The isPersonApp flag from the app config service, looked up through ARouter, picks Dark when
     * true and DarkBlue otherwise; getPageName switches on the same flag.
     */
    override fun styleMode(): CommonActionBar.StyleMode {
        return if (ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp) CommonActionBar.StyleMode.Dark else CommonActionBar.StyleMode.DarkBlue
    }

    override fun onShadowMode(): ShadowMode {
        return ShadowMode.None
    }

    override fun getContentViewBinding(): SubV1ActivitySubjectDetailBinding {
        return SubV1ActivitySubjectDetailBinding.inflate(layoutInflater)
    }

    /**
     * 审核弹框
     */
    private var mKpiAuditDialog: KpiAuditDialog? = null

    /**
     * 节点列表数据适配器
     */
    private lateinit var auditNodeAdapter: KpiAuditNodeAdapter

    override fun getPageName(): String {
        return if (ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp) "档案审核详情页" else "档案详情页"
    }

    override fun initPresenter(): AuditInfoDetailPresenter {
        // The jump parameter must be passed under "key_extra" as a SubjectJumpParam; if the extra
        // is absent or of another type, the cast throws before any presenter exists.
        val param = intent.getParcelableExtra<Parcelable>("key_extra") as SubjectJumpParam
        return AuditInfoDetailPresenter(param)
    }

    override fun initView() {
        super.initView()
        //提前初始化
        ARouter.getInstance().navigation(IDictDataService::class.java).start()
        // The error view's retry calls reload, so a retry takes exactly the same path as the first
        // load.
        MultiStateUtils.setErrorClick(tBinding.multiStateView) {
            reload()
        }
        reload()
    }

    /**
     * Each call puts the multi-state view into loading before querying. The result arrives in
     * onAuditInfoDetailSuccess or onAuditInfoDetailFailed, which leaves the loading state.
     */
    private fun reload() {
        MultiStateUtils.toLoading(tBinding.multiStateView)
        mPresenter.queryAuditInfoDetail()
    }

    /**
     * The order matters here. setHeaderInfo registers a tab callback that uses auditNodeAdapter,
     * but that field is only assigned further down in this method, so the callback must not run
     * before then.
     */
    override fun onAuditInfoDetailSuccess(detailInfo: AuditDetailInfo, nodeList: MutableList<BaseNode>?) {
        // A footer node is appended so the list always ends with the footer provider. When
        // nodeList is null, nothing is appended and the adapter receives null.
        nodeList?.add(KpiCustomNodeBean(ProviderType.footer.type))
        MultiStateUtils.toContent(tBinding.multiStateView)
        // Buttons are chosen from the three permission flags of this record before the header and
        // list are built.
        showBottomBtnView(detailInfo.isCanAudit, detailInfo.isCanWithdraw, detailInfo.isCanModify)
        val headerView = setHeaderInfo(detailInfo)
        tBinding.kpiRecyclerView.layoutManager = LinearLayoutManager(getContext())
        // Nested scrolling is turned off for the KPI list.
        tBinding.kpiRecyclerView.isNestedScrollingEnabled = false
        tBinding.kpiRecyclerView.itemAnimator?.apply {
            //不使用动画。
            (this as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // The adapter receives the audit permission and the subject object along with the nodes,
        // so how it shows rows depends on both.
        auditNodeAdapter = KpiAuditNodeAdapter(detailInfo.isCanAudit, detailInfo.subjectInfoObj, nodeList)
        // With headerWithEmptyEnable on, the header still shows when the node list is empty or
        // null.
        auditNodeAdapter.headerWithEmptyEnable = true
        auditNodeAdapter.setHeaderView(headerView)
        tBinding.kpiRecyclerView.adapter = auditNodeAdapter
        //失信提示
        if (detailInfo.isDishonest) {
            // The dishonest tip has only a yes button and appears on every successful load of a
            // dishonest record.
            TipNewDialog.with(activity, false)
                    .singleYesBtn()
                    .message(ResUtils.getString(R.string.dishonest_subject_tips, ResUtils.getString(R.string.dishonest_person)))
                    .show()
        }
    }

    /**
     * 设置header部分
     */
    private fun setHeaderInfo(detailInfo: AuditDetailInfo): View {
        // jumpBean or flowInfo may be null. A null auditStatus matches none of the status branches
        // below, so the stamp and the refuse text both stay hidden.
        val subjectType = detailInfo.jumpBean?.subjectType
        val auditStatus = detailInfo.flowInfo?.auditStatus
        val binding = SubV1LayoutSubjectDetailHeaderBinding.inflate(layoutInflater)
        //设置主体类型颜色、文案
        binding.tagSubjectType.setColor(DataFormatUtils.getSubjectTagColor(subjectType))
        binding.tagSubjectType.setText(SubjectType.getSubjectSingleTitle(subjectType))
        binding.tagSubjectTypeTitle.setText(SubjectType.getSubjectTitle(subjectType))
        //设置审核流程
        val nodeList = detailInfo.flowInfo?.flowNodeInfoList
        // A null flowInfo also gives a null nodeList, and the flow is then hidden through the
        // empty check.
        if (auditStatus == AuditStatus.pass.status || CollectionUtils.isEmpty(nodeList)) {//通过状态UI不显示、审核节点为空//UI不显示
            binding.auditFlow.visibility = View.GONE
            //其他状态UI都显示
        } else {
            // The horizontal flow is scrolled to a position picked by audit level: county gives 3,
            // town gives 2, any other level gives 0. For example, a town-level record scrolls the
            // flow to item index 2.
            var moveIndex = 0
            if (detailInfo.flowInfo?.auditLevel == AuditLevel.county.level) {//区县级别
                moveIndex = 3
            } else if (detailInfo.flowInfo?.auditLevel == AuditLevel.town.level) {//乡镇级别
                moveIndex = 2
            }
            binding.auditFlow.visibility = View.VISIBLE
            binding.auditFlow.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.auditFlow.adapter = AuditFlowAdapter(nodeList, useV2Style = false)
            RecyclerViewMoveManager.MoveToPositionView(binding.auditFlow, moveIndex)
        }
        //设置审核状态
        if (detailInfo.isDishonest) {//失信显示优先级最高
            binding.ivAuditImg.visibility = View.VISIBLE
            binding.ivAuditImg.setImageResource(R.drawable.tag_dishonest)
        } else if (AuditStatus.review.status == auditStatus) {
            binding.ivAuditImg.visibility = View.VISIBLE
            binding.ivAuditImg.setImageResource(R.drawable.tag_audit_ing)
        } else if (AuditStatus.pass.status == auditStatus) {
            binding.ivAuditImg.visibility = View.VISIBLE
            binding.ivAuditImg.setImageResource(R.drawable.tag_audit_pass)
        } else if (AuditStatus.reject.status == auditStatus) {
            binding.ivAuditImg.visibility = View.VISIBLE
            binding.ivAuditImg.setImageResource(R.drawable.tag_audit_refuse)
        } else {
            binding.ivAuditImg.visibility = View.GONE
        }
        //各个主体信息
        binding.layoutDetail.removeAllViews()
        // These locals are filled by whichever branch matches the runtime type of subObj. If no
        // branch matches, the text views are set to null and the update time shows "--".
        var ownerName: String? = null
        var subInfo: String? = null
        var regionAddr: String? = null
        var refuseReason: String? = null
        var createTime: String? = null
        val subObj = detailInfo.subjectInfoObj
        // This branch adds no detail view, unlike the other three. Its change checks also take
        // ownerId along with the field key, while the others pass only the key. In every branch,
        // the title colour comes from getDetailColor and the sub-info and area colours come from
        // getDetailColorLight.
        if (subObj is SubjectDetailBean) {//农户主体
            val bean = subObj
            ownerName = bean.ownerName
            subInfo = bean.ownerPhone
            regionAddr = bean.regionAddr
            refuseReason = bean.refuseReason
            createTime = bean.submitTime
            binding.tvSubjectTitle.setTextColor(getDetailColor(getContext(), bean.isFieldChange(bean.ownerId, KpiObjKeyField.FarmerMemberField.names.field)))
            binding.tvSubInfo.setTextColor(getDetailColorLight(getContext(), bean.isFieldChange(bean.ownerId, KpiObjKeyField.FarmerMemberField.mobile.field)))
            binding.tvArea.setTextColor(getDetailColorLight(getContext(), bean.isFieldChange(bean.ownerId, KpiObjKeyField.FarmerMemberField.regionAddr.field)))
        } else if (subObj is AgriBusinessInfoBean) {//农业主体
            val bean = subObj
            ownerName = bean.businessName
            subInfo = bean.legalPersonName
            regionAddr = bean.regionAddr
            refuseReason = bean.refuseReason
            createTime = bean.submitTime
            binding.tvSubjectTitle.setTextColor(getDetailColor(getContext(), bean.isInfoFieldChange(KpiObjKeyField.AgriculturalBusinessInfoFiled.businessName.field)))
            binding.tvSubInfo.setTextColor(getDetailColorLight(getContext(), bean.isInfoFieldChange(KpiObjKeyField.AgriculturalBusinessInfoFiled.legalPersonName.field)))
            binding.tvArea.setTextColor(getDetailColorLight(getContext(), bean.isInfoFieldChange(KpiObjKeyField.AgriculturalBusinessInfoFiled.regionAddr.field)))
            binding.layoutDetail.addView(createAgriBusinessInfoView(getContext(), bean))
        } else if (subObj is VillageInfoBean) {//集体经济主体
            val bean = subObj
            ownerName = bean.villageName
            subInfo = bean.contactPhone
            regionAddr = bean.regionAddr
            refuseReason = bean.refuseReason
            createTime = bean.submitTime
            binding.tvSubjectTitle.setTextColor(getDetailColor(getContext(), bean.isInfoFieldChange(KpiObjKeyField.VillageBusinessInfoFiled.villageName.field)))
            binding.tvSubInfo.setTextColor(getDetailColorLight(getContext(), bean.isInfoFieldChange(KpiObjKeyField.VillageBusinessInfoFiled.contactPhone.field)))
            binding.tvArea.setTextColor(getDetailColorLight(getContext(), bean.isInfoFieldChange(KpiObjKeyField.VillageBusinessInfoFiled.regionAddr.field)))
            binding.layoutDetail.addView(createVillageInfoView(getContext(), bean))
        } else if (subObj is EnterpriseInfoBean) {//经营企业
            val bean = subObj
            ownerName = bean.businessName
            subInfo = bean.legalPersonName
            regionAddr = bean.regionAddr
            refuseReason = bean.refuseReason
            createTime = bean.submitTime
            binding.tvSubjectTitle.setTextColor(getDetailColor(getContext(), bean.isInfoFieldChange(KpiObjKeyField.EnterpriseInfoFiled.businessName.field)))
            binding.tvSubInfo.setTextColor(getDetailColorLight(getContext(), bean.isInfoFieldChange(KpiObjKeyField.EnterpriseInfoFiled.legalPersonName.field)))
            binding.tvArea.setTextColor(getDetailColorLight(getContext(), bean.isInfoFieldChange(KpiObjKeyField.EnterpriseInfoFiled.regionAddr.field)))
            binding.layoutDetail.addView(createEnterpriseInfoView(getContext(), bean))
        }

        binding.tvSubjectTitle.text = ownerName
        binding.tvArea.text = regionAddr
        binding.tvSubInfo.text = subInfo
        // The refuse reason shows only when the status is reject and the reason is not blank after
        // trimming. Its text is set even when the view stays hidden.
        binding.tvRefuseDesc.visibility = if (auditStatus == AuditStatus.reject.status && !StringUtils.isTrimEmpty(refuseReason)) View.VISIBLE else View.GONE
        binding.tvRefuseDesc.text = ResUtils.getString(R.string.audit_refuse_reason_tips, refuseReason)
        // A null submit time is shown as "--" inside the update-time string.
        binding.tvUpdateTime.text = ResUtils.getString(R.string.data_update_time, if (createTime == null) "--" else createTime)
        //显示
        binding.tvUpdateTime.visibility = View.VISIBLE
        binding.magicIndicator.visibility = View.VISIBLE
        //tab导航栏
        val mFragmentContainerHelper = FragmentContainerHelper()
        val commonNavigator = CommonNavigator(getContext())
        val mAuditOptNavigatorAdapter = AuditOptNavigatorAdapter()
        commonNavigator.adapter = mAuditOptNavigatorAdapter
        binding.magicIndicator.navigator = commonNavigator
        mFragmentContainerHelper.attachMagicIndicator(binding.magicIndicator)
        // Clicking tab 0 sets setOnlyAnswer(true) and any other tab sets it to false, then the
        // whole list is redrawn.
        mAuditOptNavigatorAdapter.setOnClickCallback { position ->
            mFragmentContainerHelper.handlePageSelected(position)
            //更新状态
            auditNodeAdapter.setOnlyAnswer(position == 0)
            auditNodeAdapter.notifyDataSetChanged() //更新问题适配器中的缺失状态
        }
        //设置默认展示成仅只看缺失项
        mFragmentContainerHelper.handlePageSelected(1)
        return binding.root
    }

    /**
     * 底部按钮显示
     */
    private fun showBottomBtnView(canAudit: Boolean, canWithdraw: Boolean, canModify: Boolean) {
        // The container is cleared first, so a second load does not stack button rows. Audit
        // outranks withdraw, which outranks modify: for example, canAudit and canWithdraw both
        // true shows only the audit buttons. With all three false, the bottom stays empty.
        tBinding.frBottom.removeAllViews()
        if (canAudit) {
            // Inflating with attachToParent true adds the layout straight into frBottom. Both
            // buttons report to onClick on this activity.
            val up = SubV1LayoutBtnSubjectAuditBinding.inflate(layoutInflater, tBinding.frBottom, true)
            up.btnAuditPass.setOnClickListener(this)
            up.btnAuditRefuse.setOnClickListener(this)
        } else if (canWithdraw) {
            // Withdraw and modify share one layout and differ only in which children are visible;
            // btnViewReport is hidden in both.
            val up = SubV1LayoutBtnSubjectDetailBinding.inflate(layoutInflater, tBinding.frBottom, true)
            up.root.visibility = View.VISIBLE
            up.btnWithdraw.visibility = View.VISIBLE
            up.layoutView.visibility = View.GONE
            up.btnViewReport.visibility = View.GONE
            up.btnUpdateSubject.visibility = View.GONE
            up.btnWithdraw.setOnClickListener(this)
        } else if (canModify) {
            val up = SubV1LayoutBtnSubjectDetailBinding.inflate(layoutInflater, tBinding.frBottom, true)
            up.root.visibility = View.VISIBLE
            up.btnWithdraw.visibility = View.GONE
            up.layoutView.visibility = View.VISIBLE
            up.btnViewReport.visibility = View.GONE
            up.btnUpdateSubject.visibility = View.VISIBLE
            up.btnUpdateSubject.setOnClickListener(this)
        }
    }

    /**
     * The message is shown in the error state, whose retry leads back to reload.
     */
    override fun onAuditInfoDetailFailed(e: String?) {
        MultiStateUtils.toErrorSimple(tBinding.multiStateView, e)
    }

    /**
     * Posting the event with the subject id and type lets other screens refresh. The page then
     * closes.
     */
    override fun onWithdrawSubjectSuccess(subjectId: String?, subjectType: String?) {
        SubjectStatusChangeEvent(subjectId, subjectType).post()
        ToastMaker.showLong(R.string.withdraw_success)
        finish()
    }

    override fun onWithdrawSubjectFailed(e: String?) {
        ToastMaker.showLong(e)
    }

    /**
     * After posting the change event, the audit dialog is dismissed before the activity finishes.
     */
    override fun onAuditSubjectSuccess(auditPass: Boolean, subjectId: String?, subjectType: String?) {
        SubjectStatusChangeEvent(subjectId, subjectType).post()
        mKpiAuditDialog?.dismiss()
        finish()
    }

    override fun onAuditSubjectFailed(e: String?) {
        ToastMaker.showLong(e)
    }

    /**
     * Clicks are routed by view id: the two audit buttons, withdraw, or update subject. Any other
     * id does nothing.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.btn_audit_refuse || v?.id == R.id.btn_audit_pass) {
            val auditPass = v.id == R.id.btn_audit_pass
            // The dialog is created once and reused; its content and callback are reset on every
            // audit click.
            if (mKpiAuditDialog == null) {
                mKpiAuditDialog = KpiAuditDialog.with()
            }
            //审核标记
            val kpiTypeList: MutableList<KpiTypeBean?> = ArrayList()
            // This reads the presenter's detailInfo, which the success callback has already
            // delivered, since the audit buttons only exist after a success.
            if (CollectionUtils.isNotEmpty(mPresenter.detailInfo.dimensionKpiList)) {
                mPresenter.detailInfo.dimensionKpiList?.forEach {
                    if (CollectionUtils.isNotEmpty(it.children)) {
                        kpiTypeList.addAll(it.children)
                    }
                }
            }
            // The marks built by getKpiTypeMarkList are handed to the dialog together with the
            // pass or refuse choice.
            val markAuditList = kpiTypeList.getKpiTypeMarkList()
            mKpiAuditDialog!!.auditContent(auditPass, markAuditList)
                    .callback { refusePlan ->
                        //审核事件
                        val properties: MutableMap<String, Any?> = LinkedHashMap()
                        properties["subjectType"] = mPresenter.jumpBean.subjectType
                        properties["auditStatus"] = (if (auditPass) AuditStatus.pass else AuditStatus.reject).status
                        UmengEventReport.onEvent(EventEnums.audit_subject_click.name, properties)
                        mPresenter.auditSubject(auditPass, refusePlan)
                    }
            mKpiAuditDialog!!.show(activity)
        } else if (v?.id == R.id.btn_withdraw) {
            // Withdrawal is requested only after the user confirms in this dialog.
            TipNewDialog.with(activity)
                    .message(getString(R.string.text_withdraw_audit_tips))
                    .onYes {
                        mPresenter.withdrawSubject()
                    }.show()
        } else if (v?.id == R.id.btn_update_subject) {
            //修改主体信息
            PageSubjectJumperV1.editSubject(activity, mPresenter.jumpBean.subjectId, mPresenter.jumpBean.subjectType)
            finish()
        }
    }
}
