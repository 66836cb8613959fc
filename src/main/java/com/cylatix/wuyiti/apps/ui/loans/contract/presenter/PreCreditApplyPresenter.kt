/*
 * Backs the pre-credit usage application screen around one shared PreCreditApplySubmitParam. The
 * lookup methods fill fields of that object in place: the remaining pre-credit amount, the contact
 * phone and the organisation's usage description. expenseApply then submits the same object. Only
 * the remaining-amount lookup and the submission report back to the view. The phone and
 * description are filled silently, so they are present at submit time only if their requests
 * finished first.
 */
package com.cylatix.wuyiti.apps.ui.loans.contract.presenter

import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.apps.params.PreCreditApplySubmitParam
import com.cylatix.wuyiti.apps.ui.loans.contract.view.PreCreditApplyView
import com.cylatix.wuyiti.common.bean.user.person.PersonInfoBean
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.api.service.PersonComApi
import io.reactivex.disposables.Disposable
import org.weldera.common.base.presenter.BaseAbstractPresenter

/**
 * submitParam is held by reference, so fields set here are visible to whoever built it, and
 * changes made there are visible here.
 */
class PreCreditApplyPresenter(val submitParam: PreCreditApplySubmitParam) : BaseAbstractPresenter<PreCreditApplyView>() {

    /**
     * Requests the amount still available for this subject and organisation. The string is stored
     * as returned in remainPreCreditAmt before the view is told the details are ready.
     */
    fun getOrgRemainPreCreditAmt(){
        showLoadingDialog()
        ConcatHttp.execute(AppsModuleApi.getOrgRemainPreCreditAmt(
            submitParam.subjectId,
            submitParam.subjectType,
            submitParam.orgId
        ), object : RespCallback<String?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: String?) {
                dismissLoadingDialog()
                submitParam.remainPreCreditAmt = data
                getPageView()?.onDetailSuccess()
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                getPageView()?.onDetailFailed(errorMsg)
            }
        })
    }

    fun queryPersonInfo() {
        // A phone that is already present is kept; the profile is queried only when the phone is
        // blank.
        if (!StringUtils.isTrimEmpty(submitParam.personPhone)) return
        ConcatHttp.execute(
            PersonComApi.queryPersonInfo(),
            object : RespCallback<PersonInfoBean?>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(infoBean: PersonInfoBean?) {
                    if (infoBean != null) {
                        // A null profile leaves personPhone unchanged.
                        submitParam.personPhone = infoBean.mobile
                    }
                }
            })
    }

    fun getOrgUseCreditDesc() {
        ConcatHttp.execute(
            AppsModuleApi.getOrgUseCreditDesc(submitParam.orgId),
            object : RespCallback<String?>() {
                override fun onSubscribe(d: Disposable) {

                    addDisposable(d)
                }

                override fun onDataSuccess(data: String?) {

                    // Stored for the screen to read later; no view callback signals that it has
                    // arrived.
                    submitParam.useCreditDesc = data
                }

            }
        )
    }

    /**
     * Submits submitParam as it stands at this moment, including whatever fields the earlier
     * lookups managed to fill. The response body is ignored, and only success or failure reaches
     * the view.
     */
    fun expenseApply() {
        showLoadingDialog()
        ConcatHttp.execute(
            AppsModuleApi.submitApplyUsePreCredit(submitParam),
            object : RespCallback<String?>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: String?) {
                    dismissLoadingDialog()
                    getPageView()?.expenseApplySuccess()
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    getPageView()?.expenseApplyFailed(errorMsg)
                }

            })
    }
}
