/*
 * Shows one subject's details as a preview list and lets the user start a change request for it.
 * On start, initView builds the list and the bottom button bar, then reload asks the presenter for
 * the detail. The presenter answers through onSubjectDetailSuccess or onSubjectDetailFailed, and
 * success then triggers a record count that returns in onCollectCountSuccess. The update button
 * runs a permission check, then looks for existing base records that are in draft, review or
 * reject. It either routes to one of them or, after the user confirms, starts a new change. An
 * edit event for the same subject type reloads the page.
 */
package com.cylatix.wuyiti.subject.ui.subject

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean
import com.cylatix.wuyiti.common.bean.params.SubjectJumpParam
import com.cylatix.wuyiti.common.bean.subject2.KpiGroupBean
import com.cylatix.wuyiti.common.bean.subject2.KpiObjBean
import com.cylatix.wuyiti.common.enums.subject.AuditStatus
import com.cylatix.wuyiti.common.enums.subject.CollectTempType
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.event.subject.SubjectCollectEditEvent
import com.cylatix.wuyiti.common.jump.PageSubjectJumper
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.common.ui.dialog.SubjectSelectDialog
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.api.service.PersonComApi
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.adapter.kpi2.collect.SubjectAttrGroupAdapter
import com.cylatix.wuyiti.subject.bean.audit.AuditSubjectBean
import com.cylatix.wuyiti.subject.contract.presenter.archives.SubjectDetailPresenter
import com.cylatix.wuyiti.subject.contract.view.archives.SubjectDetailView
import com.cylatix.wuyiti.subject.databinding.ActivitySubjectManagerBinding
import com.cylatix.wuyiti.subject.databinding.LayoutBtnSubjectDetailBinding
import com.cylatix.wuyiti.subject.databinding.LayoutSubjectDetailHeaderV2Binding
import com.cylatix.wuyiti.subject.network.SubjectApi
import com.cylatix.wuyiti.subject.params.CollectJumpParam
import com.cylatix.wuyiti.subject.ui.collect.group.SubjectCollectActivity
import com.cylatix.wuyiti.subject.ui.collect.group.SubjectCollectBasicActivity
import com.cylatix.wuyiti.subject.utils.createSubjectDetailHeaderViewV2
import core.colin.basic.utils.display.ResUtils
import io.reactivex.disposables.Disposable
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.MultiStateUtils
import org.weldera.common.utils.ToastMaker
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @title: 主体详情
 */
