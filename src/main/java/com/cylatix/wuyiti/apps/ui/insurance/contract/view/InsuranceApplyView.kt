/*
 * Callbacks for the insurance application form, the same as CollectInsuranceApplyView except that
 * onInsuranceApplySuccess takes no id. This screen gets nothing back from a successful submission.
 */
package com.cylatix.wuyiti.apps.ui.insurance.contract.view

import com.cylatix.wuyiti.apps.bean.insurance.CompanyBean
import com.cylatix.wuyiti.apps.params.InsuranceApplyParam

import org.weldera.common.base.view.IBaseView

interface InsuranceApplyView : IBaseView {
    fun checkRegionCodeSuccess(param: InsuranceApplyParam?)
    fun checkRegionCodeFailed(errorMsg: String?)

    fun onInsCompanyListSuccess(list: List<CompanyBean>?)
    fun onInsCompanyListFailed(errorMsg: String?)

    fun onInsuranceApplySuccess()
    fun onInsuranceApplyFailed(errorMsg: String?)
}
