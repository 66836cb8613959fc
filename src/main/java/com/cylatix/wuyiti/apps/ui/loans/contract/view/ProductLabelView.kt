/*
 * Callbacks for a product label screen. They report the label list result and the region chosen
 * for filtering.
 */
package com.cylatix.wuyiti.apps.ui.loans.contract.view

import com.cylatix.wuyiti.apps.bean.loans.ProductLabelBean
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean

import org.weldera.common.base.view.IBaseView

interface ProductLabelView : IBaseView {
    fun onLoanLabelListView(productLabelList: List<ProductLabelBean>?)
    fun onLoanLabelFail(errorMsg: String?)
    /**
     * Delivers the selected city or area, which may be null.
     */
    fun showAreaView(area: RegionInfoBean?)
}
