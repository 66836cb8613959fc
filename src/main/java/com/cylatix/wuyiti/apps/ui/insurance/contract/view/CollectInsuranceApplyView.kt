/*
 * Callbacks for a collective insurance application form. The region code check yields an
 * InsuranceApplyParam, then there is the insurance company list. Submission succeeds with a
 * nullable id String or fails with a message.
 */
package com.cylatix.wuyiti.apps.ui.insurance.contract.view

import com.cylatix.wuyiti.apps.bean.insurance.CompanyBean
import com.cylatix.wuyiti.apps.params.InsuranceApplyParam

import org.weldera.common.base.view.IBaseView

interface CollectInsuranceApplyView : IBaseView {
    fun checkRegionCodeSuccess(param: InsuranceApplyParam?)
    fun checkRegionCodeFailed(errorMsg: String?)

    fun onInsCompanyListSuccess(list: List<CompanyBean>?)
    fun onInsCompanyListFailed(errorMsg: String?)

    fun onInsuranceApplySuccess(id: String?)
    fun onInsuranceApplyFailed(errorMsg: String?)
}
