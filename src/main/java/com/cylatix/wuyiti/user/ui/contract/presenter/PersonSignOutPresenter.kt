/*
 * Handles the network side of personal account cancellation: sending an SMS code, two ways of
 * requesting cancellation (by mobile number or by account), and a final confirmation by token.
 * Each method shows the loading dialog, starts the request through ConcatHttp.execute, and
 * registers the subscription with addDisposable. Every success and failure callback first
 * dismisses the dialog and then reports to pageView, which may be null. The mobile and account
 * requests report through the same signOutSuccess and signOutFailed pair, so the view cannot tell
 * from the callback which one finished. The SMS step keeps the returned codeKey on the presenter,
 * where outside code can read it.
 */
package com.cylatix.wuyiti.user.ui.contract.presenter

import com.cylatix.wuyiti.common.bean.common.SmsCodeBean
import com.cylatix.wuyiti.common.bean.params.LoginParam
import com.cylatix.wuyiti.common.bean.user.person.PersonLoginBean
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.user.network.UserApi
import com.cylatix.wuyiti.user.ui.contract.view.PersonSignOutView

import io.reactivex.disposables.Disposable

import org.weldera.common.base.presenter.BaseAbstractPresenter

/**
 *  个人注销
 */
class PersonSignOutPresenter : BaseAbstractPresenter<PersonSignOutView>() {
    /**
     * Holds the key from the latest successful code request. It starts as null and becomes null
     * again if a success carries no data.
     */
    var codeKey: String? = null
        private set

    /**
     * 发送短信验证码
     */
    fun sendSmsCode(phone: String?) {
        showLoadingDialog()
        ConcatHttp.execute(
            CommonApi.sendSmsCode(phone),
            object : RespCallback<SmsCodeBean>() {

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: SmsCodeBean?) {
                    dismissLoadingDialog()
                    // Every successful send replaces the key, so only the most recent code's key
                    // is kept.
                    codeKey = data?.codeKey
                    pageView?.sendSmsCodeSuccess()
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    pageView?.sendSmsCodeFailed(errorMsg)
                }
            }
        )
    }

    //手机号注销
    fun personMobileSignOut( entity: LoginParam){
        showLoadingDialog()
        ConcatHttp.execute(
            UserApi.personMobileSignOut(entity),
            object : RespCallback<PersonLoginBean>() {

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: PersonLoginBean?) {
                    dismissLoadingDialog()
                    // The bean is passed on as is, even when null; signOutSuccess accepts a
                    // nullable value.
                    pageView?.signOutSuccess(data)
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    pageView?.signOutFailed(errorMsg)
                }
            }
        )
    }

    //账号注销
    fun personAccountSignOut( entity: LoginParam){
        // Works like personMobileSignOut, only calling a different UserApi request; both report
        // through the same view callbacks.
        showLoadingDialog()
        ConcatHttp.execute(
            UserApi.personAccountSignOut(entity),
            object : RespCallback<PersonLoginBean>() {

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: PersonLoginBean?) {
                    dismissLoadingDialog()
                    pageView?.signOutSuccess(data)
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    pageView?.signOutFailed(errorMsg)
                }
            }
        )
    }

    //确认注销
    fun personConfirmSignOut(token: String?) {
        // The token is passed straight to UserApi.personConfirmSignOut without any check, so a
        // null value is sent as is.
        showLoadingDialog()
        ConcatHttp.execute(
            UserApi.personConfirmSignOut(token),
            object : RespCallback<String>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: String?) {
                    dismissLoadingDialog()
                    // The returned string is ignored; the view only learns that confirmation
                    // succeeded.
                    pageView?.confirmSignOutSuccess()
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    pageView?.confirmSignOutFailed(errorMsg)
                }
            }
        )
    }
}