@Route(path = RouterActivityPath.Subject.SUBJECT_DETAIL)
class SubjectDetailActivity : ToolbarActivity<ActivitySubjectManagerBinding, SubjectDetailPresenter>(), SubjectAttrGroupAdapter.SubjectAttrGroupListener,
    SubjectDetailView, View.OnClickListener {
    private lateinit var attrGroupAdapter: SubjectAttrGroupAdapter
    private lateinit var btnBinding: LayoutBtnSubjectDetailBinding
    /**
     * Null until the first successful load and rebuilt on every load, so onCollectCountSuccess
     * ignores counts that arrive before any header exists.
     */
    private var headerBinding: LayoutSubjectDetailHeaderV2Binding? = null
    /**
     * True only while the initChangeSubject request is in flight; queryBaseCollectRecord returns
     * early while it is set, and both the success and failure callbacks clear it.
     */
    private var isInitChangeSubject: Boolean = false

    override fun onShadowMode(): ShadowMode {
        return ShadowMode.DividerLine
    }

    override fun getContentViewBinding(): ActivitySubjectManagerBinding {
        return ActivitySubjectManagerBinding.inflate(layoutInflater)
    }

    override fun initPresenter(): SubjectDetailPresenter {
        // The presenter receives the "key_extra" string extra, which getStringExtra returns as
        // null if the caller did not supply it.
        return SubjectDetailPresenter(intent.getStringExtra("key_extra"))
    }

    override fun initView() {
        // The list and bottom bar must be built before reload, because the success callback uses
        // the lateinit attrGroupAdapter and btnBinding, which would throw if not yet assigned.
        super.initView()
        intiRecyclerView()
        addBottomLayout()
        MultiStateUtils.setErrorClick(tBinding.multiStateView) { reload() }
        reload()
    }

    private fun intiRecyclerView() {
        tBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Turns off change animations so items redraw in place when they are updated; the cast
        // assumes the list keeps a SimpleItemAnimator such as the default one.
        tBinding.recyclerView.itemAnimator?.let {
            (it as SimpleItemAnimator).supportsChangeAnimations = false
        }
        attrGroupAdapter = SubjectAttrGroupAdapter(isPreview = true)
        // Header and footer stay visible beside the empty view, so the subject header still shows
        // when groupList is null or empty.
        attrGroupAdapter.headerWithEmptyEnable = true
        attrGroupAdapter.footerWithEmptyEnable = true
        val emptyView = View.inflate(context, R.layout.layout_state_empty, null)
        attrGroupAdapter.setEmptyView(emptyView)
        tBinding.recyclerView.adapter = attrGroupAdapter
        attrGroupAdapter.setOnSubjectAttrGroupListener(this)

    }

    /**
     * @Description: 添加底部布局
     */
    private fun addBottomLayout() {
        btnBinding = LayoutBtnSubjectDetailBinding.inflate(layoutInflater)
        // The bar is laid over the bottom of frContent rather than below the list; the 100dp
        // spacer footer from setFooterInfo keeps the last groups from hiding behind it.
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.BOTTOM
        tBinding.frContent.addView(btnBinding.root, layoutParams)
    }

    private fun reload() {
        // Used for the first load, the error-view retry and matching edit events.
        MultiStateUtils.toLoading(tBinding.multiStateView)
        mPresenter.querySubjectDetail()
    }

    override fun onSubjectDetailSuccess(detailInfo: AuditSubjectBean?) {
        MultiStateUtils.toContent(tBinding.multiStateView)
        this.setHeaderInfo(detailInfo)
        setFooterInfo()
        val collectBean = mPresenter.showCollectBean
        // The groups come from the presenter's showCollectBean, not from detailInfo, so the list
        // follows whatever the presenter chose to show.
        attrGroupAdapter.setList(collectBean?.groupList)

        val isPersonApp = ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp
        // Editing needs both the person app and a subject type that SubjectType.isSupportEdit
        // accepts; in any other app this is false, and the whole bottom bar is hidden.
        val allSupportEdit = isPersonApp && SubjectType.isSupportEdit(isPersonApp, detailInfo?.collect?.subjectType)
        // The withdraw button is always hidden on this page, whatever the subject state.
        btnBinding.btnWithdraw.visibility = View.GONE
        (btnBinding.btnUpdateSubject.parent as View).visibility = if (allSupportEdit) View.VISIBLE else View.GONE
        btnBinding.root.visibility = if (!allSupportEdit) View.GONE else View.VISIBLE
        btnBinding.btnUpdateSubject.setOnClickListener(this)
    }


    /**
     * @Description: 设置头部布局
     */
    private fun setHeaderInfo(detailInfo: AuditSubjectBean?) {
        // A fresh header is inflated on each load and setHeaderView replaces the previous one; the
        // audit image and the audit flow container are hidden for this page.
        headerBinding = createSubjectDetailHeaderViewV2(detailInfo, false)
        headerBinding!!.ivAuditImg.visibility = View.GONE
        (headerBinding!!.auditFlow.parent as View).visibility = View.GONE
        attrGroupAdapter.setHeaderView(headerBinding!!.root)

        val collectBean = detailInfo?.collect
        headerBinding!!.layoutTopInfo.setOnClickListener {
            // Looks up the group and object keys of the basic object. If there are none, a
            // single-button tip is shown; otherwise the basic collect page opens in preview at
            // those keys.
            val kpiModelBean = collectBean?.findBasicObjPosition()
            LogUtils.dTag(TAG, "basic obj = $kpiModelBean")
            if (kpiModelBean == null) {
                TipNewDialog.with(activity).singleYesBtn().message(R.string.collect_no_config_basic).show()
            } else {
                val jumpParams = CollectJumpParam(collectBean)
                jumpParams.groupIdKey = kpiModelBean.groupIdKey
                jumpParams.objIdKey = kpiModelBean.objIdKey
                jumpParams.isPreview = true
                startActivity(SubjectCollectBasicActivity.getStartIntent(context, jumpParams))
            }
        }

        // Sent after headerBinding is assigned, so the count callback finds a header to update.
        mPresenter.queryUnderChangeCountBySubject(collectBean?.subjectSeq)
    }

    /**
     * @Description: 设置尾部布局
     */
    private fun setFooterInfo() {
        val footerView = View(context)
        // A blank 100dp spacer; see the note on addBottomLayout.
        footerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(100F))
        attrGroupAdapter.setFooterView(footerView)
    }

    override fun onSubjectDetailFailed(errorMsg: String?) {
        MultiStateUtils.toError(tBinding.multiStateView, errorMsg)
    }


    override fun onCollectCountSuccess(count: Int) {
        // A count that arrives when no header exists is dropped.
        if (headerBinding != null) {
            val app = ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp
            // The tip shows only in the person app with a positive count; for example, a count of
            // 3 displays the string with 3 filled in, while 0 or another app hides it. Tapping it
            // opens the personal collect list for this subject type.
            if (app && count > 0) {
                headerBinding!!.layoutTips.visibility = View.VISIBLE
                headerBinding!!.tvTips.text = ResUtils.getString(R.string.subject_collect_record_tips, count);
                headerBinding!!.layoutTips.setOnClickListener {
                    val auditSubjectBean = mPresenter.auditSubject
                    PageSubjectJumper.personMyCollect(context, auditSubjectBean?.collect?.subjectType)
                }
            } else {
                headerBinding!!.layoutTips.visibility = View.GONE
            }
        }
    }

    override fun onItemClick(parentGroup: KpiGroupBean?, child: KpiObjBean?) {
        // With no collect bean loaded the click is ignored; otherwise the collect page opens in
        // preview at the tapped group and object keys, either of which may be null.
        val model = mPresenter.showCollectBean;
        if (model != null) {
            val jumpParams = CollectJumpParam(model)
            jumpParams.groupIdKey = parentGroup?.idKey
            jumpParams.objIdKey = child?.idKey
            jumpParams.isPreview = true

            startActivity(SubjectCollectActivity.getStartIntent(context, jumpParams))
        }
    }

    override fun onCustomItemClick(parentGroup: KpiGroupBean?, child: KpiObjBean?) {
        // Custom items use the same preview navigation as ordinary items.
        onItemClick(parentGroup, child)
    }

    override fun onClick(v: View?) {
        if (v != null) {
            if (v.id == btnBinding.btnUpdateSubject.id) {  //发起变更申请
                val params = mutableMapOf<String, Any?>()
                params["subjectId"] = mPresenter.auditSubject?.collect?.subjectId
                params["subjectType"] = mPresenter.auditSubject?.collect?.subjectType
                // Reports the click with subjectId and subjectType, which are null if the detail
                // has not loaded.
                UmengEventReport.onEvent("subject_update_click", params)
                // The record query runs only if the presenter's permission check invokes this
                // callback.
                mPresenter.checkEnterpriseMaintainPerm(this) {
                    this.queryBaseCollectRecord()
                }
            }
        }
    }

    private fun queryBaseCollectRecord() {
        // Ignores taps while a change request is still being created.
        if (isInitChangeSubject) {
            return
        }
        showLoadingDialog()
        val subjectType = mPresenter.auditSubject?.collect?.subjectType
        val subjectSeq = mPresenter.auditSubject?.collect?.subjectSeq
        val collectTempType = CollectTempType.base.type
        // Only base-template records in draft, review or reject are fetched, with the statuses
        // joined by commas into one parameter.
        val collectStatus = arrayOf(AuditStatus.draft.status, AuditStatus.review.status, AuditStatus.reject.status)
        ConcatHttp.execute(PersonComApi.myAllCollectList(subjectType, subjectSeq, collectTempType, auditStatus = collectStatus.joinToString(",")), object : RespCallback<List<CollectRecordBean>>() {
            override fun onDataSuccess(data: List<CollectRecordBean>?) {
                dismissLoadingDialog()
                // A null or empty result means no change is pending; the user must confirm before
                // processBaseSubjectUpdate creates one.
                if (CollectionUtils.isEmpty(data)) {
                    TipNewDialog.with(activity).message(R.string.subject_update_sure_tips).onYes {
                        processBaseSubjectUpdate()
                    }.show()
                } else {
                    // Exactly one record goes straight to gotoCollectDetail; with several, the
                    // user picks one in SubjectSelectDialog and that item goes through the same
                    // routing.
                    if (CollectionUtils.size(data) == 1) {
                        gotoCollectDetail(data!![0])
                    } else {
                        SubjectSelectDialog.show(activity, title = ResUtils.getString(R.string.subject_base_collect_exist), dataList = data){
                            _, item, _ ->
                            gotoCollectDetail(item)
                            true
                        }
                    }
                }
            }

            override fun onFailure(errorMsg: String?) {
                // The loading dialog is dismissed on both paths before any dialog is shown.
                dismissLoadingDialog()
                TipNewDialog.with(context).singleYesBtn().message(errorMsg).show()
            }
        })
    }

    /**
     * @Description: 开始变更申请
     */
    private fun processBaseSubjectUpdate() {
        val subject = mPresenter.auditSubject
        val collectBean = subject?.collect
        // Set before the request is sent, so repeated update taps cannot start a second record
        // query until this one finishes.
        isInitChangeSubject = true
        showLoadingDialog()
        ConcatHttp.execute(SubjectApi.initChangeSubject(collectBean?.subjectSeq), object : RespCallback<String>() {
            override fun onSubscribe(d: Disposable) {
                // The subscription is passed to addDisposable as soon as it begins.
                addDisposable(d)
            }

            // The returned string is the id of the new change record, which is opened in the edit
            // page for this subject type.
            override fun onDataSuccess(collectId: String?) {
                isInitChangeSubject = false
                dismissLoadingDialog()
                PageSubjectJumper.collectEdit(context, collectId, collectBean?.subjectType)
            }

            override fun onFailure(errorMsg: String?) {
                isInitChangeSubject = false
                dismissLoadingDialog()
                ToastMaker.showLong(errorMsg)
            }
        })
    }

    /**
     * @Description: 跳转采集详情
     */
    fun gotoCollectDetail(bean: CollectRecordBean) {
        // Routes by audit status. A draft opens for editing at once. A record under review first
        // shows a tip, then opens read-only with audit and modify turned off but withdraw allowed.
        // A rejected record offers to continue editing. Any other status only shows a toast.
        if (AuditStatus.draft.status == bean.auditStatus) {
            PageSubjectJumper.collectEdit(context, bean.collectId, bean.subjectType)
        } else if (AuditStatus.review.status == bean.auditStatus) {
            TipNewDialog.with(activity).message(R.string.subject_update_process_tips).yesText(R.string.btn_goto_view).onYes {
                val params = SubjectJumpParam()
                params.collectId = bean.collectId
                params.subjectType = bean.subjectType
                params.forceNotAudit = true
                params.forceNotModify = true
                params.forceNotWithdraw = false
                PageSubjectJumper.collectDetail(context, params)
            }.show()
        } else if (AuditStatus.reject.status == bean.auditStatus) {
            TipNewDialog.with(activity).message(R.string.subject_update_refuse_tips).yesText(R.string.continue_edit).onYes {
                PageSubjectJumper.collectEdit(context, bean.collectId, bean.subjectType)
            }.show()
        } else {
            ToastMaker.showLong("当前档案状态不允许更新操作")
        }
    }

    /**
     * Delivered on the main thread; this works only because isRegisterEventBus returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubjectCollectEditEvent(event: SubjectCollectEditEvent) {
        // Matches by subject type only: an edit event for any subject of the same type reloads
        // this page, and events with a null type are ignored.
        if (event.subjectType != null) {
            if (event.subjectType == mPresenter.auditSubject?.collect?.subjectType) {
                reload()
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
