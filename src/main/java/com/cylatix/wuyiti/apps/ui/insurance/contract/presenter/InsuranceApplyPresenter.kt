/*
 * Drives an insurance application form. It fetches insurers for the chosen region and a department
 * tree, uploads attachments, reads bank card details from an image, validates the chosen region
 * and submits the application. The constructor's insuranceInfoBean supplies the industry type,
 * which is used both in the insurer query and for the address label in validation messages. Every
 * request shows the loading dialog and registers its Disposable with the base presenter. It
 * dismisses the dialog before reporting, so the dialog never stays open after a response.
 * checkRegionCode hands the same param it checked back through checkRegionCodeSuccess.
 */
package com.cylatix.wuyiti.apps.ui.insurance.contract.presenter

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.luck.picture.lib.entity.LocalMedia
import com.cylatix.wuyiti.apps.bean.insurance.CompanyBean
import com.cylatix.wuyiti.apps.bean.insurance.CompanyRateBean
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceInfoBean
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.apps.params.InsuranceApplyParam
import com.cylatix.wuyiti.apps.ui.insurance.contract.view.InsuranceApplyView
import com.cylatix.wuyiti.apps.utils.DataUtils
import com.cylatix.wuyiti.common.bean.common.AttachBean
import com.cylatix.wuyiti.common.bean.common.BankCardBean
import com.cylatix.wuyiti.common.bean.common.OrgDeptBean
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.bean.report.SubjectReportApplyItemBean
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import core.colin.basic.utils.listener.SimpleDataCallback
import io.reactivex.disposables.Disposable
import org.weldera.common.base.presenter.BaseAbstractPresenter
import org.weldera.common.utils.ToastMaker

class InsuranceApplyPresenter(
    val insuranceInfoBean: InsuranceInfoBean?,
    val reportBean: SubjectReportApplyItemBean?
) :
    BaseAbstractPresenter<InsuranceApplyView>() {
    /**
     * These three selection fields are public for the view to read and write; no method in this
     * class reads them.
     */
    var selCompanyBean: CompanyBean? = null
    var selRateBean: CompanyRateBean? = null
    var selOrgDeptList: List<OrgDeptBean>? = null

    //获取对应的保险公司列表
    fun queryInsCompanyList(countyCode: String?, townCode: String?) {
        // The query is keyed by industry type plus county and town codes; null codes are passed
        // through unchanged.
        showLoadingDialog()
        ConcatHttp.execute(
            AppsModuleApi.queryInsCompanyList(insuranceInfoBean?.industryType, countyCode, townCode),
            object : RespCallback<List<CompanyBean>>() {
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

    /**
     * Requests the department tree for the fixed "insurance" type under orgId and county. The
     * result goes to callback, but a failure only raises a toast, so callback never sees an error.
     */
    fun queryOrgDeptTree(orgId: String?, countyCode: String?, callback: (List<OrgDeptBean>?) -> Unit) {
        showLoadingDialog()
        ConcatHttp.execute(
            AppsModuleApi.getBnkDeptTree("insurance", orgId, countyCode),
            object : RespCallback<List<OrgDeptBean>>() {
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
     * On failure only a toast is shown and consumer is not called, so the caller gets no signal to
     * reset its state.
     */
    fun uploadFile(list: List<LocalMedia>?, consumer: (List<AttachBean>?) -> Unit) {
        showLoadingDialog()
        ConcatHttp.execute(CommonApi.uploadFileList(list), object : RespCallback<List<AttachBean>>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(mediaList: List<AttachBean>?) {
                dismissLoadingDialog()
                consumer.invoke(mediaList)
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                ToastMaker.showLong(errorMsg)
            }

        })
    }

    /**
     * Both outcomes go to the optional callback; with a null callback the result is dropped but
     * the dialog is still dismissed.
     */
    fun getBankCardInfo(media: LocalMedia, consumer: SimpleDataCallback<BankCardBean>?) {
        showLoadingDialog()
        ConcatHttp.execute(CommonApi.getBankCardInfo(media), object : RespCallback<BankCardBean>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: BankCardBean?) {
                dismissLoadingDialog()
                consumer?.onSuccess(data)
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                consumer?.onFailure(errorMsg)
            }

        })
    }

    /**
     * Runs in three steps. A blank lastRegionCode fails at once with a prompt naming the address
     * label. A non-blank tunCode succeeds without a request. Otherwise the server is asked for the
     * children of lastRegionCode.
     */
    fun checkRegionCode(param: InsuranceApplyParam) {
        val addressTitle = DataUtils.getInsuranceAddressTitle(insuranceInfoBean?.industryType)
        // isTrimEmpty counts null, an empty string and whitespace-only text as empty.
        if (StringUtils.isTrimEmpty(param.lastRegionCode)) {
            pageView?.checkRegionCodeFailed("请选择$addressTitle")
            return
        }
        // A non-blank tunCode skips the child-region lookup and succeeds immediately with the
        // unchanged param.
        if (!StringUtils.isTrimEmpty(param.tunCode)) {
            pageView?.checkRegionCodeSuccess(param)
            return
        }
        showLoadingDialog()
        // The region must be a leaf: any child regions mean the selection is incomplete
        ConcatHttp.execute(
            CommonApi.queryRegionByParentId(param.lastRegionCode),
            object : RespCallback<List<RegionInfoBean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(list: List<RegionInfoBean>?) {
                    dismissLoadingDialog()
                    // For example, if lastRegionCode is a county with towns below it, the list is
                    // non-empty and the check fails. A null or empty list means no deeper level
                    // exists and the check passes.
                    if (CollectionUtils.isNotEmpty(list)) {
                        pageView?.checkRegionCodeFailed("${addressTitle}未选择到最末级")
                    } else {
                        pageView?.checkRegionCodeSuccess(param)
                    }
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    // A request failure also counts as a failed check, reported with the server's
                    // message instead of a prompt.
                    pageView?.checkRegionCodeFailed(errorMsg)
                }

            })

    }

    /**
     * Sends the whole param; the returned string is ignored and only success or failure reaches
     * the view.
     */
    fun submitInsApply(param: InsuranceApplyParam) {
        showLoadingDialog()
        ConcatHttp.execute(AppsModuleApi.submitInsApply(param), object : RespCallback<String>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: String?) {
                dismissLoadingDialog()
                pageView?.onInsuranceApplySuccess()
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                pageView?.onInsuranceApplyFailed(errorMsg)
            }

        })
    }
}
