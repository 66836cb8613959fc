/*
 * Loads one collection's detail for a CollectDetailView, works out whether the current user may
 * withdraw, modify or audit it, and sends withdraw and audit requests. querySubjectDetail builds
 * one RxJava chain: validity check, content query, audit record, mark list, and then the
 * government financing demand for one business type. All of these fill the shared auditSubject.
 * withdraw and auditSubject read the collectId from that state, so they only have an id after a
 * successful detail query. Every subscription is handed to addDisposable, and detachView clears
 * both fields.
 */
package com.cylatix.wuyiti.subject.contract.presenter.archives

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.cylatix.wuyiti.common.bean.params.SubjectJumpParam
import com.cylatix.wuyiti.common.bean.subject2.KpiCollectBean
import com.cylatix.wuyiti.common.enums.subject.AuditStatus
import com.cylatix.wuyiti.common.enums.subject.CollectTempType
import com.cylatix.wuyiti.common.enums.subject.KpiObjType
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.common.services.ICadreLoginService
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.utils.setCollectMarkList
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.bean.audit.AuditSubjectBean
import com.cylatix.wuyiti.subject.contract.view.archives.CollectDetailView
import com.cylatix.wuyiti.subject.network.SubjectApi
import com.cylatix.wuyiti.subject.utils.DataProcessUtils
import core.colin.basic.utils.display.ResUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.weldera.common.base.presenter.BaseAbstractPresenter
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

class CollectDetailPresenter(jumpParam: SubjectJumpParam?) : BaseAbstractPresenter<CollectDetailView>() {
    /**
     * Created in init to hold only the jump parameters. It is filled in step by step by the detail
     * chain and replaced with the chain's result on success.
     */
    var auditSubject: AuditSubjectBean? = null
        private set
    /**
     * The version of the collection the page displays. It is picked by
     * DataProcessUtils.getShowCollectBean once the detail query succeeds, and stays null until
     * then.
     */
    var showCollectBean: KpiCollectBean? = null
        private set

    /**
     * The jump parameters are stored here because querySubjectDetail reads collectId and
     * queryFlowNum from auditSubject.jumpParam, not from the constructor argument.
     */
    init {
        auditSubject = AuditSubjectBean()
        auditSubject?.jumpParam = jumpParam
    }

    // View触发；初始化数据
    fun querySubjectDetail(isAuditPage: Boolean) {
        val collectId = auditSubject?.jumpParam?.collectId
        val queryFlowNum = auditSubject?.jumpParam?.queryFlowNum
        // A response with data == true from checkInvalidSubject means the collection was
        // cancelled. The chain then becomes an error carrying the collect_cancelled text, and no
        // later query runs. Each observeOn(Schedulers.io()) moves the following flatMap/map work
        // onto io threads.
        val callResult: Observable<BaseResponse<AuditSubjectBean>> = SubjectApi.checkInvalidSubject(collectId)
            .observeOn(Schedulers.io())
            .flatMap { rsp ->
                if (rsp.data == true) {
                    //报错了
                    return@flatMap Observable.error<BaseResponse<AuditSubjectBean>>(Throwable(ResUtils.getString(R.string.collect_cancelled)))
                } else {
                    //未报错
                    return@flatMap SubjectApi.queryCollectContent(
                        collectId,
                        null,
                        null,
                        null,
                        if (isAuditPage) "true" else null
                    )
                        .observeOn(Schedulers.io())
                        .flatMap { cIt ->
                            DataProcessUtils.virtualContentData(
                                cIt.data,
                                false,
                                KpiObjType.values().filter { it != KpiObjType.list }.map { t -> t.type })

                            //查询审核信息
                            SubjectApi.queryAuditRecord(collectId, null, queryFlowNum).map { rsp ->
                                auditSubject?.collect = cIt.data
                                // auditInfo must be assigned before the next call, because
                                // handleAuditInfoResult reads auditStatus, auditResultList,
                                // submitUserId and flowTaskList from it. The permission flags are
                                // therefore computed on an io thread, before the view is told
                                // anything.
                                auditSubject?.auditInfo = rsp.data
                                handleAuditInfoResult(auditSubject)

                                //查询完成；
                                return@map BaseResponse.success(auditSubject)
                            }
                        }
                        .observeOn(Schedulers.io())
                        .flatMap { cIt ->
                            //查询指标数据
                            SubjectApi.queryMarkListByCollect(collectId, queryFlowNum)
                                .map { rsp2 ->
                                    cIt.data?.collect.setCollectMarkList(rsp2.data)
                                    // The mark list is attached to the collect already stored in
                                    // the bean, and the same bean is passed on to the next step.
                                    return@map BaseResponse.success(cIt.data)
                                }
                        }
                        .observeOn(Schedulers.io())
                        .flatMap fm4@{ cIt ->
                            if (cIt.data?.collect?.bizType == CollectTempType.gov_financing_guarantee.type) {
                                //政府担保业务才需要增加政府融资担保诉求数据
                                CommonApi.queryGovFinancingDemand(auditSubject?.collect?.collectId)
                                    .map {
                                        // The demand is queried with the collectId from the
                                        // auditSubject field, which was set in the audit-record
                                        // step. The result is stored on the bean as
                                        // guaranteeReleaseInfo.
                                        cIt.data?.guaranteeReleaseInfo = it.data
                                        return@map BaseResponse.success(cIt.data)
                                    }
                            } else {
                                // Any bizType other than gov_financing_guarantee passes through
                                // unchanged, so the chain always emits one AuditSubjectBean
                                // response.
                                return@fm4 Observable.just(cIt)
                            }
                        }
                }
            }
        //执行请求
        ConcatHttp.execute(
            callResult,
            object : RespCallback<AuditSubjectBean>() {
                // The subscription is registered with the base presenter, the same as for every
                // request in this class.
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                // The order matters: auditSubject is replaced first, then showCollectBean is
                // derived from it (with !isAuditPage as the second argument), and only then is the
                // view notified, so the view can read both fields.
                override fun onDataSuccess(data: AuditSubjectBean?) {
                    auditSubject = data
                    //直接查询最新的进行展示
                    showCollectBean =
                        DataProcessUtils.getShowCollectBean(auditSubject?.collect, !isAuditPage)
                    pageView?.onSubjectDetailSuccess(auditSubject)
                }

                // This is reached both by request failures and by the cancelled-collection error
                // raised in the chain.
                override fun onFailure(errorMsg: String?) {
                    pageView?.onSubjectDetailFailed(errorMsg)
                }
            })
    }

