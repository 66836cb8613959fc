/*
 * Backs an insurance application form. It fetches insurer lists and a department tree for the
 * pickers, checks that a region has been chosen down to its last level, and submits the
 * InsuranceApplyParam. Both constructor beans are nullable. insuranceBean supplies the industry
 * type for queries and for the address title in messages, and reportBean is only held.
 * checkRegionCode reports success by handing the same param back to the view; submitInsApply runs
 * no checks of its own.
 */
package com.cylatix.wuyiti.apps.ui.insurance.contract.presenter

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.apps.bean.insurance.CompanyBean
import com.cylatix.wuyiti.apps.bean.insurance.CompanyRateBean
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceInfoBean
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.apps.params.InsuranceApplyParam
import com.cylatix.wuyiti.apps.ui.insurance.contract.view.CollectInsuranceApplyView
import com.cylatix.wuyiti.apps.utils.DataUtils
import com.cylatix.wuyiti.common.bean.common.OrgDeptBean
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.bean.report.SubjectReportApplyItemBean
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import io.reactivex.disposables.Disposable
import org.weldera.common.base.presenter.BaseAbstractPresenter
import org.weldera.common.utils.ToastMaker

class CollectInsuranceApplyPresenter(val insuranceBean: InsuranceInfoBean?, val reportBean: SubjectReportApplyItemBean?) :
    BaseAbstractPresenter<CollectInsuranceApplyView>() {

    /**
     * These three selections are held for the view. This class neither reads nor sets them.
     */
    var selCompanyBean: CompanyBean? = null
    var selRateBean: CompanyRateBean? = null
    var selOrgDeptList: List<OrgDeptBean>? = null


    //获取保险公司
    fun queryInsCompanyList(countyCode: String?, townCode: String?) {
        showLoadingDialog()
        ConcatHttp.execute(
            AppsModuleApi.queryInsCompanyList(
                insuranceBean?.industryType,
                countyCode,
                townCode
            ), object : RespCallback<List<CompanyBean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(list: List<CompanyBean>?) {
                    dismissLoadingDialog()
                    pageView?.onInsCompanyListSuccess(list)
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    pageView?.onInsCompanyListFailed(errorMsg)
                }
            })
    }

    //获取部门树
    fun queryOrgDeptTree(orgId: String?, countyCode: String?, callback: ((orgDeptList: List<OrgDeptBean>?) -> Unit)) {
        // Unlike the other requests, the result goes to the caller's callback rather than to the
        // view. On failure only a long toast appears, and the callback is never invoked.
        showLoadingDialog()
        ConcatHttp.execute(
            AppsModuleApi.getBnkDeptTree("insurance", orgId, countyCode),
            object : RespCallback<List<OrgDeptBean>?>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(orgDeptList: List<OrgDeptBean>?) {
                    dismissLoadingDialog()
                    callback.invoke(orgDeptList)
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    ToastMaker.showLong(errorMsg)
                }
            })
    }

    /**
     * Validates in up to two steps. A blank lastRegionCode fails at once with a prompt built from
     * the industry's address title. A blank tunCode leads to a server query for regions under
     * lastRegionCode. A non-blank tunCode passes with no request at all.
     */
    fun checkRegionCode(param: InsuranceApplyParam) {
        // isTrimEmpty treats null, empty and whitespace-only codes alike as not selected.
        if (StringUtils.isTrimEmpty(param.lastRegionCode)) {
            pageView?.checkRegionCodeFailed("请选择" + DataUtils.getInsuranceAddressTitle(insuranceBean?.industryType))
            return
        }
        if (StringUtils.isTrimEmpty(param.tunCode)) {
            showLoadingDialog()
            ConcatHttp.execute(CommonApi.queryRegionByParentId(param.lastRegionCode),
                object : RespCallback<List<RegionInfoBean>>() {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onDataSuccess(list: List<RegionInfoBean>?) {
                        dismissLoadingDialog()
                        // Any child region means the selection stopped above the last level. For
                        // example, a code with three regions under it fails, while one whose child
                        // list is null or empty succeeds.
                        if (CollectionUtils.isNotEmpty(list)) {
                            pageView?.checkRegionCodeFailed(DataUtils.getInsuranceAddressTitle(insuranceBean?.industryType) + "未选择到最末级")
                        } else {
                            pageView?.checkRegionCodeSuccess(param)
                        }
                    }

                    override fun onFailure(errorMsg: String?) {
                        dismissLoadingDialog()
                        // A failed lookup reports the server message through the same callback as
                        // a validation failure, so the view receives both the same way.
                        pageView?.checkRegionCodeFailed(errorMsg)
                    }
                })
        } else {
            // A set tunCode is accepted as already being the last level, so no lookup is made.
            pageView?.checkRegionCodeSuccess(param)
        }
    }

    //提交投保申请
    fun submitInsApply(param: InsuranceApplyParam) {
        showLoadingDialog()
        // Posts param exactly as given, with no validation here, and passes the returned string to
        // the view on success.
        ConcatHttp.execute(AppsModuleApi.submitGroupInsApply(param), object : RespCallback<String>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: String?) {
                dismissLoadingDialog()
                pageView?.onInsuranceApplySuccess(data)
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                pageView?.onInsuranceApplyFailed(errorMsg)
            }
        })
    }



}
