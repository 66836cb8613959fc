/*
 * Loads and withdraws one claim record, identified by the constructor id. The id may be null and
 * is passed unchanged to both requests. Each method shows a loading dialog, registers the
 * subscription, dismisses the dialog on either outcome and reports to pageView. getInsClaimInfo
 * stores its response in detailBean, which outside code can read but only this class can set.
 */
package com.cylatix.wuyiti.apps.ui.insurance.contract.presenter

import com.cylatix.wuyiti.apps.bean.insurance.ClaimDetailBean
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.apps.ui.insurance.contract.view.ClaimRecordDetailView
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import io.reactivex.disposables.Disposable
import org.weldera.common.base.presenter.BaseAbstractPresenter

class ClaimRecordDetailPresenter(private val id: String?) :
    BaseAbstractPresenter<ClaimRecordDetailView>() {

    /**
     * Stays null until the first detail load succeeds. Each successful load overwrites it, with
     * null if the response has no body. A failed load leaves the previous value in place.
     */
    var detailBean: ClaimDetailBean? = null
        private set

    fun getInsClaimInfo() {
        showLoadingDialog()
        ConcatHttp.execute(
            AppsModuleApi.getInsClaimInfo(id),
            object : RespCallback<ClaimDetailBean>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(bean: ClaimDetailBean?) {
                    dismissLoadingDialog()
                    detailBean = bean
                    pageView?.onClaimDetailSuccess(bean)
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    pageView?.onClaimDetailFailed(errorMsg)
                }

            })
    }

    //撤回理赔申请
    fun claimWithdraw() {
        showLoadingDialog()
        // Uses the same id as the detail query. The success data is discarded and detailBean is
        // not refreshed, so it keeps the state from before the withdrawal until getInsClaimInfo
        // runs again.
        ConcatHttp.execute(AppsModuleApi.claimWithdraw(id), object : RespCallback<String>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: String?) {
                dismissLoadingDialog()
                pageView?.onWithDrawSuccess()
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                // Like the other callbacks this uses a safe call on pageView, so it is skipped if
                // the view was already detached.
                pageView?.onWithDrawFailed(errorMsg)
            }

        })
    }
}
