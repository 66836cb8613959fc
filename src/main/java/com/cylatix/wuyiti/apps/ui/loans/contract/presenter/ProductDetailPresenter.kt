/*
 * Loads a loan product's details together with the current user's profile, and submits a loan
 * application, both for the product id given at construction, reporting results to the attached
 * ProductDetailView. queryLoanDetail zips the detail request with a profile request into one map,
 * so the view gets a single success or failure callback. When nobody is logged in, an empty
 * successful response stands in for the profile request. Each method shows the loading dialog
 * before its request and hides it in both callbacks. Each subscription is handed to addDisposable.
 */
package com.cylatix.wuyiti.apps.ui.loans.contract.presenter

import com.alibaba.android.arouter.launcher.ARouter
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.loans.ProductDetailBean
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.apps.ui.loans.contract.view.ProductDetailView
import com.cylatix.wuyiti.common.bean.report.SubjectReportApplyBean
import com.cylatix.wuyiti.common.bean.user.person.PersonInfoBean
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.api.service.PersonComApi
import core.colin.basic.utils.display.ResUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import org.weldera.common.base.presenter.BaseAbstractPresenter

class ProductDetailPresenter(private val id: String) :
    BaseAbstractPresenter<ProductDetailView>() {

    /**
     * Last detail returned by queryLoanDetail; it stays null until a response arrives and is set
     * back to null when a response carries no detail, and only this presenter can assign it.
     */
    var detailBean: ProductDetailBean? = null
        private set

    /**
     * 查询产品详情
     */
    fun queryLoanDetail() {
        // For a logged-out user a ready-made success with null data takes the profile request's
        // place, so zip still receives one item from each source and the detail alone decides the
        // outcome.
        val callPersonInfo = if (ARouter.getInstance().navigation(IPersonLoginService::class.java)
                .isLogined()
        ) {
            PersonComApi.queryPersonInfo()
        } else {
            Observable.just(BaseResponse.success<PersonInfoBean>(data = null))
        }
        showLoadingDialog()
        val callDetail = AppsModuleApi.queryLoanDetail(id)

        // zip emits only once both sources have emitted, and an error from either source ends the
        // combined stream; the map keeps the detail under "detail" and the profile under
        // "personInfo", and either may be null.
        val callback = Observable.zip(
            callDetail,
            callPersonInfo,
            BiFunction<BaseResponse<ProductDetailBean>, BaseResponse<PersonInfoBean>, BaseResponse<Map<String, Any?>>> { t1: BaseResponse<ProductDetailBean>, t2: BaseResponse<PersonInfoBean> ->
                val map = mutableMapOf<String, Any?>()
                map["detail"] = t1.data
                map["personInfo"] = t2.data
                BaseResponse.success(map)
            })
        ConcatHttp.execute(
            callback,
            object : RespCallback<Map<String, Any?>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(map: Map<String, Any?>?) {
                    dismissLoadingDialog()
                    // A successful response without detail is still reported as a data error,
                    // while a missing profile is simply passed on as null.
                    detailBean = map?.get("detail") as ProductDetailBean?
                    val person = map?.get("personInfo") as PersonInfoBean?
                    if (detailBean == null) {
                        pageView?.onDetailFailed(ResUtils.getString(R.string.common_data_error))
                    } else {
                        pageView?.onDetailSuccess(detailBean!!, person)
                    }
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    pageView?.onDetailFailed(errorMsg)
                }
            })
    }

    /**
     * 贷款申请
     */
    fun queryApplyLoan() {
        // Applies for the same product id used for the detail; the view receives the apply result,
        // which may be null, or the error message.
        showLoadingDialog()
        val callback = AppsModuleApi.queryApplyLoan(id)
        ConcatHttp.execute(
            callback, object : RespCallback<SubjectReportApplyBean?>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(applyInfo: SubjectReportApplyBean?) {
                    dismissLoadingDialog()
                    pageView?.onApplyLoanSuccess(applyInfo)
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    pageView?.onApplyLoanFailed(errorMsg)
                }
            })
    }

}
