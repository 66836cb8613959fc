/*
 * Shows one collection record as a list of indicator groups under a header, and lets the user edit
 * items, add or remove custom items and submit the record for audit. initView builds the list and
 * the overlaid submit button, registers the result launcher and calls reload; the presenter
 * answers through onKpiListSuccess or onKpiListFailed, which fill the header from collectBean and
 * the rows from showCollectBean. Every click handler first awaits checkEnterpriseMaintainPerm,
 * then opens an editor screen through groupLauncher or a custom-item dialog, and a save or
 * RESULT_OK return triggers a silent reload. Submitting runs the permission check, then
 * checkKpiTemplete, then submitAudit, and onSubmitAuditSuccess picks the next screen.
 */
package com.cylatix.wuyiti.subject.ui.collect

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CloneUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.params.SubjectJumpParam
import com.cylatix.wuyiti.common.bean.subject2.BasicObjInfoBean
import com.cylatix.wuyiti.common.bean.subject2.KpiCollectBean
import com.cylatix.wuyiti.common.bean.subject2.KpiGroupBean
import com.cylatix.wuyiti.common.bean.subject2.KpiObjBean
import com.cylatix.wuyiti.common.enums.subject.CollectTempType
import com.cylatix.wuyiti.common.event.subject.SubjectCollectEditEvent
import com.cylatix.wuyiti.common.jump.PageSubjectJumper
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.adapter.kpi2.collect.SubjectAttrGroupAdapter
import com.cylatix.wuyiti.subject.bean.audit.AuditSubjectBean
import com.cylatix.wuyiti.subject.contract.presenter.archives.CollectEditPresenter
import com.cylatix.wuyiti.subject.contract.view.archives.CollectEditView
import com.cylatix.wuyiti.subject.databinding.ActivitySubjectManagerBinding
import com.cylatix.wuyiti.subject.databinding.LayoutBtnSubjectEditBinding
import com.cylatix.wuyiti.subject.dialog.KpiCustomObjDialog
import com.cylatix.wuyiti.subject.params.CollectJumpParam
import com.cylatix.wuyiti.subject.ui.collect.group.SubjectCollectActivity
import com.cylatix.wuyiti.subject.ui.collect.group.SubjectCollectBasicActivity
import com.cylatix.wuyiti.subject.ui.report.ReportEstimateActivity
import com.cylatix.wuyiti.subject.utils.DataProcessUtils
import com.cylatix.wuyiti.subject.utils.createSubjectDetailHeaderView
import core.colin.basic.utils.display.ResUtils
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.MultiStateUtils
import org.weldera.common.utils.ToastMaker

/**
 * The activity can be opened through ARouter at this path as well as through start(); both routes
 * must supply the same two extras.
 */
