/*
 * Loads the signed-in user's credit report list for one subject type and gives it to a CodeTabView
 * as a uniform list of QrCodeDetailBean. queryCodeReportList first checks login, then real-name
 * verification, through the IPersonLoginService found by ARouter, and shows a dedicated view when
 * either check fails. It then picks one of three requests based on the constructor's subjectType.
 * Each result passes through a matching converter that drops null entries and copies fields into
 * QrCodeDetailBean. A converter uses the tab's own type when the server leaves subjectType null.
 * Request failures go to showErrorView with the server message.
 */
package com.cylatix.wuyiti.apps.ui.qrcode.contract.presenter

import com.alibaba.android.arouter.launcher.ARouter
import com.cylatix.wuyiti.apps.bean.subject.EnterpriseReportInfoBean
import com.cylatix.wuyiti.apps.bean.subject.NewAgriReportInfoBean
import com.cylatix.wuyiti.apps.bean.subject.SubjectReportInfoBean
import com.cylatix.wuyiti.apps.bean.subject.SubjectReportInfoComparator
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.apps.ui.qrcode.contract.view.CodeTabView
import com.cylatix.wuyiti.common.bean.subject.QrCodeDetailBean
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.utils.DataFormatUtils
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import io.reactivex.disposables.Disposable
import java.util.Collections
import org.weldera.common.base.presenter.BaseAbstractPresenter

/**
 * 乘车码数据查询
 */
class CodeTabPresenter constructor(private val subjectType: String?) : BaseAbstractPresenter<CodeTabView>() {

    /**
     * 查询所有的乘车码列表
     */
    fun queryCodeReportList() {
        // Login is checked before verification, so a logged-out user sees the login prompt, never
        // the verification one.
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
            // 未登录
            pageView?.showNoLoginView()
            return
        }
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isRealVerified()) {
            // 未实名认证
            pageView?.showNoVerifiedView()
            return
        }
        // Only these three strings start a request; any other value, including null, shows the tab
        // with null data rather than an error.
        when (subjectType) {
            "farmer" -> {
                queryFarmerSubjectReport()
            }
            "enterprise" -> {
                queryMyEnterpriseSubjectReport()
            }
            "new_agriculture" -> {
                queryAgriSubjectReport()
            }
            else -> {
                pageView?.showTabView(null)
            }
        }
    }

    private fun queryFarmerSubjectReport() {
        ConcatHttp.execute(AppsModuleApi.queryMyBaseSubjectReport(), object : RespCallback<List<SubjectReportInfoBean>?>() {
            override fun onSubscribe(disposable: Disposable) {
                addDisposable(disposable)
            }

            override fun onDataSuccess(beans: List<SubjectReportInfoBean>?) {
                // The ?. call drops the result when pageView is null.
                pageView?.showTabView(toFarmerReportBean(beans))
            }

            override fun onFailure(errorMsg: String?) {
                pageView?.showErrorView(errorMsg)
            }
        })
    }

    private fun queryAgriSubjectReport() {
        ConcatHttp.execute(AppsModuleApi.queryMyAgricultureSubjectReport(), object : RespCallback<List<NewAgriReportInfoBean>?>() {
            override fun onSubscribe(disposable: Disposable) {
                addDisposable(disposable)
            }

            override fun onDataSuccess(beans: List<NewAgriReportInfoBean>?) {
                pageView?.showTabView(toNewAgriReportBean(beans))
            }

            override fun onFailure(errorMsg: String?) {
                pageView?.showErrorView(errorMsg)
            }
        })
    }

    private fun queryMyEnterpriseSubjectReport() {
        ConcatHttp.execute(AppsModuleApi.queryMyEnterpriseSubjectReport(), object : RespCallback<List<EnterpriseReportInfoBean>?>() {
            override fun onSubscribe(disposable: Disposable) {
                addDisposable(disposable)
            }

            override fun onDataSuccess(beans: List<EnterpriseReportInfoBean>?) {
                pageView?.showTabView(toEnterpriseReportBean(beans))
            }

            override fun onFailure(errorMsg: String?) {
                pageView?.showErrorView(errorMsg)
            }
        })
    }

    /**
     * The result is null when beans is null, and empty when every entry is null. For example, two
     * records with one null give a one-item list.
     */
    private fun toFarmerReportBean(beans: List<SubjectReportInfoBean?>?): List<QrCodeDetailBean>? {
        if (beans != null) {
            // Only the farmer list is sorted. Collections.sort reorders the list it is given in
            // place, before nulls are filtered out.
            Collections.sort(beans, SubjectReportInfoComparator())
        }
        return beans?.filterNotNull()?.map {
            QrCodeDetailBean().apply {
                reportId = it.reportId
                evaluationId = it.evaluationId
                subjectId = it.subjectId
                // A record whose subjectType is null is tagged "farmer", the type this converter
                // serves.
                subjectType = it.subjectType?:"farmer"
                showName = it.ownerName
                // Unlike the other two converters, the relation text is built from isOwner and
                // ownerRelType instead of being copied from jobDesc.
                shipInfo = DataFormatUtils.getOwnerDesc(it.isOwner, it.ownerRelType)
                isFemale = it.isFemale
                subjectNo = it.subjectNo
                creditLevel = it.creditLevel
                creditScore = it.creditScore
            }
        }?.toMutableList()
    }

    private fun toNewAgriReportBean(beans: List<NewAgriReportInfoBean?>?): List<QrCodeDetailBean>? {
        // No sort is applied here, so the server's order is kept.
        return beans?.filterNotNull()?.map {
            QrCodeDetailBean().apply {
                reportId = it.reportId
                evaluationId = it.evaluationId
                subjectId = it.subjectId
                subjectType = it.subjectType?:"new_agriculture"
                showName = it.showName
                shipInfo = it.jobDesc
                // isFemale is always false for this type, while the farmer converter copies it
                // from the record.
                isFemale = false
                subjectNo = it.subjectNo
                creditLevel = it.creditLevel
                creditScore = it.creditScore
            }
        }?.toMutableList()
    }

    /**
     * Same shape as the new-agriculture converter, but it defaults subjectType to "enterprise".
     * The result is null for null input and empty when every entry is null.
     */
    private fun toEnterpriseReportBean(beans: List<EnterpriseReportInfoBean?>?): List<QrCodeDetailBean>? {
        return beans?.filterNotNull()?.map {
            QrCodeDetailBean().apply {
                reportId = it.reportId
                evaluationId = it.evaluationId
                subjectId = it.subjectId
                subjectType = it.subjectType?:"enterprise"
                showName = it.showName
                shipInfo = it.jobDesc
                isFemale = false
                subjectNo = it.subjectNo
                creditLevel = it.creditLevel
                creditScore = it.creditScore
            }
        }?.toMutableList()
    }
}
