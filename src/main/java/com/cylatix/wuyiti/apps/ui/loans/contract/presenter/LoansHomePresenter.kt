/*
 * Drives the loans home screen. It first settles on a county region, then starts independent
 * requests for partner organisations, discount-policy banners, the user's loan statistics, news
 * categories, the loan action log and the region header, and hands each result to the attached
 * LoansHomeView. The chosen region lives in selRegionInfo, and every region-scoped request reads
 * it at call time, so it must be settled before refresh runs. requestData is the entry point: for
 * a logged-in, real-name-verified user it first tries to take the county from the person's
 * profile, and otherwise it goes straight to refresh, which falls back to a fixed default county
 * when no id is set. Each request's Disposable is registered with the base presenter through
 * addDisposable.
 */
package com.cylatix.wuyiti.apps.ui.loans.contract.presenter

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.apps.bean.loans.LoansLogBean
import com.cylatix.wuyiti.apps.bean.loans.LoansPolicyBean
import com.cylatix.wuyiti.apps.bean.loans.MyLoanStatBean
import com.cylatix.wuyiti.apps.bean.loans.OrgInfoBean
import com.cylatix.wuyiti.apps.bean.loans.ProductBean
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.apps.params.LoanFilterParam
import com.cylatix.wuyiti.apps.ui.loans.contract.view.LoansHomeView
import com.cylatix.wuyiti.common.bean.common.NewCategoryBean
import com.cylatix.wuyiti.common.bean.common.NewsInfoBean
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.bean.report.SubjectReportApplyItemBean
import com.cylatix.wuyiti.common.bean.user.person.PersonInfoBean
import com.cylatix.wuyiti.common.enums.subject.RegionType
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.api.service.PersonComApi
import io.reactivex.disposables.Disposable
import org.weldera.common.base.presenter.BaseAbstractPresenter

class LoansHomePresenter : BaseAbstractPresenter<LoansHomeView>(){

    /**
     * Region that scopes the organisation list, banners and action log. It starts with an empty id
     * so requestData knows it still has to be resolved, and later steps replace it with a new
     * object rather than editing it.
     */
    var selRegionInfo: RegionInfoBean = RegionInfoBean()
    /**
     * Organisation filter for queryProductList. When it is null, the product query goes out with a
     * null orgId.
     */
    var selOrgInfoBean: OrgInfoBean? = null

