/*
 * Callbacks driven by InsuranceHomePresenter. onFamilyInsuranceListSuccess and
 * onInsuranceListSuccess also receive null when their request fails, and the family one also gets
 * null when the user is not logged in or not verified. Only the report query has its own failure
 * method, and onNewsListSuccess gets null for a null page.
 */
package com.cylatix.wuyiti.apps.ui.insurance.contract.view

import com.cylatix.wuyiti.apps.bean.insurance.InsuranceInfoBean
import com.cylatix.wuyiti.apps.bean.insurance.InsurancePolicyBean
import com.cylatix.wuyiti.common.bean.common.NewCategoryBean
import com.cylatix.wuyiti.common.bean.common.NewsInfoBean
import com.cylatix.wuyiti.common.bean.report.SubjectReportApplyItemBean

import org.weldera.common.base.view.IBaseView

interface InsuranceHomeView : IBaseView {

    fun onFamilyInsuranceListSuccess(bean: InsurancePolicyBean?)

    fun onInsuranceListSuccess(list: List<InsuranceInfoBean>?)

    fun onNewsCategoryListSuccess(list: List<NewCategoryBean>?)

    fun onNewsListSuccess(list: List<NewsInfoBean>?)

    fun onQueryReportListSuccess(
        data: InsuranceInfoBean?,
        list: List<SubjectReportApplyItemBean>?
    )

    fun onQueryReportListFailed(errorMsg: String?)

}
