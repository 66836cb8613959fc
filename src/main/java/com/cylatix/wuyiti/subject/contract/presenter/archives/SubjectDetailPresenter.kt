/*
 * Loads one subject's detail for its view and answers two follow-up questions about it: how many
 * changes are pending, and whether the user may edit it. The detail load first fetches the KPI
 * content for subjectId and post-processes it. It then fetches the audit record and merges both
 * results into the shared auditSubject bean. showCollectBean is derived from that bean. The
 * permission check reads auditSubject's collect data, so it only reaches the server after a detail
 * load has succeeded.
 */
package com.cylatix.wuyiti.subject.contract.presenter.archives

import android.app.Activity

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.cylatix.wuyiti.common.bean.subject2.KpiCollectBean
import com.cylatix.wuyiti.common.enums.subject.KpiObjType
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.bean.audit.AuditSubjectBean
import com.cylatix.wuyiti.subject.contract.view.archives.SubjectDetailView
import com.cylatix.wuyiti.subject.network.SubjectApi
import com.cylatix.wuyiti.subject.utils.DataProcessUtils

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.weldera.common.base.presenter.BaseAbstractPresenter
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

/**
 * 档案详情Presenter
 */
class SubjectDetailPresenter(private val subjectId: String) : BaseAbstractPresenter<SubjectDetailView>() {

    /**
     * Stays null until a detail load succeeds, then holds the display form of the loaded collect
     * data.
     */
    var showCollectBean: KpiCollectBean? = null
        private set

    // 主体详情(详情 + 审核)
    var auditSubject: AuditSubjectBean? = null
        private set

    /**
     * auditSubject is always null at this point, so an empty bean is created; the detail query's
     * map step writes into this instance.
     */
    init {
        if (auditSubject == null) {
            auditSubject = AuditSubjectBean()
        }
    }

    fun querySubjectDetail() {

        // observeOn(Schedulers.io()) moves the flatMap work onto the IO scheduler. The content
        // data is processed for every KpiObjType except list before the audit query is chained on.
        SubjectApi.querySubjectKpiContent(subjectId, null, null, "true", null, "true")
                .observeOn(Schedulers.io())
                .flatMap { resp ->
                    DataProcessUtils.virtualContentData(resp.data, false, isVirtualTypeList = KpiObjType.values().filter { it != KpiObjType.list }.map { it.type })

                    // 审核详情
                    SubjectApi.queryAuditRecord(null, subjectId, null)
                            .map {
                                // Both responses land in the same auditSubject instance, which is
                                // wrapped as a success response so the callback receives one
                                // merged bean.
                                auditSubject?.collect = resp.data
                                auditSubject?.auditInfo = it?.data
                                BaseResponse.success(auditSubject)
                            }
                }
                .let {
                    // The disposable from each request is handed to addDisposable; onSubscribe
                    // below does the same in every method here.
                    ConcatHttp.execute(it, object : RespCallback<AuditSubjectBean>() {

                        override fun onSubscribe(disposable: Disposable) {
                            addDisposable(disposable)
                        }

                        override fun onDataSuccess(data: AuditSubjectBean?) {
                            auditSubject = data

                            // Recomputed from the merged collect data on every successful load.
                            showCollectBean = DataProcessUtils.getShowCollectBean(auditSubject?.collect)
                            pageView?.onSubjectDetailSuccess(data)
                        }

                        override fun onFailure(errorMsg: String?) {
                            pageView?.onSubjectDetailFailed(errorMsg)
                        }
                    })
                }
    }



    fun queryUnderChangeCountBySubject(subjectSeq: String?) {
        // A null or blank seq, such as "  ", reports a count of 0 without any request.
        if (StringUtils.isTrimEmpty(subjectSeq)) {
            pageView?.onCollectCountSuccess(0)
            return
        }

        SubjectApi.queryUnderChangeCountBySubject(subjectSeq)
                .let {
                    ConcatHttp.execute(it, object : RespCallback<Int?>() {
                        override fun onSubscribe(disposable: Disposable) {
                            addDisposable(disposable)
                        }

                        override fun onDataSuccess(data: Int?) {
                            // A null count from the server is reported as 0.
                            pageView?.onCollectCountSuccess(data ?: 0)
                        }
                    })
                }
    }


    // 校验主体录入权限
    fun checkEnterpriseMaintainPerm(activity: Activity, callback: Utils.Consumer<Boolean>) {
        // Outside the person app, permission is granted at once without a request.
        if (!ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp)  {
            callback.accept(true)
            return
        }

        // Before a detail load succeeds these are null, so the type check below grants permission.
        val subjectSeq = auditSubject?.collect?.subjectSeq
        val subjectType = auditSubject?.collect?.subjectType

        // Only a type exactly equal to "enterprise" is checked against the server; every other
        // type is accepted.
        if (StringUtils.isTrimEmpty(subjectType) || subjectType != "enterprise") {
            callback.accept(true)
            return
        }

        showLoadingDialog()
        SubjectApi.checkEnterpriseMaintainPerm(subjectSeq)
                .let {
                    ConcatHttp.execute(it, object : RespCallback<Boolean?>() {
                        override fun onSubscribe(disposable: Disposable) {
                            addDisposable(disposable)
                        }

                        override fun onDataSuccess(data: Boolean?) {
                            dismissLoadingDialog()
                            // A false or null answer shows the no-privilege dialog and never calls
                            // back; a failure only shows a toast, so the callback is not called
                            // then either.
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
                    })
                }

    }


    /**
     * Clearing the bean after detach leaves a later permission check with null collect data.
     */
    override fun detachView() {
        super.detachView()
        this.auditSubject = null
    }
}
