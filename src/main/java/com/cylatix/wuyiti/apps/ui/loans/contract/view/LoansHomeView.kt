/*
 * Callbacks that the loans home screen implements, one for each data source it loads. These are
 * banners, products, the user's loan statistics, loan activity logs, news and its categories,
 * subject report selection, linked banks and the chosen region. Each failure callback takes a
 * nullable error message.
 */
package com.cylatix.wuyiti.apps.ui.loans.contract.view

import com.cylatix.wuyiti.apps.bean.loans.LoansLogBean
import com.cylatix.wuyiti.apps.bean.loans.LoansPolicyBean
import com.cylatix.wuyiti.apps.bean.loans.MyLoanStatBean
import com.cylatix.wuyiti.apps.bean.loans.OrgInfoBean
import com.cylatix.wuyiti.apps.bean.loans.ProductBean
import com.cylatix.wuyiti.common.bean.common.NewCategoryBean
import com.cylatix.wuyiti.common.bean.common.NewsInfoBean
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.bean.report.SubjectReportApplyItemBean

import org.weldera.common.base.view.IBaseView

interface LoansHomeView : IBaseView {
    /**
     * Banner列表数据
     */
    fun onBannerListSuccess(bannerList: List<LoansPolicyBean>?)

    /**
     * 贷款产品列表
     */
    fun onLoanProductListView(productList: List<ProductBean>?)
    /**
     * Failure counterpart to onLoanProductListView. It carries only a nullable error message.
     */
    fun onLoanProductListFail(errorMsg: String?)

    /**
     * 我的贷款信息
     */
    fun onMyLoansInfoSuccess(myLoanInfo: MyLoanStatBean?)

    /**
     * 贷款动态
     */
    fun onLoanActionLogSuccess(loanLogList: List<LoansLogBean>?)

    /**
     * 新闻列表
     */
    fun onNewsListSuccess(newsList: List<NewsInfoBean>?)

    /**
     * Both the list and each of its entries may be null, unlike the other list callbacks here.
     */
    fun onNewCategorySuccess(categories: List<NewCategoryBean?>?)

    /**
     * The Boolean travels with the report list, so the view learns which kind of apply, pre-credit
     * or not, the result belongs to.
     */
    fun onLoansApplySubjectSelectSuccess(isPreCreditApply: Boolean, reportList: List<SubjectReportApplyItemBean>?)
    fun onLoansApplySubjectSelectFail(message: String?)

    /**
     * 关联银行列表
     */
    fun onOrgListSuccess(orgList: List<OrgInfoBean>?)
    /**
     * Failure counterpart to onOrgListSuccess. It carries only a nullable error message.
     */
    fun onOrgListFail(errorMsg: String?)

    /**
     * 城市、区域选择
     */
    fun showAreaView(area: RegionInfoBean?)
}
