/*
 * Callbacks for a product detail screen. They report the detail load and the loan apply, each
 * ending in success or failure with a nullable message.
 */
package com.cylatix.wuyiti.apps.ui.loans.contract.view

import com.cylatix.wuyiti.apps.bean.loans.ProductDetailBean
import com.cylatix.wuyiti.common.bean.report.SubjectReportApplyBean
import com.cylatix.wuyiti.common.bean.user.person.PersonInfoBean

import org.weldera.common.base.view.IBaseView

interface ProductDetailView : IBaseView {
    /**
     * Only the product detail is guaranteed non-null. The person info may be absent.
     */
    fun onDetailSuccess(bean: ProductDetailBean, infoBean: PersonInfoBean?)
    fun onDetailFailed(msg: String?)
    fun onApplyLoanSuccess(bean: SubjectReportApplyBean?)
    fun onApplyLoanFailed(msg: String?)
}
