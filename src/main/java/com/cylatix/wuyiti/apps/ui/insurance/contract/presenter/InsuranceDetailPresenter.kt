/*
 * Drives the detail screen for one insurance record, using the id given at construction for both
 * of its requests. queryInsuranceDetail loads the record and withDrawlInsApply sends the withdraw
 * request. Each request shows a loading dialog first, hands its subscription to addDisposable on
 * subscribe, and dismisses the dialog on both success and failure before reporting to
 * InsuranceDetailView.
 */
package com.cylatix.wuyiti.apps.ui.insurance.contract.presenter

import com.cylatix.wuyiti.apps.bean.insurance.InsuranceDetailBean
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.apps.ui.insurance.contract.view.InsuranceDetailView
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp

import io.reactivex.disposables.Disposable

import org.weldera.common.base.presenter.BaseAbstractPresenter

/**
 * id may be null and is passed to the API unchanged. It is fixed for the presenter's life, so
 * showing another record needs a new presenter.
 */
class InsuranceDetailPresenter(private val id: String?) : BaseAbstractPresenter<InsuranceDetailView>() {

    /**
     * 查询详情
     */
    fun queryInsuranceDetail() {
        showLoadingDialog()
        ConcatHttp.execute(AppsModuleApi.queryInsuranceDetail(id), object : RespCallback<InsuranceDetailBean>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(bean: InsuranceDetailBean?) {
                dismissLoadingDialog()
                getPageView()?.onInsuranceDetailSuccess(bean)
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                getPageView()?.onInsuranceDetailFailed(errorMsg)
            }
        })
    }

    /**
     * 撤销
     */
    fun withDrawlInsApply() {
        showLoadingDialog()
        ConcatHttp.execute(AppsModuleApi.withDrawlInsApply(id), object : RespCallback<String>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            // The response string is ignored; the view only learns that the withdrawal succeeded.
            override fun onDataSuccess(data: String?) {
                dismissLoadingDialog()
                getPageView()?.onWithDrawSuccess()
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                getPageView()?.onWithDrawFailed(errorMsg)
            }
        })
    }
}
