/*
 * Prepares the loan label list for a region filter: it makes sure the filter has a region, shows
 * that region's name on the view, then loads the labels. queryLoanLabelList is the entry point. If
 * the filter already has a region id it goes straight to the list. Otherwise getPersonInfo fetches
 * the profile of a logged-in, real-name-verified user, and that user's county-level region is
 * used, falling back to a fixed default county. queryLoanProductList calls showRegionDetail, which
 * looks up a blank region name over the network, and requests labels of type "loan" without
 * waiting for it.
 */
package com.cylatix.wuyiti.apps.ui.loans.contract.presenter

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.apps.bean.loans.ProductLabelBean
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.apps.params.LoanFilterParam
import com.cylatix.wuyiti.apps.ui.loans.contract.view.ProductLabelView
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.bean.user.person.PersonInfoBean
import com.cylatix.wuyiti.common.enums.subject.RegionType
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.api.service.PersonComApi
import io.reactivex.disposables.Disposable
import org.weldera.common.base.presenter.BaseAbstractPresenter

class ProductLabelPresenter(filterParam: LoanFilterParam?) :
    BaseAbstractPresenter<ProductLabelView>() {
    /**
     * Never null after construction, because init replaces a null argument with a fresh
     * LoanFilterParam; queryLoanLabelList may fill in its regionInfo.
     */
    lateinit var filterParam: LoanFilterParam

    init {
        this.filterParam = filterParam ?: LoanFilterParam()
    }

    fun queryLoanLabelList() {
        val region = filterParam.regionInfo
        // A region id that is non-blank after trimming means a region is already chosen, so no
        // profile lookup is made.
        if (!StringUtils.isTrimEmpty(region?.id)) {
            queryLoanProductList()
            return
        }
        //检测是否实名用户
        getPersonInfo { it ->
            val regionInfo =
                it?.let { bean ->
                    RegionInfoBean.findLevelRegionInfo(bean.regionInfo, RegionType.county.type)
                }
                    ?: RegionInfoBean().apply {
                        // Used when there is no profile (logged out, unverified, failed request or
                        // null data) or when findLevelRegionInfo returns null for the profile's
                        // region.
                        this.regionType = RegionType.county.type
                        this.id = "451226000000"
                        this.regionName = "环江毛南族自治县"
                    }
            // Stored in the shared filter, so once the chosen region has a non-blank id, later
            // calls take the early path and skip the profile lookup.
            this.filterParam.regionInfo = regionInfo
            queryLoanProductList()
        }
    }

    /**
     * 用户信息
     */
    private fun getPersonInfo(callback: (PersonInfoBean?) -> Unit) {
        //没登录,直接返回结果
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
            // Both early exits call back synchronously with null, so the default region is picked
            // without any network request.
            callback(null)
            return
        }
        //未实名,直接返回结果
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java)
                .isRealVerified()
        ) {
            callback(null)
            return
        }
        //查询用户数据
        ConcatHttp.execute(
            PersonComApi.queryPersonInfo(),
            object : RespCallback<PersonInfoBean?>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(infoBean: PersonInfoBean?) {
                    callback(infoBean)
                }

                // A failed profile request counts as a missing profile, so the label list still
                // loads, with the default region.
                override fun onFailure(errorMsg: String?) {
                    callback(null)
                }
            })
    }


    private fun queryLoanProductList() {
        // The region lookup and the label request run independently; the label list does not wait
        // for the region name.
        showRegionDetail()
        ConcatHttp.execute(
            AppsModuleApi.queryLabelList("loan"),
            object : RespCallback<List<ProductLabelBean>?>() {
                override fun onDataSuccess(list: List<ProductLabelBean>?) {
                    pageView?.onLoanLabelListView(list)
                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onFailure(errorMsg: String?) {
                    pageView?.onLoanLabelFail(errorMsg)
                }
            })
    }

    private fun showRegionDetail() {
        // Without a region, nothing is shown on the area view.
        val region = filterParam.regionInfo ?: return
        if (!StringUtils.isTrimEmpty(region?.regionName)) {
            pageView?.showAreaView(region)
            return
        }
        // The name is fetched only when it is blank. On success it is written into the filter's
        // region, so a later call shows it without another request. On failure the region is shown
        // with its blank name.
        ConcatHttp.execute(
            CommonApi.queryRegionDetail(region!!.id),
            object : RespCallback<RegionInfoBean?>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(regionDetail: RegionInfoBean?) {
                    region.regionName = regionDetail?.regionName
                    pageView?.showAreaView(regionDetail)
                }

                override fun onFailure(errorMsg: String?) {
                    pageView?.showAreaView(region)
                }
            })
    }

}