    /**
     * 计算逻辑：
     * 1.当前主体审核记录可由当前审核用户撤回：1) 当前主体未进入审核状态下（即审核记录为空的情况下；其实就是判断审核结果为空） 2）个人端提交的任务自己可以撤回
     * 2.当前主体为 审核拒绝 或者 草稿 状态时，仅主体的提交人有修改权限
     * 3.当前主体进入审核状态，根据当前审核流程节点（即nodeLevel）及userId判断审核权限
     */
    internal fun handleAuditInfoResult(bean: AuditSubjectBean?) {
        // Each flag is recomputed on every call from the app type, the current user and
        // bean.auditInfo. The force flags in jumpParam can only turn a permission off.
        if (bean == null) return
        //是否个人端
        val isPersonApp = ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp
        //当前用户ID
        val userId = if (isPersonApp) {
            ARouter.getInstance().navigation(IPersonLoginService::class.java).userId
        } else {
            ARouter.getInstance().navigation(ICadreLoginService::class.java).getUserId()
        }
        // auditLevel stays null in the person app. It is only compared in isCanAudit, which is
        // already false there.
        val auditLevel = if (isPersonApp) null else ARouter.getInstance().navigation(ICadreLoginService::class.java).getAuditLevel()
        //主体类型: 企业，非企业
        val subjectType = bean.jumpParam?.subjectType
        //审核记录
        val auditStatus = bean.auditInfo?.auditStatus//主体当前的最新审核状态
        //是否可撤回
        bean.isCanWithdraw = (
                (bean.jumpParam?.forceNotWithdraw != true)
                        && SubjectType.isSupportEdit(isPersonApp, subjectType)
                        && (AuditStatus.review.getStatus() == auditStatus)//审核中，或者审核待发起
                        && (if (CollectionUtils.isEmpty(bean?.auditInfo?.auditResultList)) {
                    // Withdrawal needs review status and an empty result list. Example: cadre app,
                    // status review, no results, submitUserId equal to userId gives true. Once any
                    // audit result exists, the answer is false.
                    if (isPersonApp) {
                        //个人端不比较用户ID
                        true
                    } else {
                        //cadre端须为提交人
                        bean?.auditInfo?.submitUserId == userId
                    }
                } else {
                    //已有审核结果之后，点不允许撤回
                    false
                }
                ))
        //是否可修改
        bean.isCanModify =
            (bean.jumpParam?.forceNotModify != true) && SubjectType.isSupportEdit(isPersonApp, subjectType) && (
                    (AuditStatus.reject.getStatus() == auditStatus) ||//有可能允许修改的是 审核拒绝 或者 草稿 的主体
                            (AuditStatus.draft.getStatus() == auditStatus)//草稿同样支持修改
                    ) && if (isPersonApp) {
                //个人端不比较用户ID
                true
            } else {
                //cadre端须为提交人
                bean?.auditInfo?.submitUserId == userId
            }
        //审核功能；
        bean.isCanAudit = (bean.jumpParam?.forceNotAudit != true) && (!isPersonApp) && run {
            // A null nodeLevel matches no task, so flowTask is null and the user cannot audit.
            val nodeLevel = bean?.auditInfo?.nodeLevel
            //确定当前用户可操作的流程节点
            val flowTask = bean?.auditInfo?.flowTaskList?.firstOrNull { it -> nodeLevel != null && it.nodeOrder == nodeLevel }
            // For a "role" task the cadre's audit level must equal the task's auditLevel. For a
            // "person" task the user id must be in the comma-separated auditorId. Example:
            // auditorId "12,34" with userId "34" gives true. Any other auditorType gives false.
            if (flowTask?.auditorType == "role") {
                //角色类型，判断层级即可
                auditLevel == flowTask?.auditLevel
            } else if (flowTask?.auditorType == "person") {
                //人员类型，判断人员集合中是否包含当前userId
                val personIds = flowTask?.auditorId?.split(",")
                userId != null && personIds != null && personIds.contains(userId)
            } else {
                false
            }
        } && (AuditStatus.review.getStatus() == auditStatus)//审核中，且当前用户可审核该节点
        // The three computed flags and the user id are logged for debugging permission results.
        LogUtils.d("isCanWithdraw=${bean.isCanWithdraw}, isCanModify=${bean.isCanModify}, isCanAudit=${bean.isCanAudit}, userId=$userId")
    }