@Route(path = RouterActivityPath.Subject.COLLECT_EDIT)
class CollectEditActivity : ToolbarActivity<ActivitySubjectManagerBinding, CollectEditPresenter>(),
    SubjectAttrGroupAdapter.SubjectAttrGroupListener, CollectEditView, View.OnClickListener {

    override fun getContentViewBinding(): ActivitySubjectManagerBinding =
        ActivitySubjectManagerBinding.inflate(layoutInflater)

    /**
     * Either extra may be null when the caller did not put it, and the presenter receives the
     * nulls as they are.
     */
    override fun initPresenter(): CollectEditPresenter {

        val collectId = intent.getStringExtra(KEY_COLLECT_ID)

        val subjectType = intent.getStringExtra(KEY_SUBJECT_TYPE)
        return CollectEditPresenter(collectId,subjectType)
    }

    companion object {
        private const val KEY_COLLECT_ID = "collectId"
        private const val KEY_SUBJECT_TYPE="subjectType"
        /**
         * Writes both extras under the same keys that initPresenter reads back, so the two must
         * stay in step.
         */
        fun start(context: Context, collectId: String?,subjectType: String?) {
            val intent = Intent(context, CollectEditActivity::class.java)
            intent.putExtra(KEY_COLLECT_ID, collectId)
            intent.putExtra(KEY_SUBJECT_TYPE,subjectType)
            context.startActivity(intent)
        }
    }

    override fun getPageName(): String = "档案编辑主页"

    /**
     * Assigned in intiRecyclerView during initView, which must run before any presenter callback
     * touches the list.
     */
    private lateinit var attrGroupAdapter: SubjectAttrGroupAdapter

    /**
     * Assigned in addBottomBtnLayout; onClick matches the clicked view's id against this binding's
     * submit button.
     */
    private lateinit var btnBinding: LayoutBtnSubjectEditBinding

    /**
     * Registered in initView, because an activity result launcher must be registered before the
     * activity is started; the header edit button and gotoEditItemKpiObj both launch editors
     * through it.
     */
    private lateinit var groupLauncher: ActivityResultLauncher<Intent>

    /**
     * The list and button are built before the first reload, since the success callback writes
     * into the adapter.
     */
    override fun initView() {
        super.initView()
        intiRecyclerView()

        addBottomBtnLayout()

        // Only RESULT_OK refreshes the data, and it does so without the loading state so the
        // current list stays visible; a cancelled editor leaves the list unchanged.
        groupLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { it ->
                if (it.resultCode == Activity.RESULT_OK) {
                    //更新界面 获取最新的数据
                    reload(false)
                }
            }

        // Retrying from the error page uses reload(true), so a second failure shows the error page
        // again.
        MultiStateUtils.setErrorClick(tBinding.multiStateView) {
            reload(true)
        }
        reload(true)
    }

    private fun intiRecyclerView() {

        tBinding.recyclerView.layoutManager = LinearLayoutManager(context)

        (tBinding.recyclerView.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        attrGroupAdapter = SubjectAttrGroupAdapter(false, false)
        // Keeps the header and footer on screen even when there are no groups, so the record
        // header still shows beside the empty view.
        attrGroupAdapter.headerWithEmptyEnable = true
        attrGroupAdapter.footerWithEmptyEnable = true
        var emptyView = View.inflate(context, R.layout.layout_state_empty, null)
        attrGroupAdapter.setEmptyView(emptyView)
        // A blank 100dp footer lets the last rows scroll clear of the submit button overlaid on
        // the bottom of the content.
        var footerView = View(context)
        footerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,SizeUtils.dp2px(100f))
        attrGroupAdapter.setFooterView(footerView)

        tBinding.recyclerView.adapter = attrGroupAdapter
        attrGroupAdapter.setOnSubjectAttrGroupListener(this)
    }

    /**
     * The button sits over the list in frContent with bottom gravity, 16dp side margins and 20dp
     * above and below, instead of taking a slot in the layout.
     */
    private fun addBottomBtnLayout() {
        btnBinding = LayoutBtnSubjectEditBinding.inflate(layoutInflater)
        val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ResUtils.getDimens(R.dimen.common_button_height).toInt()
        )
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.leftMargin = SizeUtils.dp2px(16f)
        layoutParams.rightMargin = SizeUtils.dp2px(16f)
        layoutParams.topMargin = SizeUtils.dp2px(20f)
        layoutParams.bottomMargin = SizeUtils.dp2px(20f)
        tBinding.frContent.addView(btnBinding.root, layoutParams)

        btnBinding.btnSubmitAudit.setOnClickListener(this)
    }

    /**
     * The same flag goes to the presenter and comes back in onKpiListFailed, so only a load that
     * showed the loading state can switch the page to the error state.
     */
    fun reload(showLoading: Boolean) {
        if (showLoading) {
            MultiStateUtils.toLoading(tBinding.multiStateView)
        }
        mPresenter?.queryCollectContent(showLoading)
    }

    /**
     * The header and the rows come from two presenter fields: collectBean for the header and
     * title, showCollectBean for the grouped rows.
     */
    override fun onKpiListSuccess() {
        MultiStateUtils.toContent(tBinding.multiStateView)
        setHeaderInfo(mPresenter.collectBean)
        attrGroupAdapter.setList(mPresenter.showCollectBean?.groupList)
    }

    /**
     * A new header view replaces the old one on every successful load, so the edit button's click
     * listener always captures the latest collectBean.
     */
    private fun setHeaderInfo(collectBean: KpiCollectBean?) {
        if (collectBean?.bizType == CollectTempType.gov_financing_guarantee.type) {
            setTitle(R.string.title_gov_financing_guarantee)
        } else {
            setTitle(R.string.label_credit_edit)
        }

        var auditBean = AuditSubjectBean(null, collectBean, null, null, false, false, false)
        var headerBinding = createSubjectDetailHeaderView(auditBean)
        attrGroupAdapter.setHeaderView(headerBinding.root)
        // The basic-info edit button appears only for the base business type; every other type
        // hides it.
        headerBinding.btnEdit.visibility =
            if (CollectTempType.base.type == collectBean?.bizType) View.VISIBLE else View.GONE
        headerBinding.btnEdit.setOnClickListener {
            val basicObjBean: BasicObjInfoBean? = collectBean?.findBasicObjPosition()
            LogUtils.dTag(TAG, "basic obj = $basicObjBean")
            // With no basic object configured there is nothing to open, so the user gets a
            // single-button notice instead of the editor.
            if (basicObjBean == null) {
                TipNewDialog.with(activity)
                    .singleYesBtn()
                    .message(R.string.collect_no_config_basic)
                    .show()
                return@setOnClickListener
            }
            // The editor opens in edit mode at the basic object's group and item keys only when
            // the permission check passes; otherwise a notice is shown.
            mPresenter?.checkEnterpriseMaintainPerm { canEdit ->
                if (canEdit) {
                    val param = CollectJumpParam(collectBean)
                    param.groupIdKey = basicObjBean.groupIdKey
                    param.objIdKey = basicObjBean.objIdKey
                    param.isPreview = false
                    groupLauncher.launch(
                        SubjectCollectBasicActivity.getStartIntent(
                            activity,
                            param
                        )
                    )
                } else {
                    TipNewDialog.with(activity)
                        .singleYesBtn()
                        .message(R.string.not_edit_subject_priv)
                        .show()
                }
            }
        }
    }

    /**
     * A silent reload that fails changes nothing on screen, so the previous content stays in
     * place.
     */
    override fun onKpiListFailed(showLoading: Boolean, errorMsg: String?) {
        if (showLoading) {
            MultiStateUtils.toError(tBinding.multiStateView, errorMsg)
        }
    }

    /**
     * A true result means the template check passed and the user confirms before submitAudit runs.
     * A false or null result falls into the mismatch branch. For example, null goes to the
     * mismatch dialog, which then opens the full editor if showCollectBean has at least one group,
     * or offers direct submission if it has none.
     */
    override fun onKpiTempleteSuccess(result: Boolean?) {
        if (result == true) {
            TipNewDialog.with(this)
                .message(ResUtils.getString(R.string.text_sure_to_audit))
                .onYes {
                    mPresenter?.submitAudit()
                }
                .show()
        } else {
            TipNewDialog.with(activity)
                .message(R.string.tips_kpi_templete_not_same)
                .onYes {
                    if (mPresenter.showCollectBean != null && !CollectionUtils.isEmpty(mPresenter.showCollectBean?.groupList)) {
                        // Null keys open the editor without a specific group or item as the
                        // target.
                        gotoEditItemKpiObj(null,null)
                    } else {
                        //无对象可编辑
                        LogUtils.wTag(TAG, "暂无对象可编辑")
                        TipNewDialog.with(activity)
                            .message(R.string.no_obj_edit)
                            .yesText("直接提交审核")
                            .onYes {
                                mPresenter?.submitAudit()
                            }
                            .show()
                    }
                }
                .show()
        }
    }

    override fun onKpiTempleteFailed(errorMsg: String?) {
        TipNewDialog.with(activity)
            .singleYesBtn()
            .message(errorMsg)
            .show()
    }

    /**
     * The edit event is posted before any routing, so it goes out whichever branch runs next.
     */
    override fun onSubmitAuditSuccess(collectId: String?,subjectType:String?) {
        SubjectCollectEditEvent(collectId,subjectType).post()

        // Outside the person app, and for village or township subjects in any app, the screen just
        // closes.
        if (!ARouter.getInstance().navigation(IAppConfigService::class.java)
                .isPersonApp || "village" == subjectType || "township" == subjectType
        ) {
            finish()
            return
        }
        // Base and business records go on to the estimate screen. Government financing guarantee
        // records get a two-choice dialog, and any other type closes.
        if (mPresenter.collectBean?.bizType == CollectTempType.base.type ||
            mPresenter.collectBean?.bizType == CollectTempType.business.type
        ) {
            //去出精准测算
            ReportEstimateActivity.start(activity, collectId, subjectType)
            finish()
        }else if (mPresenter.collectBean?.bizType== CollectTempType.gov_financing_guarantee.type){
            TipNewDialog.with(this, false)
                .message("管理员已收到您的申请, 您还可以同步发布融资需求或返回表单详情页面")
                .yesText("发布融资需求")
                .noText("返回表单")
                .onYes {
                    // Publishing the financing need passes the collect id, subject sequence,
                    // subject type and county code from the current collectBean.
                    ARouter.getInstance()
                        .build("/apps/guaranteeRelease")
                        .withString("collectId", collectId)
                        .withString("subjectSeq", mPresenter.collectBean?.subjectSeq)
                        .withString("subjectType", subjectType)
                        .withString("countyCode", mPresenter.collectBean?.countyCode)
                        .navigation()
                    finish()
                }
                .onNo {
                    //跳转到测算主体详情
                    val param = SubjectJumpParam()
                    param.collectId = collectId
                    param.subjectType = subjectType
                    param.forceNotAudit = true
                    param.forceNotModify = false
                    param.forceNotWithdraw = false
                    PageSubjectJumper.collectDetail(context, param)
                    finish()
                }
                .show()
        } else {
            finish()
        }
    }

    override fun onSubmitAuditFailed(errorMsg: String?) {
        ToastMaker.showLong(errorMsg)
    }

    /**
     * A user who lacks edit permission can still open the same item read-only by accepting the
     * preview button.
     */
    override fun onItemClick(parentGroup: KpiGroupBean?, child: KpiObjBean?) {

        //检查填报权限
        mPresenter?.checkEnterpriseMaintainPerm { canEdit ->
            if (canEdit) {
                gotoEditItemKpiObj(parentGroup?.idKey, child?.idKey)
            } else {
                TipNewDialog.with(activity)
                    .message(R.string.not_edit_subject_priv)
                    .yesText(R.string.btn_only_preview)
                    .onYes {
                        gotoEditItemKpiObj(parentGroup?.idKey,child?.idKey,true)
                    }
                    .show()
            }
        }

    }

    /**
     * The dialog receives a deep copy, so edits made in it do not touch the adapter's item unless
     * the server update succeeds and the list reloads. Without edit permission the dialog opens in
     * preview mode.
     */
    override fun onCustomItemClick(parentGroup: KpiGroupBean?, child: KpiObjBean?) {
        if (child == null) {
            return
        }
        //点击编辑自定义指标
        //1)检查是否有编辑或者预览权限
        mPresenter?.checkEnterpriseMaintainPerm { canEdit ->
            val dialog = KpiCustomObjDialog.with(activity)
            dialog.bean(CloneUtils.deepClone(child, object : TypeToken<KpiObjBean>() {}.type))
                .isPreview(!canEdit)
                .callback { newObj, customObjDialog ->
                    mPresenter.updateCustomObj(newObj) {
                        customObjDialog.dismiss()
                        reload(false)
                    }
                }
                .show()
        }
    }

    /**
     * Deleting sends the same update call as editing, with a deep copy marked by the string "true"
     * in isCustomDeleted, and leaves the shown item untouched until the reload.
     */
    override fun onDeleteCustomItemClick(parentGroup: KpiGroupBean?, child: KpiObjBean?) {
        if (child == null) {
            return
        }
        mPresenter?.checkEnterpriseMaintainPerm { canEdit ->
            if (canEdit) {
                TipNewDialog.with(activity)
                    .message(R.string.delete_kpi_item_tips)
                    .onYes {
                        val newChild = CloneUtils.deepClone(child, object : TypeToken<KpiObjBean>() {}.type)
                        newChild.isCustomDeleted = "true"
                        mPresenter.updateCustomObj(newChild) {
                            reload(false)
                        }
                    }
                    .show()
            } else {
                TipNewDialog.with(activity)
                    .singleYesBtn()
                    .message(R.string.not_edit_subject_priv)
                    .show()
            }
        }
    }

    /**
     * A new custom item starts as an empty object flagged custom and tied to its parent group's
     * sequence. Unlike editing, there is no preview fallback, so a user without permission only
     * sees a notice.
     */
    override fun onAddCustomItemClick(parentGroup: KpiGroupBean?, child: KpiObjBean?) {
        //点击新增自定义指标
        //1)检查是否有编辑或者预览权限
        mPresenter?.checkEnterpriseMaintainPerm { canEdit ->
            if (canEdit) {
                val dialog = KpiCustomObjDialog.with(activity)
                dialog.bean(
                    KpiObjBean(
                        isCustom = true,
                        groupSeq = parentGroup?.groupSeq
                    )
                )
                    .isPreview(false)
                    .callback { newObj, customObjDialog ->
                        mPresenter.updateCustomObj(newObj) {
                            customObjDialog.dismiss()
                            reload(false)
                        }
                    }
                    .show()
            } else {
                TipNewDialog.with(activity)
                    .singleYesBtn()
                    .message(R.string.not_edit_subject_priv)
                    .show()
            }
        }
    }

    /**
     * The editor receives a copy of showCollectBean with custom objects removed, and nothing opens
     * if that copy comes back null. Its result returns through groupLauncher, which reloads on
     * success.
     */
    private fun gotoEditItemKpiObj(groupIdKey:String?,objIdKey:String? ,preview:Boolean=false) {
        //有指标可编辑，跳转去编辑
        val copyCollectBean =
            DataProcessUtils.getExcludeCustomObjCollectBean(mPresenter.showCollectBean) ?: return
        val param = CollectJumpParam(copyCollectBean)
        param.groupIdKey = groupIdKey
        param.objIdKey = objIdKey
        param.isPreview = preview
        param.farmerEditType = "FullEditExcludeMain"
        groupLauncher.launch(SubjectCollectActivity.getStartIntent(activity, param))
    }

    /**
     * The analytics event is reported before the permission check, so denied clicks are counted
     * too. Only a permitted click moves on to the template check, whose answer arrives in
     * onKpiTempleteSuccess or onKpiTempleteFailed.
     */
    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        when (v.id) {
            btnBinding.btnSubmitAudit.id -> {
                //提交审核
                var hashMap = mutableMapOf<String, Any?>()
                hashMap["subjectId"] = mPresenter?.collectId
                hashMap["subjectType"] = mPresenter?.subjectType
                UmengEventReport.onEvent("submit_to_audit_click", hashMap)

                mPresenter?.checkEnterpriseMaintainPerm { canEdit ->
                    if (canEdit) {
                        mPresenter?.checkKpiTemplete()
                    } else {
                        TipNewDialog.with(activity)
                            .singleYesBtn()
                            .message(R.string.not_edit_subject_priv)
                            .show()
                    }
                }

            }
        }
    }
}