    fun requestData(){
        // Login state comes from the service found through ARouter. Users who are not logged in or
        // not real-name verified skip the profile lookup and get the default-region path in
        // refresh.
        val personLogin = ARouter.getInstance().navigation(IPersonLoginService::class.java)
        if (!personLogin.isLogined() || !personLogin.isRealVerified()) {
            refresh()
            return
        }
        // The profile is looked up only when no region has been chosen yet, so a region set
        // through setSelRegionInfoBean survives later calls.
        if (StringUtils.isTrimEmpty(selRegionInfo.id)) {
            ConcatHttp.execute(PersonComApi.queryPersonInfo(), object :
                RespCallback<PersonInfoBean?>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(infoBean: PersonInfoBean?) {
                    // Picks the county-level entry from the profile's region info. If none is
                    // found, selRegionInfo keeps its empty id and refresh substitutes the default.
                    val regionInfoBean =
                        RegionInfoBean.findLevelRegionInfo(infoBean?.regionInfo, RegionType.county.type)
                    if (regionInfoBean != null) {
                        selRegionInfo = regionInfoBean
                    }
                    refresh()
                }

                // A failed profile lookup still refreshes, so the screen loads with at least the
                // default region.
                override fun onFailure(errorMsg: String?) {
                    refresh()
                }
            })

        } else {
            refresh()
        }
    }

    private fun refresh(){
        // A blank or whitespace-only id means neither the profile nor the caller supplied a
        // region. A fixed county with id, name and county type is filled in so the region-scoped
        // queries below have an id to send.
        if (StringUtils.isTrimEmpty(selRegionInfo.id)) {
            val regionInfoBean = RegionInfoBean()
            regionInfoBean.id = "451226000000"
            regionInfoBean.regionName = "环江毛南族自治县"
            regionInfoBean.regionType = RegionType.county.type
            selRegionInfo = regionInfoBean
        }

        // These calls start their requests without waiting on one another, so their view callbacks
        // may arrive in any order.
        queryLoanCpOrgList()
        queryDiscountPolicy()
        getMyLoanStatInfo()
        queryNewsCategoryList()
        queryLoanActionLogList()
        showRegionDetail()

    }

    /**
     * Lighter refresh that re-checks real-name status and reloads only the action log, leaving the
     * region and the other sections untouched.
     */
    fun silentRealDataQuery(){
        isRealNameVerified()
        queryLoanActionLogList()
    }

    /**
     * A null argument keeps the current region. The new region is used the next time a query reads
     * selRegionInfo; setting it starts no request by itself.
     */
    fun setSelRegionInfoBean(infoBean: RegionInfoBean?) {
        if (infoBean != null) selRegionInfo = infoBean
    }

    private fun queryLoanCpOrgList(){
        val regionId = selRegionInfo.id
        // With a blank region the view still gets a null list. A failed request below reports null
        // the same way, so the view sees one signal for both cases.
        if (StringUtils.isTrimEmpty(regionId)){
            getPageView()?.onOrgListSuccess(null)
            return
        }

        ConcatHttp.execute(AppsModuleApi.queryLoanCpOrgList(regionId), object :
            RespCallback<List<OrgInfoBean>>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(list: List<OrgInfoBean>?) {
                getPageView()?.onOrgListSuccess(list)
            }

            override fun onFailure(errorMsg: String?) {
                getPageView()?.onOrgListSuccess(null)
            }
        })
    }

    /**
     * Fetches only the first page of four products for the selected region. The organisation
     * filter is whatever selOrgInfoBean holds at the moment of the call.
     */
    fun queryProductList(){
        val param = LoanFilterParam()
        param.regionInfo = selRegionInfo
        param.orgId = selOrgInfoBean?.id
        param.pageNo = 1
        param.pageSize = 4
        ConcatHttp.execute(AppsModuleApi.queryVisualLoanListByArea(param), object : RespCallback<PageBean<ProductBean>?>(){
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: PageBean<ProductBean>?) {
                // Only the page's records reach the view; a null page passes null on.
                getPageView()?.onLoanProductListView(data?.records)

            }

            override fun onFailure(errorMsg: String?) {
                getPageView()?.onLoanProductListFail(errorMsg)

            }

        })
    }

    private fun queryDiscountPolicy(){
        val regionId = selRegionInfo.id
        // With no region id there is no banner request at all and no view callback.
        if (StringUtils.isTrimEmpty(regionId)) return

        ConcatHttp.execute(AppsModuleApi.getDiscountPolicyBase(regionId), object : RespCallback<List<LoansPolicyBean>?>(){
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: List<LoansPolicyBean>?) {
                getPageView()?.onBannerListSuccess(data)
            }

        })
    }

    private fun queryLoanActionLogList(){
        val regionId = selRegionInfo.id
        // Same guard as the banners: a blank region means no action-log request and no callback.
        if (StringUtils.isTrimEmpty(regionId)) return

        ConcatHttp.execute(AppsModuleApi.queryLoanActionLogList(regionId), object : RespCallback<List<LoansLogBean>>(){
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(list: List<LoansLogBean>?) {
                getPageView()?.onLoanActionLogSuccess(list)
            }

        })
    }

    private fun getMyLoanStatInfo(){
        ConcatHttp.execute(AppsModuleApi.getMyLoanStatInfo(), object : RespCallback<MyLoanStatBean?>(){
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(bean: MyLoanStatBean?) {
                getPageView()?.onMyLoansInfoSuccess(bean)
            }

        })
    }

    /**
     * Stores the server's verification flag in the login service so the next requestData sees the
     * current state. It is skipped entirely when the user is not logged in.
     */
    private fun isRealNameVerified(){
        val personLogin = ARouter.getInstance().navigation(IPersonLoginService::class.java)
        if (!personLogin.isLogined()) return

        ConcatHttp.execute(PersonComApi.isRealNameVerified(), object : RespCallback<Boolean?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: Boolean?) {
                personLogin.saveRealVerified(data)
            }
        })
    }

    private fun queryNewsCategoryList(){
        // The news category query is limited to these two category codes.
        ConcatHttp.execute(
            CommonApi.queryNewsCategoryList(
                mutableListOf(
                    "finance_knowledge",
                    "guarantee_knowledge"
                )
            ), object : RespCallback<List<NewCategoryBean?>?>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: List<NewCategoryBean?>?) {
                    getPageView()?.onNewCategorySuccess(data)
                }
            })
    }

    /**
     * Loads page 1 with five news items for the given module and category, and passes only the
     * records on to the view.
     */
    fun getNewsPage(module: String?, category: String?) {
        ConcatHttp.execute(
            CommonApi.querySysNewsPage(
                module,
                category,
                1,
                5
            ), object : RespCallback<PageBean<NewsInfoBean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(pageBean: PageBean<NewsInfoBean>?) {
                    getPageView()?.onNewsListSuccess(pageBean?.records)
                }
            })
    }

    private fun showRegionDetail() {
        // A region that already carries a name, such as the default one, is shown as is. Otherwise
        // its details are fetched by id.
        if (!StringUtils.isTrimEmpty(selRegionInfo.regionName)) {
            getPageView()?.showAreaView(selRegionInfo)
        } else {
            ConcatHttp.execute(CommonApi.queryRegionDetail(selRegionInfo.id), object : RespCallback<RegionInfoBean?>(){
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: RegionInfoBean?) {
                    if (data != null) {
                        // The fetched region replaces selRegionInfo so later queries and the
                        // header use its full details. A null result shows nothing.
                        selRegionInfo = data
                        getPageView()?.showAreaView(data)

                    }
                }

                override fun onFailure(errorMsg: String?) {
                    // On failure the view still gets the region it has, even if that region
                    // carries only an id.
                    getPageView()?.showAreaView(selRegionInfo)
                }

            })
        }
    }

    /**
     * Loads the user's subject reports for the subject types allowed in the chosen apply flow. The
     * pre-credit flow also allows enterprise subjects. The flag is passed back so the view knows
     * which flow the selection belongs to.
     */
    fun queryValidSubjectReport(isPreCreditApply: Boolean) {
        val preCreditSubjectList = if (isPreCreditApply) {
            mutableListOf("farmer", "new_agriculture", "enterprise")
        } else {
             mutableListOf("farmer", "new_agriculture")
        }
        // The loading dialog is dismissed on both success and failure.
        showLoadingDialog()
        ConcatHttp.execute(
            AppsModuleApi.queryApplyReport(null, preCreditSubjectList),
            object : RespCallback<List<SubjectReportApplyItemBean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(list: List<SubjectReportApplyItemBean>?) {
                    dismissLoadingDialog()
                    getPageView()?.onLoansApplySubjectSelectSuccess(isPreCreditApply, list)
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    getPageView()?.onLoansApplySubjectSelectFail(errorMsg)
                }
            }
        )
    }

    override fun detachView() {
        super.detachView()
    }
}
