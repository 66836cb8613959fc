/*
 * Shows one collected subject for review and lets the user pass or reject it. initView builds the
 * list and the bottom button bar, then reload asks the presenter for details. The presenter
 * answers through onSubjectDetailSuccess or onSubjectDetailFailed. Success fills the header, the
 * audit-log footer and the group list, and shows the buttons only when isCanAudit is true. A
 * button click opens KpiAuditDialog, and its callback logs an analytics event and calls
 * presenter.auditSubject. A successful audit posts SubjectCollectEditEvent, dismisses the dialog
 * and finishes the activity.
 */
package com.cylatix.wuyiti.subject.ui.collect

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.cylatix.wuyiti.common.bean.params.SubjectJumpParam
import com.cylatix.wuyiti.common.bean.subject2.KpiGroupBean
import com.cylatix.wuyiti.common.enums.subject.AuditStatus
import com.cylatix.wuyiti.common.event.subject.SubjectCollectEditEvent
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.common.services.ICadreLoginService
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.adapter.kpi2.preview.SubjectPreviewNodeAdapter
import com.cylatix.wuyiti.subject.bean.audit.AuditSubjectBean
import com.cylatix.wuyiti.subject.contract.presenter.archives.CollectDetailPresenter
import com.cylatix.wuyiti.subject.contract.view.archives.CollectDetailView
import com.cylatix.wuyiti.subject.databinding.ActivitySubjectManagerBinding
import com.cylatix.wuyiti.subject.databinding.LayoutBtnSubjectAuditBinding
import com.cylatix.wuyiti.subject.dialog.KpiAuditDialog
import com.cylatix.wuyiti.subject.utils.DataProcessUtils
import com.cylatix.wuyiti.subject.utils.createSubjectDetailFooterAuditLogView
import com.cylatix.wuyiti.subject.utils.createSubjectDetailHeaderView
import org.weldera.common.utils.MultiStateUtils.Companion.setErrorClick
import org.weldera.common.utils.MultiStateUtils.Companion.toContent
import org.weldera.common.utils.MultiStateUtils.Companion.toError
import org.weldera.common.utils.MultiStateUtils.Companion.toLoading
import org.weldera.common.utils.ToastMaker

/**
 * 审核详情
 */
@Route(path = RouterActivityPath.Subject.COLLECT_AUDIT_DETAIL)
class AuditDetailActivity : ToolbarActivity<ActivitySubjectManagerBinding, CollectDetailPresenter>(), CollectDetailView, View.OnClickListener {
    override fun getPageName(): String = "档案审核详情页"

    override fun onShadowMode(): ToolbarActivity.ShadowMode = ToolbarActivity.ShadowMode.DividerLine

    override fun getContentViewBinding(): ActivitySubjectManagerBinding = ActivitySubjectManagerBinding.inflate(layoutInflater)
    private var mKpiAuditDialog: KpiAuditDialog? = null
    private lateinit var btnBinding: LayoutBtnSubjectAuditBinding
    private lateinit var contentPreviewAdapter: SubjectPreviewNodeAdapter

    /**
     * The jump parameter is read from the intent extra "key_extra", and the presenter receives it
     * even when it is null.
     */
    override fun initPresenter(): CollectDetailPresenter = CollectDetailPresenter(intent.getParcelableExtra<SubjectJumpParam>("key_extra"))

    override fun initView() {
        super.initView()
        // Both setup calls must run before reload, because the success callback touches the
        // lateinit contentPreviewAdapter and btnBinding.
        intiRecyclerView()
        addBottomLayout()
        // Tapping the error state retries the same load: loading view first, then a fresh
        // presenter query.
        tBinding.multiStateView.setErrorClick { reload() }
        reload()
    }

    private fun reload() {
        tBinding.multiStateView.toLoading()
        mPresenter.querySubjectDetail(true)
    }

    private fun intiRecyclerView() {
        tBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        (tBinding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // The collectId is taken from the presenter's auditSubject at this moment, and becomes
        // null if any link in that chain is null.
        contentPreviewAdapter = SubjectPreviewNodeAdapter(mPresenter.auditSubject?.jumpParam?.collectId)
        contentPreviewAdapter.apply {
            // Both flags keep the header and footer visible beside the empty view, so subject info
            // and the audit log still show when the group list is empty.
            this.headerWithEmptyEnable = true
            this.footerWithEmptyEnable = true
            this.setEmptyView(View.inflate(this@AuditDetailActivity.context, R.layout.layout_state_empty, null))
        }
        tBinding.recyclerView.adapter = contentPreviewAdapter
    }
    private fun addBottomLayout() {
        btnBinding = LayoutBtnSubjectAuditBinding.inflate(layoutInflater)
        // The button bar is overlaid on frContent at the bottom rather than placed in the list,
        // which is why the footer gets 100dp of bottom padding.
        tBinding.frContent.addView(btnBinding.root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
            this.gravity = Gravity.BOTTOM
        })
        btnBinding.btnAuditRefuse.setOnClickListener(this)
        btnBinding.btnAuditPass.setOnClickListener(this)
    }

