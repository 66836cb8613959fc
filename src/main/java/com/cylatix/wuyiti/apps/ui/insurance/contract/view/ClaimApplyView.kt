/*
 * Callbacks for the claim application screen. Loading the policy list, loading person info,
 * loading the insurance company list and submitting each report either success or an error
 * message. Both policy callbacks also carry the slient flag next to the result or error, and
 * person info arrives as a non-null PersonInfoBean.
 */
package com.cylatix.wuyiti.apps.ui.insurance.contract.view

import com.cylatix.wuyiti.apps.bean.insurance.CompanyBean
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceMemberPolicyBean
import com.cylatix.wuyiti.common.bean.user.person.PersonInfoBean

import org.weldera.common.base.view.IBaseView

interface ClaimApplyView : IBaseView {

    fun onPolicyListSuccess(slient: Boolean, list: List<InsuranceMemberPolicyBean>?)

    fun onPolicyListFailed(slient: Boolean, errorMsg: String?)

    fun onPersonInfoSuccess(infoBean: PersonInfoBean)

    fun onPersonInfoFailed(errorMsg: String?)

    fun onInsCompanyListSuccess(list: List<CompanyBean>?)
    fun onInsCompanyListFailed(errorMsg: String?)

    fun onSubmitSuccess()
    fun onSubmitFailed(errorMsg: String?)
}
