/*
 * Callbacks that a loan-application screen implements: the product list result, the submit result
 * (which comes back with the submitted parameters and a county code), and the loan-data
 * initialisation result.
 */
package com.cylatix.wuyiti.apps.ui.loans.contract.view

import com.cylatix.wuyiti.apps.bean.loans.ProductBean
import com.cylatix.wuyiti.apps.params.LoansApplySubmitParam

import org.weldera.common.base.view.IBaseView

interface LoansApplyView : IBaseView {
    fun onLoanProductListView(productList: List<ProductBean>?)
    fun onLoanProductListFail(errorMsg: String?)
    fun submitApplyLoanSuccess(applySubmitParam: LoansApplySubmitParam?, countyCode: String?)
    fun submitApplyLoanFailed(errorMsg: String?)
    fun onInitLoansDataFailed(errorMsg: String?)
    fun onInitLoansDataSuccess()
}