    private fun setHeaderInfo(detailInfo: AuditSubjectBean?) {
        val headerBinding = createSubjectDetailHeaderView(detailInfo)
        contentPreviewAdapter.setHeaderView(headerBinding.root)
    }
    private fun setFooterInfo(detailInfo: AuditSubjectBean?) {
        val footerBinding = context.createSubjectDetailFooterAuditLogView(detailInfo?.auditInfo?.logList)
        footerBinding.root.apply {
            setBackgroundColor(Color.WHITE)
            setPadding(0 ,0 , 0, SizeUtils.dp2px(100F))
        }
        (footerBinding.root.layoutParams as LinearLayout.LayoutParams? ?: LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)).apply {
            topMargin = SizeUtils.dp2px(16F)
        }.let { lp ->
            footerBinding.root.layoutParams = lp
        }
        contentPreviewAdapter.setFooterView(footerBinding.root)
    }

    private fun updateBottomBtnLayout(detailInfo: AuditSubjectBean?) {
        // A null detailInfo or a null or false isCanAudit gives GONE, so the bar takes no space.
        val showBottom = detailInfo?.isCanAudit == true
        btnBinding.root.visibility = if (showBottom) View.VISIBLE else View.GONE
    }

    override fun onSubjectDetailSuccess(detailInfo: AuditSubjectBean?) {
        tBinding.multiStateView.toContent()
        setHeaderInfo(detailInfo)
        setFooterInfo(detailInfo)
        // The adapter's audit mode and the button bar follow the same isCanAudit flag.
        contentPreviewAdapter.setCanAudit(detailInfo?.isCanAudit ?: false)
        // The groups come from the presenter's showCollectBean, not from detailInfo, and
        // filterIsInstance drops any entry that is not a KpiGroupBean.
        val list = mPresenter.showCollectBean?.groupList?.filterIsInstance<KpiGroupBean>()
        contentPreviewAdapter.setList(list)
        updateBottomBtnLayout(detailInfo)
    }

    override fun onSubjectDetailFailed(errorMsg: String?) {
        tBinding.multiStateView.toError(errorMsg)
    }

    override fun onAuditSubjectSuccess(collectId: String?, subjectType: String?) {
        // Subscribers receive the audited collectId and subjectType before this screen closes.
        SubjectCollectEditEvent(collectId, subjectType).post()
        mKpiAuditDialog?.dismiss()
        finish()
    }

    override fun onAuditSubjectFailed(errorMsg: String?) {
        // The dialog stays open on failure, so the user can submit again.
        ToastMaker.showLong(errorMsg)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btn_audit_refuse || v?.id == R.id.btn_audit_pass) {
            // Pass gives true and refuse gives false, and this one flag drives both the dialog and
            // the audit request.
            val passStatus = (v.id == R.id.btn_audit_pass)
            //弹窗填写原因，提交并返回
            if (mKpiAuditDialog == null) {
                // The dialog is created lazily once and reused on later clicks.
                mKpiAuditDialog = KpiAuditDialog.with()
            }
            // The user id comes from the person login service in the person app, otherwise from
            // the cadre login service.
            val userId = if (ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp) {
                ARouter.getInstance().navigation(IPersonLoginService::class.java).userId
            } else {
                ARouter.getInstance().navigation(ICadreLoginService::class.java).getUserId()
            }
            // The dialog receives the mark list built from showCollectBean for this user, and its
            // callback hands back the remarks the user entered.
            mKpiAuditDialog!!.auditContent(passStatus, DataProcessUtils.getKpiCollectMarkList(mPresenter.showCollectBean, userId)).callback { remarks ->
                val map: MutableMap<String, Any?> = LinkedHashMap()
                map["subjectType"] = mPresenter.auditSubject?.jumpParam?.subjectType
                // For example, pressing pass sends AuditStatus.pass.status, and refuse sends
                // AuditStatus.reject.status.
                map["auditStatus"] = (if (passStatus) AuditStatus.pass else AuditStatus.reject).status
                UmengEventReport.onEvent("audit_subject_click", map)
                // The result arrives later in onAuditSubjectSuccess or onAuditSubjectFailed.
                mPresenter.auditSubject(passStatus, remarks)
            }
            mKpiAuditDialog!!.show(activity)
        }
    }
}