    // 撤回主体数据
    fun withdraw() {
        // The loading dialog is dismissed on both success and failure, so exactly one of the two
        // callbacks must end each request.
        showLoadingDialog()
        //执行请求
        ConcatHttp.execute(
            SubjectApi.withdrawCollect(auditSubject?.collect?.collectId),
            object : RespCallback<String>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: String?) {
                    //成功
                    dismissLoadingDialog()
                    // The id and subjectType are read from auditSubject at callback time, so they
                    // are null if detachView ran first.
                    pageView?.onWithdrawSubjectSuccess(
                        auditSubject?.collect?.collectId,
                        auditSubject?.collect?.subjectType
                    )
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    pageView?.onWithdrawSubjectFailed(errorMsg)
                }
            })
    }

    // 审核主体
    fun auditSubject(isAuditPass: Boolean, auditReason: String?) {
        // isAuditPass and auditReason are passed to auditCollect as they are. Whether a reason is
        // required is not checked here.
        showLoadingDialog()
        //执行请求
        ConcatHttp.execute(
            SubjectApi.auditCollect(auditSubject?.collect?.collectId, isAuditPass, auditReason),
            object : RespCallback<String>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: String?) {
                    //成功
                    dismissLoadingDialog()
                    // The view receives the same collectId and subjectType pair as after a
                    // withdrawal.
                    pageView?.onAuditSubjectSuccess(
                        auditSubject?.collect?.collectId,
                        auditSubject?.collect?.subjectType
                    )
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    pageView?.onAuditSubjectFailed(errorMsg)
                }
            })
    }

    /**
     * Both fields are cleared after the base detach, so later requests send a null collectId.
     */
    override fun detachView() {
        super.detachView()
        auditSubject = null
        showCollectBean = null
    }

    /**
     * The callback only ever receives true. When permission is missing, a dialog is shown instead,
     * and when the request fails a toast is shown; in both cases the callback is never called.
     */
    fun checkEnterpriseMaintainPerm(activity: Activity, callback: Utils.Consumer<Boolean>) {
        val isPersonApp = ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp
        if (!isPersonApp) {
            // The cadre app skips the check and grants editing at once, without a request.
            callback.accept(true)//cadre对企业有编辑权限
            return
        }
        val subjectSeq = auditSubject?.collect?.subjectSeq
        val subjectType = auditSubject?.collect?.subjectType
        // Only enterprise subjects in the person app go to the server. Example: subjectType
        // "enterprise" triggers the checkEnterpriseMaintainPerm request, while a null or other
        // type reaches the else branch.
        if (!StringUtils.isTrimEmpty(subjectType) && subjectType == "enterprise") {
            //只有企业需要检查权限
            showLoadingDialog()
            ConcatHttp.execute(
                SubjectApi.checkEnterpriseMaintainPerm(subjectSeq),
                object : RespCallback<Boolean>() {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onDataSuccess(data: Boolean?) {
                        dismissLoadingDialog()
                        // A null result is treated the same as false: the no-privilege dialog is
                        // shown.
                        if (data == true) {
                            callback.accept(true)
                        } else {
                            TipNewDialog.with(activity)
                                .singleYesBtn()
                                .message(R.string.not_edit_subject_priv)
                                .show()
                        }
                    }

                    override fun onFailure(errorMsg: String?) {
                        dismissLoadingDialog()
                        ToastMaker.showLong(errorMsg)
                    }
                }
            )
        } else {
            // Non-enterprise subjects are editable without a server check.
            callback.accept(true)
        }
    }
}
