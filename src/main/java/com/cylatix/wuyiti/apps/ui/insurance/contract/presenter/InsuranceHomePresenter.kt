/*
 * Loads the sections of the insurance home screen and forwards each result to InsuranceHomeView
 * through getPageView(); when that returns null, the result is dropped. refresh starts three
 * independent requests with no loading dialog, and their callbacks may arrive in any order.
 * getNewsPage and queryApplyReport are called separately, and only queryApplyReport shows and
 * dismisses a loading dialog. Failures of the family policy and insurance list requests arrive as
 * null through the success callbacks, so the view must treat null as nothing to show.
 */
package com.cylatix.wuyiti.apps.ui.insurance.contract.presenter

import com.alibaba.android.arouter.launcher.ARouter
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceInfoBean
import com.cylatix.wuyiti.apps.bean.insurance.InsurancePolicyBean
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.apps.ui.insurance.contract.view.InsuranceHomeView
import com.cylatix.wuyiti.common.bean.common.NewCategoryBean
import com.cylatix.wuyiti.common.bean.common.NewsInfoBean
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.bean.report.SubjectReportApplyItemBean
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp

import io.reactivex.disposables.Disposable

import org.weldera.common.base.presenter.BaseAbstractPresenter

class InsuranceHomePresenter : BaseAbstractPresenter<InsuranceHomeView>() {

    /**
     * Fires the three queries back to back without waiting; each one updates only its own part of
     * the view.
     */
    fun refresh() {
        queryFamilyInsuranceList()
        queryInsuranceList()
        queryNewsCategoryList()
    }

    /**
     * 查询我的保险信息
     */
    private fun queryFamilyInsuranceList() {
        // Family policies are requested only when IPersonLoginService reports both isLogined and
        // isRealVerified; otherwise the view gets null at once and no request is made.
        if (ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined() && ARouter.getInstance()
                .navigation(IPersonLoginService::class.java).isRealVerified()
        ) {
            ConcatHttp.execute(AppsModuleApi.myFamilyPolicyList(),
                object : RespCallback<InsurancePolicyBean>() {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onDataSuccess(bean: InsurancePolicyBean?) {
                        getPageView()?.onFamilyInsuranceListSuccess(bean)
                    }

                    // A failed request is reported the same way as a user who fails the check: a
                    // null bean through the success callback, with the error message discarded.
                    override fun onFailure(errorMsg: String?) {
                        getPageView()?.onFamilyInsuranceListSuccess(null)
                    }

                })
        } else {
            getPageView()?.onFamilyInsuranceListSuccess(null)
        }
    }

    /**
     * 查询保险数据
     */
    private fun queryInsuranceList() {
        ConcatHttp.execute(AppsModuleApi.queryInsIndustryTypeRate(), object : RespCallback<List<InsuranceInfoBean>>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(list: List<InsuranceInfoBean>?) {
                getPageView()?.onInsuranceListSuccess(list)
            }

            // Failure is folded into onInsuranceListSuccess(null) rather than a separate error
            // callback.
            override fun onFailure(errorMsg: String?) {
                getPageView()?.onInsuranceListSuccess(null)
            }
        })
    }

    /**
     * 查询新闻分类
     */
    private fun queryNewsCategoryList() {
        // Categories are always requested for the fixed key insurance_knowledge. Loading the news
        // for a given module and category is the separate getNewsPage call.
        ConcatHttp.execute(CommonApi.queryNewsCategoryList("insurance_knowledge"),
            object : RespCallback<List<NewCategoryBean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: List<NewCategoryBean>?) {
                    getPageView()?.onNewsCategoryListSuccess(data)
                }
            })
    }

    /**
     * 查询新闻
     */
    fun getNewsPage(module: String?, category: String?) {
        ConcatHttp.execute(
            CommonApi.querySysNewsPage(module, category, 1, 5),
            object : RespCallback<PageBean<NewsInfoBean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                // Only the records of the returned page reach the view; a null page gives a null
                // list.
                override fun onDataSuccess(pageBean: PageBean<NewsInfoBean>?) {
                    getPageView()?.onNewsListSuccess(pageBean?.records)
                }
            })
    }

    /**
     * data is never sent to the server. It is handed back with the report list in
     * onQueryReportListSuccess, so the view can match the result to the item that started the
     * query.
     */
    fun queryApplyReport(data: InsuranceInfoBean?) {
        showLoadingDialog()
        // The query is always limited to the two subject types farmer and new_agriculture,
        // whatever data holds.
        val list = mutableListOf<String>()
        list.add("farmer")
        list.add("new_agriculture")

        ConcatHttp.execute(AppsModuleApi.queryApplyReport(subjectTypes = list), object : RespCallback<List<SubjectReportApplyItemBean>>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(list: List<SubjectReportApplyItemBean>?) {
                dismissLoadingDialog()
                getPageView()?.onQueryReportListSuccess(data, list)
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                getPageView()?.onQueryReportListFailed(errorMsg)
            }
        })
    }

}
