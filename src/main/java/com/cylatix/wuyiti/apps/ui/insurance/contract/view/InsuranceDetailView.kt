/*
 * Callbacks driven by InsuranceDetailPresenter: the detail load, whose bean may be null, and the
 * withdraw request, each with a success and a failure method.
 */
package com.cylatix.wuyiti.apps.ui.insurance.contract.view

import com.cylatix.wuyiti.apps.bean.insurance.InsuranceDetailBean

import org.weldera.common.base.view.IBaseView

interface InsuranceDetailView : IBaseView {

    fun onInsuranceDetailSuccess(bean: InsuranceDetailBean?)

    fun onInsuranceDetailFailed(errorMsg: String?)

    fun onWithDrawSuccess()
    fun onWithDrawFailed(errorMsg: String?)
}
