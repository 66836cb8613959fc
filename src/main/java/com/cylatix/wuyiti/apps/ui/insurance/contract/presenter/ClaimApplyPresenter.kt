/*
 * Drives the claim-application screen. Each public method shows a loading dialog, sends one
 * request through ConcatHttp, registers the subscription with addDisposable, then dismisses the
 * dialog on success or failure and reports to the attached view through pageView.
 * queryMyPolicyList skips the dialog when slient is true. The constructor's insuranceBean supplies
 * the industry type for the insurer query. applyParam is created on first use and kept, so the
 * screen can fill it in before submitApply sends it.
 */
package com.cylatix.wuyiti.apps.ui.insurance.contract.presenter

import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.insurance.CompanyBean
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceInfoBean
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceMemberPolicyBean
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.apps.params.ClaimApplyParam
import com.cylatix.wuyiti.apps.ui.insurance.contract.view.ClaimApplyView
import com.cylatix.wuyiti.common.bean.user.person.PersonInfoBean
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.api.service.PersonComApi
import core.colin.basic.utils.display.ResUtils
import io.reactivex.disposables.Disposable
import org.weldera.common.base.presenter.BaseAbstractPresenter

class ClaimApplyPresenter(val insuranceBean: InsuranceInfoBean) :
    BaseAbstractPresenter<ClaimApplyView>() {

    /**
     * Held for the view. Nothing in this class reads or writes it, so callers must keep it
     * current.
     */
    var selCompanyBean: CompanyBean? = null
    private var applyParamValue: ClaimApplyParam? = null
    val applyParam: ClaimApplyParam
        get() {
            // Builds one ClaimApplyParam on first read and returns that same instance afterwards.
            // Fields written by the screen therefore persist until submitApply posts them. Nothing
            // here resets the instance, so a later submission starts from the earlier values.
            if (applyParamValue == null) {
                applyParamValue = ClaimApplyParam()
            }
            return applyParamValue!!
        }

    fun queryPersonInfo() {
        showLoadingDialog()
        ConcatHttp.execute(PersonComApi.queryPersonInfo(), object : RespCallback<PersonInfoBean>() {
            override fun onSubscribe(d: Disposable) {
                // Hands the subscription to the base presenter, as every request in this class
                // does.
                addDisposable(d)
            }

            override fun onDataSuccess(data: PersonInfoBean?) {
                dismissLoadingDialog()
                // A successful response with no body counts as a failure and is reported with the
                // common data-error string. The list queries below pass a null list straight to
                // the view instead.
                if (data == null) {
                    pageView?.onPersonInfoFailed(ResUtils.getString(R.string.common_data_error))
                } else {
                    pageView?.onPersonInfoSuccess(data)
                }
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                pageView?.onPersonInfoFailed(errorMsg)
            }
        })
    }

    //查询我的保单列表
    fun queryMyPolicyList(slient: Boolean) {
        // The dismiss calls in both callbacks check the same flag, so showing and dismissing the
        // dialog stay paired for silent and non-silent calls alike.
        if (!slient) {
            showLoadingDialog()
        }
        ConcatHttp.execute(AppsModuleApi.queryMyPolicyList(),
            object : RespCallback<List<InsuranceMemberPolicyBean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(list: List<InsuranceMemberPolicyBean>?) {
                    if (!slient) {
                        dismissLoadingDialog()
                    }
                    // slient is passed on so the view can tell a background refresh from a
                    // user-started one. The list may be null.
                    pageView?.onPolicyListSuccess(slient, list)
                }

                override fun onFailure(errorMsg: String?) {
                    if (!slient) {
                        dismissLoadingDialog()
                    }
                    pageView?.onPolicyListFailed(slient, errorMsg)
                }
            })
    }

    //查询保险公司
    fun queryInsCompanyList(countyCode: String?, townCode: String?) {
        showLoadingDialog()
        ConcatHttp.execute(
            AppsModuleApi.queryInsCompanyList(
                insuranceBean.industryType,
                countyCode,
                townCode
            ), object : RespCallback<List<CompanyBean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(list: List<CompanyBean>?) {
                    dismissLoadingDialog()
                    pageView?.onInsCompanyListSuccess(list)
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    pageView?.onInsCompanyListFailed(errorMsg)
                }
            })
    }

    //提交理赔申请
    fun submitApply() {
        showLoadingDialog()
        // Sends whatever applyParam holds at this moment. The returned string is ignored, and the
        // view is only told that the submission succeeded.
        ConcatHttp.execute(AppsModuleApi.claimSubmitApply(applyParam), object : RespCallback<String>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: String?) {
                dismissLoadingDialog()
                pageView?.onSubmitSuccess()
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                pageView?.onSubmitFailed(errorMsg)
            }

        })
    }
}
