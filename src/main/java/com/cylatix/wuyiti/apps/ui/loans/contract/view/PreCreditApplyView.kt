/*
 * Callbacks reporting the success of an expense apply and of a detail load, or their failure with
 * a nullable error message.
 */
package com.cylatix.wuyiti.apps.ui.loans.contract.view

import org.weldera.common.base.view.IBaseView

interface PreCreditApplyView : IBaseView {
    fun expenseApplySuccess()
    fun expenseApplyFailed(errorMsg: String?)
    fun onDetailSuccess()
    fun onDetailFailed(errorMsg: String?)
}
